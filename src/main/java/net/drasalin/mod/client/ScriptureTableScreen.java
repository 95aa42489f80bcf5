/*
 * Client screen for ScriptureTableMenu: it fixes a 176 by 182 panel, centres the background
 * texture in the window, and wraps the superclass render between m_280273_ and m_280072_ so those
 * draw before and after the slots.
 */
package net.drasalin.mod.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.drasalin.mod.block.ScriptureTableMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ScriptureTableScreen extends AbstractContainerScreen<ScriptureTableMenu> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("archon",
            "textures/gui/scripture_table.png");

    public ScriptureTableScreen(ScriptureTableMenu menu, Inventory playerInv, Component title) {
        super(menu, playerInv, title);
        this.f_97726_ = 176;
        this.f_97727_ = 182;
        this.f_97728_ = 8;
        this.f_97729_ = 4;
        this.f_97730_ = 8;
        // 182 - 94 = 88, which is 12 px above the inventory slots the menu places at y 100.
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        // Centring subtracts the panel size from the screen size. For example, a 400-wide screen
        // gives (400 - 176) / 2 = 112.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        graphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.m_280072_(graphics, mouseX, mouseY);
    }
}
