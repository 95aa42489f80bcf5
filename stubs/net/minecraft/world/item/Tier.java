// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a tool material.
package net.minecraft.world.item;

public interface Tier {
    int m_6609_();
}
