// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a server-side level view.
package net.minecraft.world.level;

public interface ServerLevelAccessor {
}
