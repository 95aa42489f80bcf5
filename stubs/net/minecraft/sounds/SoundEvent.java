// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a sound (nothing is played).
package net.minecraft.sounds;

public class SoundEvent {
}
