// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a block in the world (blocks here have one state).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public boolean m_60713_(Block other) { return block == other; }

    public boolean m_60795_() { return block == Blocks.f_50016_; }

    public int m_60791_() { return block.lightEmission(this); }
}
