/*
 * Registers one creative mode tab under archon through a deferred register on the creative tab
 * registry. The tab takes its title from the key itemGroup.archon, an icon from a supplier over
 * the fire wand, and a place after CreativeModeTabs.f_256797_. A display generator fills it from
 * ModItems and ModBlocks handles. Both the icon supplier and the generator call get() only when
 * invoked, so they need those items and blocks to be registered before the tab is built. Entries
 * appear in the order of the m_246326_ calls.
 */
package net.drasalin.mod.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "archon");

    /**
     * Every get() in these lambdas runs when the tab builds its icon or contents, not during class
     * initialisation, when the referenced entries would not yet exist.
     */
    public static final RegistryObject<CreativeModeTab> ARCHON = TABS.register("archon",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.archon"))
                    .m_257737_(() -> ModItems.FIRE_WAND.get().m_7968_())
                    .withTabsBefore(CreativeModeTabs.f_256797_)
                    .m_257501_((params, output) -> {
                        // ── Wands ────────────────────────────────────────────────
                        output.m_246326_(ModItems.FIRE_WAND.get());
                        // The five wands are added in the order they are declared in ModItems.
                        output.m_246326_(ModItems.WATER_WAND.get());
                        output.m_246326_(ModItems.EARTH_WAND.get());
                        output.m_246326_(ModItems.SKY_WAND.get());
                        output.m_246326_(ModItems.END_WAND.get());

                        // ── Spell Tomes ──────────────────────────────────────────
                        output.m_246326_(ModItems.FIREBALL_TOME.get());
                        // All 26 spell tomes follow, in the same order as their declarations in
                        // ModItems.
                        output.m_246326_(ModItems.SCORCH_TOME.get());
                        output.m_246326_(ModItems.HELLBEAM_TOME.get());
                        output.m_246326_(ModItems.INCOMBUSTIBLE_TOME.get());
                        output.m_246326_(ModItems.AQUA_SHIELD_TOME.get());
                        output.m_246326_(ModItems.FREEZE_TOME.get());
                        output.m_246326_(ModItems.MEND_TOME.get());
                        output.m_246326_(ModItems.OVERCAST_TOME.get());
                        output.m_246326_(ModItems.BUBBLE_BEAM_TOME.get());
                        output.m_246326_(ModItems.PROPEL_TOME.get());
                        output.m_246326_(ModItems.GUST_TOME.get());
                        output.m_246326_(ModItems.THUNDER_STRIKE_TOME.get());
                        output.m_246326_(ModItems.CLOUDSHOT_TOME.get());
                        output.m_246326_(ModItems.CLEARING_BREEZE_TOME.get());
                        output.m_246326_(ModItems.VACUUM_TOME.get());
                        output.m_246326_(ModItems.RUMBLE_TOME.get());
                        output.m_246326_(ModItems.CRUSH_TOME.get());
                        output.m_246326_(ModItems.SPIKE_TOME.get());
                        output.m_246326_(ModItems.TERRAIN_TOSS_TOME.get());
                        output.m_246326_(ModItems.RAGE_TOME.get());
                        output.m_246326_(ModItems.DARKBALL_TOME.get());
                        output.m_246326_(ModItems.SWAP_TOME.get());
                        output.m_246326_(ModItems.ENDER_TOME.get());
                        output.m_246326_(ModItems.SHADOW_TOME.get());
                        output.m_246326_(ModItems.ASTROFALL_TOME.get());
                        output.m_246326_(ModItems.WARP_TOME.get());

                        // ── Essences / materials ─────────────────────────────────
                        output.m_246326_(ModItems.FIRE_ESSENCE.get());
                        output.m_246326_(ModItems.WATER_ESSENCE.get());
                        output.m_246326_(ModItems.EARTH_ESSENCE.get());
                        output.m_246326_(ModItems.SKY_ESSENCE.get());
                        output.m_246326_(ModItems.END_ESSENCE.get());
                        // GLISTEEL_INGOT and MANA_BERRIES follow the essences. No boss drop, soul
                        // tome, grimoire, channeler, experience pouch, staff, scepter or weapon
                        // from ModItems is added to this tab.
                        output.m_246326_(ModItems.GLISTEEL_INGOT.get());
                        output.m_246326_(ModItems.MANA_BERRIES.get());

                        // ── Blocks ───────────────────────────────────────────────
                        output.m_246326_(ModBlocks.SCRIPTURE_TABLE.get());
                        // SUMMONING_PEDESTAL has a BlockItem but is not added here.
                        output.m_246326_(ModBlocks.MANA_CATALYST.get());
                        output.m_246326_(ModBlocks.DIAMOND_MANA_CATALYST.get());
                        output.m_246326_(ModBlocks.NETHERITE_MANA_CATALYST.get());

                        output.m_246326_(ModBlocks.FIRE_NODE.get());
                        output.m_246326_(ModBlocks.WATER_NODE.get());
                        output.m_246326_(ModBlocks.EARTH_NODE.get());
                        output.m_246326_(ModBlocks.SKY_NODE.get());
                        output.m_246326_(ModBlocks.END_NODE.get());

                        // SOLID_CLOUD and CLOUD_IRON are also left out, so these two close the
                        // list.
                        output.m_246326_(ModBlocks.GLISTEEL_BLOCK.get());
                        output.m_246326_(ModBlocks.MAGICAL_BOOKSHELF.get());
                    })
                    .m_257652_());
}
