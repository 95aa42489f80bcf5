// Stand-in for Minecraft 1.20.1's render system (stubs/, not the game): GuiGraphics draws without shaders, so these
// settings have nothing to act on.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {
    public static void setShader(Supplier<ShaderInstance> supplier) {
    }

    public static void setShaderColor(float r, float g, float b, float a) {
    }
}
