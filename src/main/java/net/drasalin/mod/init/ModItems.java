/*
 * Registers items in one deferred register over the item registry under archon; block items come
 * from the separate register in ModBlocks. Every entry passes a supplier, so WandItem,
 * SpellTomeItem and the other constructors run only when the registry fires, and the fields hold
 * handles until then. Two helpers build the tome families from strings, so each tome is one line.
 * The Element values, spell ids and boss types passed in are what link each entry to the class
 * that acts on it.
 */
package net.drasalin.mod.init;

import net.drasalin.mod.item.ChannelerItem;
import net.drasalin.mod.item.EnderBladeItem;
import net.drasalin.mod.item.ExperiencePouchItem;
import net.drasalin.mod.item.FistOfFuryItem;
import net.drasalin.mod.item.FrostSwordItem;
import net.drasalin.mod.item.GrimoireItem;
import net.drasalin.mod.item.HeatRangerItem;
import net.drasalin.mod.item.SoulCrusherItem;
import net.drasalin.mod.item.SoulScytheItem;
import net.drasalin.mod.item.SoulTomeItem;
import net.drasalin.mod.item.SpellTomeItem;
import net.drasalin.mod.item.StormCleaverItem;
import net.drasalin.mod.item.TerrainMaceItem;
import net.drasalin.mod.item.ThunderStaffItem;
import net.drasalin.mod.item.UndeadStaffItem;
import net.drasalin.mod.item.VoidScepterItem;
import net.drasalin.mod.item.WandItem;
import net.drasalin.mod.item.WaterScepterItem;
import net.drasalin.mod.item.WitherStaveItem;
import net.drasalin.mod.spellpower.Element;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * Ids here share the item registry and namespace with ModBlocks.BLOCK_ITEMS, so reusing a
     * block id such as fire_node here would name that entry twice.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "archon");

    // ── Wands ─────────────────────────────────────────────────────────────────
    public static final RegistryObject<Item> FIRE_WAND   = ITEMS.register("fire_wand",
            () -> new WandItem(Element.FIRE,  new Item.Properties().m_41487_(1)));

    /**
     * Each wand gets m_41487_(1); the five differ only in the Element handed to WandItem.
     */
    public static final RegistryObject<Item> WATER_WAND  = ITEMS.register("water_wand",
            () -> new WandItem(Element.WATER, new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> EARTH_WAND  = ITEMS.register("earth_wand",
            () -> new WandItem(Element.EARTH, new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> SKY_WAND    = ITEMS.register("sky_wand",
            () -> new WandItem(Element.SKY,   new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> END_WAND    = ITEMS.register("end_wand",
            () -> new WandItem(Element.END,   new Item.Properties().m_41487_(1)));

    // ── Spell Tomes ───────────────────────────────────────────────────────────
    public static final RegistryObject<Item> FIREBALL_TOME       = tome("fireball_tome",       "fireball");
    /**
     * tome() turns each pair into a SpellTomeItem: the first string is the registry id and the
     * second is the spell id given to the item. For example, scorch_tome registers
     * archon:scorch_tome carrying spell id scorch.
     */
    public static final RegistryObject<Item> SCORCH_TOME         = tome("scorch_tome",         "scorch");
    public static final RegistryObject<Item> HELLBEAM_TOME       = tome("hellbeam_tome",       "hellbeam");
    public static final RegistryObject<Item> INCOMBUSTIBLE_TOME  = tome("incombustible_tome",  "incombustible");

    public static final RegistryObject<Item> AQUA_SHIELD_TOME    = tome("aqua_shield_tome",    "aqua_shield");
    public static final RegistryObject<Item> FREEZE_TOME         = tome("freeze_tome",         "freeze");
    public static final RegistryObject<Item> MEND_TOME           = tome("mend_tome",           "mend");
    public static final RegistryObject<Item> OVERCAST_TOME       = tome("overcast_tome",       "overcast");
    public static final RegistryObject<Item> BUBBLE_BEAM_TOME    = tome("bubble_beam_tome",    "bubble_beam");
    public static final RegistryObject<Item> PROPEL_TOME         = tome("propel_tome",         "propel");

    public static final RegistryObject<Item> GUST_TOME           = tome("gust_tome",           "gust");
    public static final RegistryObject<Item> THUNDER_STRIKE_TOME = tome("thunder_strike_tome", "thunder_strike");
    public static final RegistryObject<Item> CLOUDSHOT_TOME      = tome("cloudshot_tome",      "cloudshot");
    /**
     * The two strings are passed separately as written; tome() does not derive either one from the
     * other.
     */
    public static final RegistryObject<Item> CLEARING_BREEZE_TOME = tome("clearing_breeze_tome","clearing_breeze");
    public static final RegistryObject<Item> VACUUM_TOME         = tome("vacuum_tome",         "vacuum");

    public static final RegistryObject<Item> RUMBLE_TOME         = tome("rumble_tome",         "rumble");
    public static final RegistryObject<Item> CRUSH_TOME          = tome("crush_tome",          "crush");
    public static final RegistryObject<Item> SPIKE_TOME          = tome("spike_tome",          "spike");
    public static final RegistryObject<Item> TERRAIN_TOSS_TOME   = tome("terrain_toss_tome",   "terrain_toss");
    public static final RegistryObject<Item> RAGE_TOME           = tome("rage_tome",           "rage");

    public static final RegistryObject<Item> DARKBALL_TOME       = tome("darkball_tome",       "darkball");
    public static final RegistryObject<Item> SWAP_TOME           = tome("swap_tome",           "swap");
    public static final RegistryObject<Item> ENDER_TOME          = tome("ender_tome",          "ender");
    public static final RegistryObject<Item> SHADOW_TOME         = tome("shadow_tome",         "shadow");

    public static final RegistryObject<Item> ASTROFALL_TOME      = tome("astrofall_tome",      "astrofall");
    public static final RegistryObject<Item> WARP_TOME           = tome("warp_tome",           "warp");

    // ── Essences ──────────────────────────────────────────────────────────────
    public static final RegistryObject<Item> FIRE_ESSENCE  = ITEMS.register("fire_essence",
            () -> new Item(new Item.Properties()));
    /**
     * Essences and the boss drops below are plain Item instances with default properties, so they
     * carry no behaviour beyond Item's own.
     */
    public static final RegistryObject<Item> WATER_ESSENCE = ITEMS.register("water_essence",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> EARTH_ESSENCE = ITEMS.register("earth_essence",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SKY_ESSENCE   = ITEMS.register("sky_essence",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> END_ESSENCE   = ITEMS.register("end_essence",
            () -> new Item(new Item.Properties()));

    // ── Boss Drops ────────────────────────────────────────────────────────────
    public static final RegistryObject<Item> ANGELIC_STAR    = ITEMS.register("angelic_star",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CHARRED_EYE     = ITEMS.register("charred_eye",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> WAVE_CRYSTAL    = ITEMS.register("wave_crystal",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SOULLESS_EYE    = ITEMS.register("soulless_eye",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TERRANITE_STONE = ITEMS.register("terranite_stone",
            () -> new Item(new Item.Properties()));

    // ── Soul Tomes ────────────────────────────────────────────────────────────
    public static final RegistryObject<Item> TAR_SOUL_TOME   = soulTome("tar");
    /**
     * soulTome derives both strings from one argument: ayla gives the id ayla_soul_tome and the
     * name key entity.archon.ayla.
     */
    public static final RegistryObject<Item> AYLA_SOUL_TOME  = soulTome("ayla");
    public static final RegistryObject<Item> LEVEN_SOUL_TOME = soulTome("leven");
    public static final RegistryObject<Item> INIGO_SOUL_TOME = soulTome("inigo");
    /**
     * This passes the four-letter string null, not a null reference, giving null_soul_tome and
     * entity.archon.null.
     */
    public static final RegistryObject<Item> NULL_SOUL_TOME  = soulTome("null");

    // ── Grimoire, Staffs and Scepters ─────────────────────────────────────────
    public static final RegistryObject<Item> GRIMOIRE = ITEMS.register("grimoire",
            () -> new GrimoireItem(new Item.Properties().m_41487_(1)));
    /**
     * CHANNELER and EXPERIENCE_POUCH, like GRIMOIRE, set m_41487_(1) and nothing else on their
     * properties.
     */
    public static final RegistryObject<Item> CHANNELER = ITEMS.register("channeler",
            () -> new ChannelerItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> EXPERIENCE_POUCH = ITEMS.register("experience_pouch",
            () -> new ExperiencePouchItem(new Item.Properties().m_41487_(1)));
    /**
     * The staffs and the bow charge durability through m_41622_, so they have a durability; the
     * other tools stack to 1 like the wands.
     */
    public static final RegistryObject<Item> THUNDER_STAFF = ITEMS.register("thunder_staff",
            () -> new ThunderStaffItem(new Item.Properties().m_41503_(250)));
    /**
     * WATER_SCEPTER takes the same m_41503_(250) as the two staffs, while VOID_SCEPTER and
     * WITHER_STAVE use m_41487_(1) instead.
     */
    public static final RegistryObject<Item> WATER_SCEPTER = ITEMS.register("water_scepter",
            () -> new WaterScepterItem(new Item.Properties().m_41503_(250)));
    public static final RegistryObject<Item> UNDEAD_STAFF = ITEMS.register("undead_staff",
            () -> new UndeadStaffItem(new Item.Properties().m_41503_(250)));
    public static final RegistryObject<Item> VOID_SCEPTER = ITEMS.register("void_scepter",
            () -> new VoidScepterItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> WITHER_STAVE = ITEMS.register("wither_stave",
            () -> new WitherStaveItem(new Item.Properties().m_41487_(1)));

    // ── Weapons ───────────────────────────────────────────────────────────────
    public static final RegistryObject<Item> ENDER_BLADE = ITEMS.register("ender_blade",
            () -> new EnderBladeItem(new Item.Properties()));
    /**
     * These weapons pass default Item.Properties, with neither m_41487_ nor m_41503_ set here.
     */
    public static final RegistryObject<Item> FIST_OF_FURY = ITEMS.register("fist_of_fury",
            () -> new FistOfFuryItem(new Item.Properties()));
    public static final RegistryObject<Item> FROST_SWORD = ITEMS.register("frost_sword",
            () -> new FrostSwordItem(new Item.Properties()));
    public static final RegistryObject<Item> SOUL_CRUSHER = ITEMS.register("soul_crusher",
            () -> new SoulCrusherItem(new Item.Properties()));
    public static final RegistryObject<Item> SOUL_SCYTHE = ITEMS.register("soul_scythe",
            () -> new SoulScytheItem(new Item.Properties()));
    public static final RegistryObject<Item> STORM_CLEAVER = ITEMS.register("storm_cleaver",
            () -> new StormCleaverItem(new Item.Properties()));
    public static final RegistryObject<Item> TERRAIN_MACE = ITEMS.register("terrain_mace",
            () -> new TerrainMaceItem(new Item.Properties()));
    /**
     * HEAT_RANGER is the only weapon given m_41503_, with 384 rather than the 250 used above.
     */
    public static final RegistryObject<Item> HEAT_RANGER = ITEMS.register("heat_ranger",
            () -> new HeatRangerItem(new Item.Properties().m_41503_(384)));

    // ── Crafting Materials ────────────────────────────────────────────────────
    public static final RegistryObject<Item> GLISTEEL_INGOT = ITEMS.register("glisteel_ingot",
            () -> new Item(new Item.Properties()));

    /**
     * MANA_BERRIES is the one item built with FoodProperties. The builder receives 2 through
     * m_38760_ and 0.3f through m_38758_, and m_38767_ then produces the value handed to m_41489_.
     */
    public static final RegistryObject<Item> MANA_BERRIES = ITEMS.register("mana_berries",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2).m_38758_(0.3f).m_38767_())));

    // ── Helper ────────────────────────────────────────────────────────────────

    private static RegistryObject<Item> soulTome(String bossType) {
        // The boss type is the pedestal's spawn key; its name key is the boss's entity name.
        return ITEMS.register(bossType + "_soul_tome",
                () -> new SoulTomeItem(bossType, "entity.archon." + bossType, new Item.Properties().m_41487_(1)));
    }

    /**
     * Spell tomes get m_41487_(8), where the wands and soul tomes get 1.
     */
    private static RegistryObject<Item> tome(String id, String spellId) {
        // The lambda captures spellId, so each registered tome keeps its own string even though
        // SpellTomeItem is constructed later, when the registry fires.
        return ITEMS.register(id,
                () -> new SpellTomeItem(spellId, new Item.Properties().m_41487_(8)));
    }
}
