/*
 * Keeps one shared instance of each spell in a static map keyed by spell id. register() fills the
 * map and the three static fields, so get() and getAll() find nothing before it runs. An id that
 * is already present is replaced by the later spell.
 */
package net.drasalin.mod.spell;

import java.util.HashMap;
import java.util.Map;

public class SpellRegistry {

    /**
     * A HashMap, so iterating getAll() does not follow registration order; getAll() returns this
     * map itself, so callers can change the registry.
     */
    private static final Map<String, Spell> REGISTRY = new HashMap<>();

    /** The spells the staffs and scepters cast; set by register(). */
    public static Spell THUNDER_STRIKE;
    public static Spell BUBBLE_BEAM;
    public static Spell ENDER;

    /**
     * Calling this again builds new instances, which replace every map entry and all three static
     * fields.
     */
    public static void register() {
        // Fire
        add(new FireballSpell());
        add(new ScorchSpell());
        add(new HellbeamSpell());
        add(new IncombustibleSpell());

        // Water
        add(new AquaShieldSpell());
        add(new FreezeSpell());
        add(new MendSpell());
        add(new OvercastSpell());
        add(BUBBLE_BEAM = new BubbleBeamSpell());

        // Sky
        add(new PropelSpell());
        add(new GustSpell());
        add(THUNDER_STRIKE = new ThunderStrikeSpell());
        add(new CloudshotSpell());
        add(new ClearingBreezeSpell());
        add(new VacuumSpell());

        // Earth
        add(new RumbleSpell());
        add(new CrushSpell());
        add(new SpikeSpell());
        add(new TerrainTossSpell());

        // End
        add(new RageSpell());
        add(new DarkballSpell());
        add(new SwapSpell());
        add(ENDER = new EnderSpell());
        add(new ShadowSpell());
        add(new AstrofallSpell());
        add(new WarpSpell());
    }

    private static void add(Spell spell) {
        REGISTRY.put(spell.getId(), spell);
    }

    /**
     * Returns null for an unknown id, or for any id before register() has run.
     */
    public static Spell get(String id) {
        return REGISTRY.get(id);
    }

    public static Map<String, Spell> getAll() {
        return REGISTRY;
    }
}
