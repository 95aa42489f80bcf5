// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the GUI font, an AWT font here.
package net.minecraft.client.gui;

public class Font {
    final java.awt.Font awt = new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 8);
}
