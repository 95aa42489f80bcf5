// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a bow's draw rules.
package net.minecraft.world.item;

public class BowItem extends Item {
    public BowItem(Properties properties) { super(properties); }

    /** Draw power for the ticks held: 1.0 at 20 ticks and more. */
    public static float m_40661_(int ticks) {
        float f = ticks / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    @Override
    public int m_8105_(ItemStack stack) { return 72000; }
}
