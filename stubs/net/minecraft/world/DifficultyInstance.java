// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the local difficulty handed to a spawn.
package net.minecraft.world;

public class DifficultyInstance {
}
