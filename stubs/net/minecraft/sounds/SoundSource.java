// Stand-in for Minecraft 1.20.1 (stubs/, not the game).
package net.minecraft.sounds;

public enum SoundSource {
    HOSTILE, PLAYERS
}
