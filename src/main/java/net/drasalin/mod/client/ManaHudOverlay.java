/*
 * Draws the local player's mana each frame as a 16 by 16 icon followed by "current/max" text near
 * the bottom-left of the screen. Nothing is drawn unless a WandItem is held in the main hand or
 * off hand. It reads the player's mana capability and draws nothing when there is no player, no
 * capability, or a max of zero or less.
 */
package net.drasalin.mod.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.drasalin.mod.capability.ManaCapabilityProvider;
import net.drasalin.mod.item.WandItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class ManaHudOverlay implements IGuiOverlay {

    public static final ManaHudOverlay INSTANCE = new ManaHudOverlay();

    private static final ResourceLocation MANA_ICON = new ResourceLocation("archon", "textures/gui/mana_icon.png");

    @Override
    public void render(ForgeGui gui, GuiGraphics graphics, float partialTick, int screenWidth, int screenHeight) {
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        // No player exists yet, for example before a world is joined.
        if (player == null) return;

        // Only show when Wand is in hand (either hand)
        ItemStack main = player.m_21205_();
        ItemStack off = player.m_21206_();
        boolean hasWand = main.m_41720_() instanceof WandItem
                || off.m_41720_() instanceof WandItem;
        if (!hasWand) return;

        player.getCapability(ManaCapabilityProvider.MANA).ifPresent(mana -> {
            int current = mana.getMana();
            int max = mana.getMaxMana();
            if (max <= 0) return;

            int iconX = 2;
            // The icon sits 2 px from the left edge and 36 px above the bottom; the text starts 18
            // px to its right and 4 px lower.
            int iconY = screenHeight - 36;

            RenderSystem.setShaderColor(1, 1, 1, 1);
            graphics.m_280163_(MANA_ICON, iconX, iconY, 0, 0, 16, 16, 16, 16);

            String text = current + "/" + max;
            int textX = iconX + 18;
            int textY = iconY + 4;
            // Shadow, then main text
            graphics.m_280056_(mc.f_91062_, text, textX + 1, textY + 1, 0x44000000, false);
            graphics.m_280056_(mc.f_91062_, text, textX, textY, 0xFF8899CC, false);
        });
    }
}
