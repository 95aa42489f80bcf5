// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a boss bar.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    private float progress = 1.0F;

    protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
    }

    public float m_142717_() { return progress; }

    public void m_142711_(float progress) { this.progress = progress; }

    public enum BossBarColor { BLUE, RED, GREEN, YELLOW, PURPLE }

    public enum BossBarOverlay { PROGRESS }
}
