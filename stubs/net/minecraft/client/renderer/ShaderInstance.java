// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a shader (nothing is rendered by shaders here).
package net.minecraft.client.renderer;

public class ShaderInstance {
}
