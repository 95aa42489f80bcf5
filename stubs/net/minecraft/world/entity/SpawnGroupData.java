// Stand-in for Minecraft 1.20.1 (stubs/, not the game): data shared by a spawn group.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
