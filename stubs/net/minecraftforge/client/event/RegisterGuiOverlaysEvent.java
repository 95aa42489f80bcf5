// Stand-in for Forge 47 (stubs/, not Forge): posted on the mod bus for HUD overlays.
package net.minecraftforge.client.event;

import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    public void registerAboveAll(String id, IGuiOverlay overlay) {
        if (ForgeGui.overlays().putIfAbsent(id, overlay) != null) throw new IllegalStateException("Duplicate overlay " + id);
    }
}
