/*
 * Declares the mod's blocks in one deferred register and a matching BlockItem for each in a second
 * register over the item registry, both under archon. Every block field goes through reg(), which
 * registers the block supplier and then an item supplier. That item supplier looks up the block
 * only when the item registry fires. Two blocks use dedicated classes; the rest are plain Block
 * instances that differ only in their property chains. Both registers must be attached to the mod
 * event bus before any handle here resolves.
 */
package net.drasalin.mod.init;

import java.util.function.Supplier;

import net.drasalin.mod.block.ScriptureTableBlock;
import net.drasalin.mod.block.SummoningPedestalBlock;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All mod blocks, plus helper {@code reg()} that registers both
 * the Block and its BlockItem in a single call.
 */
public class ModBlocks {

    /**
     * Suppliers passed to this register run when the block registry fires, not when the class
     * loads.
     */
    public static final DeferredRegister<Block>    BLOCKS       =
            DeferredRegister.create(ForgeRegistries.BLOCKS,       "archon");
    /**
     * Ids registered here and in ModItems.ITEMS land in the same item registry and namespace, so
     * an id used in both would name one entry twice.
     */
    public static final DeferredRegister<Item>     BLOCK_ITEMS  =
            DeferredRegister.create(ForgeRegistries.ITEMS,        "archon");

    // ── Special blocks ────────────────────────────────────────────────────────

    public static final RegistryObject<Block> SCRIPTURE_TABLE = reg("scripture_table",
        () -> new ScriptureTableBlock(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283825_)
                .m_60913_(2.5f, 8f)
                .m_60918_(SoundType.f_56736_)
                .m_60955_()
                .m_60999_()));

    /**
     * Built from SummoningPedestalBlock rather than Block. It shares colour f_283889_ and sound
     * f_154654_ with MANA_CATALYST and END_NODE, and unlike SCRIPTURE_TABLE its chain has no
     * m_60955_.
     */
    public static final RegistryObject<Block> SUMMONING_PEDESTAL = reg("summoning_pedestal",
        () -> new SummoningPedestalBlock(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283889_)
                .m_60913_(5.0f, 1200.0f)
                .m_60918_(SoundType.f_154654_)
                .m_60999_()));

    // ── Mana catalysts ────────────────────────────────────────────────────────

    public static final RegistryObject<Block> MANA_CATALYST = reg("mana_catalyst",
        () -> new Block(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283889_)
                .m_60913_(3.0f, 6.0f)
                .m_60918_(SoundType.f_154654_)
                .m_60953_(s -> 5)
                .m_60999_()));

    /**
     * The catalyst tiers step the m_60953_ constant through 5, 8 and 10, and the first m_60913_
     * argument through 3, 4 and 6. The netherite tier alone takes 1200 as the second argument and
     * sound f_56725_.
     */
    public static final RegistryObject<Block> DIAMOND_MANA_CATALYST = reg("diamond_mana_catalyst",
        () -> new Block(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283821_)
                .m_60913_(4.0f, 8.0f)
                .m_60918_(SoundType.f_154654_)
                .m_60953_(s -> 8)
                .m_60999_()));

    /**
     * Each m_60953_ lambda here ignores its state argument s, so every state of the block gets the
     * same constant.
     */
    public static final RegistryObject<Block> NETHERITE_MANA_CATALYST = reg("netherite_mana_catalyst",
        () -> new Block(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283927_)
                .m_60913_(6.0f, 1200.0f)
                .m_60918_(SoundType.f_56725_)
                .m_60953_(s -> 10)
                .m_60999_()));

    // ── Elemental nodes ───────────────────────────────────────────────────────

    public static final RegistryObject<Block> FIRE_NODE = reg("fire_node",
        () -> new Block(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283816_)
                .m_60913_(3.0f, 9.0f)
                .m_60953_(s -> 12)
                .m_60918_(SoundType.f_154654_)
                .m_60999_()));

    /**
     * All five nodes share 9.0 as the second m_60913_ argument and sound f_154654_. They differ in
     * colour, in the first argument (3.0, 3.5 for earth, 5.0 for end) and in the m_60953_ constant
     * (fire 12, water 10, earth 8, sky 10, end 11).
     */
    public static final RegistryObject<Block> WATER_NODE = reg("water_node",
        () -> new Block(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283864_)
                .m_60913_(3.0f, 9.0f)
                .m_60953_(s -> 10)
                .m_60918_(SoundType.f_154654_)
                .m_60999_()));

    public static final RegistryObject<Block> EARTH_NODE = reg("earth_node",
        () -> new Block(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283762_)
                .m_60913_(3.5f, 9.0f)
                .m_60953_(s -> 8)
                .m_60918_(SoundType.f_154654_)
                .m_60999_()));

    public static final RegistryObject<Block> SKY_NODE = reg("sky_node",
        () -> new Block(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283772_)
                .m_60913_(3.0f, 9.0f)
                .m_60953_(s -> 10)
                .m_60918_(SoundType.f_154654_)
                .m_60999_()));

    /**
     * END_NODE has the highest first m_60913_ argument among the nodes, 5.0, and reuses the colour
     * f_283889_ of the catalysts and pedestal.
     */
    public static final RegistryObject<Block> END_NODE = reg("end_node",
        () -> new Block(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283889_)
                .m_60913_(5.0f, 9.0f)
                .m_60953_(s -> 11)
                .m_60918_(SoundType.f_154654_)
                .m_60999_()));

    // ── Cloud blocks ──────────────────────────────────────────────────────────

    public static final RegistryObject<Block> SOLID_CLOUD = reg("solid_cloud",
        () -> new Block(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283811_)
                .m_60913_(0.2f, 0.5f)
                .m_60918_(SoundType.f_56745_)));

    /**
     * CLOUD_IRON uses the one-argument m_60978_ instead of m_60913_. SOLID_CLOUD above and
     * MAGICAL_BOOKSHELF below are the only blocks whose chains end without m_60999_.
     */
    public static final RegistryObject<Block> CLOUD_IRON = reg("cloud_iron",
        () -> new Block(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283906_)
                .m_60978_(2.0f)
                .m_60918_(SoundType.f_56743_)
                .m_60999_()));

    // ── Glisteel blocks ───────────────────────────────────────────────────────

    public static final RegistryObject<Block> GLISTEEL_BLOCK = reg("glisteel_block",
        () -> new Block(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283743_)
                .m_60913_(3.0f, 6.0f)
                .m_60918_(SoundType.f_56743_)
                .m_60999_()));

    // ── Decorative / functional blocks ────────────────────────────────────────

    public static final RegistryObject<Block> MAGICAL_BOOKSHELF = reg("magical_bookshelf",
        () -> new Block(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283825_)
                .m_60978_(1.5f)
                .m_60918_(SoundType.f_56736_)));

    // ── Helper ────────────────────────────────────────────────────────────────

    /**
     * Registers a Block and its default BlockItem under the same
     * registry name.
     */
    private static RegistryObject<Block> reg(String id, Supplier<Block> supplier) {
        // The block is registered first so that its handle ro exists for the item supplier below
        // to capture.
        RegistryObject<Block> ro = BLOCKS.register(id, supplier);
        // ro.get() sits inside the supplier, so it runs only when the item registry fires, after
        // blocks are registered. Calling it during class initialisation would throw, because the
        // entry would not exist yet. Each BlockItem gets default Item.Properties.
        BLOCK_ITEMS.register(id,
                () -> new BlockItem(ro.get(), new Item.Properties()));
        // Only the block handle is returned; the BlockItem's RegistryObject is discarded, so code
        // reaches the item through the item registry by the same id.
        return ro;
    }
}
