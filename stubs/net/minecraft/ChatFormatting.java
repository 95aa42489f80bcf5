// Stand-in for Minecraft 1.20.1 (stubs/, not the game): text colours.
package net.minecraft;

public enum ChatFormatting {
    DARK_GREEN, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE
}
