// Stand-in for Minecraft 1.20.1 (stubs/, not the game): an item a bow fires.
package net.minecraft.world.item;

public class ArrowItem extends Item {
    public ArrowItem(Properties properties) { super(properties); }
}
