// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a particle kind.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
