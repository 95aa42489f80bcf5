// Stand-in for Minecraft 1.20.1 (stubs/, not the game): vanilla blocks the host needs.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * Only air and stone are defined here, while the game's Blocks holds every vanilla block.
     */
    public static final Block f_50016_ = ((ForgeRegistry<Block>) ForgeRegistries.BLOCKS)
            .register(new ResourceLocation("air"), new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block STONE = ((ForgeRegistry<Block>) ForgeRegistries.BLOCKS)
            .register(new ResourceLocation("stone"), new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5f, 6f)));
}
