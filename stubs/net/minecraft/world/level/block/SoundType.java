// Stand-in for Minecraft 1.20.1 (stubs/, not the game): block sound sets (plain constants).
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_154654_ = new SoundType(), f_56725_ = new SoundType(), f_56736_ = new SoundType(),
            f_56743_ = new SoundType(), f_56745_ = new SoundType();
}
