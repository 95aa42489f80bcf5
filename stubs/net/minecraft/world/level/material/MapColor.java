// Stand-in for Minecraft 1.20.1 (stubs/, not the game): map colours (plain constants).
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283743_ = new MapColor(), f_283762_ = new MapColor(), f_283772_ = new MapColor(),
            f_283811_ = new MapColor(), f_283816_ = new MapColor(), f_283821_ = new MapColor(), f_283825_ = new MapColor(),
            f_283864_ = new MapColor(), f_283889_ = new MapColor(), f_283906_ = new MapColor(), f_283927_ = new MapColor();
}
