// Stand-in for Forge 47 (stubs/, not Forge): the in-game HUD; draws the registered overlays in order.
package net.minecraftforge.client.gui.overlay;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;

public class ForgeGui {
    private static final Map<String, IGuiOverlay> OVERLAYS = new LinkedHashMap<>();

    public static Map<String, IGuiOverlay> overlays() { return OVERLAYS; }

    public void render(GuiGraphics graphics, float partialTick) {
        OVERLAYS.values().forEach(o -> o.render(this, graphics, partialTick, graphics.m_280182_(), graphics.m_280206_()));
    }
}
