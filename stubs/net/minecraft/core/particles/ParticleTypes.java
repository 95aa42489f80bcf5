// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the particles the mod sends (plain constants).
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123760_ = new ParticleOptions() { }, f_123772_ = new ParticleOptions() { },
            f_123789_ = new ParticleOptions() { }, f_175830_ = new ParticleOptions() { };
}
