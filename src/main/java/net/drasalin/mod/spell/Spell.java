package net.drasalin.mod.spell;

import net.drasalin.mod.spellpower.Element;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Base class for all spells.
 * Each spell has an element, mana cost, cooldown, and cast behavior.
 */
public abstract class Spell {

    private final String id;
    private final Element element;
    private final int manaCost;
    private final int cooldownTicks;
    private final float baseDamage;

    /**
     * No argument is checked; id becomes both the registry key and the suffix of the translation
     * key.
     */
    public Spell(String id, Element element, int manaCost, int cooldownTicks, float baseDamage) {
        this.id = id;
        this.element = element;
        this.manaCost = manaCost;
        this.cooldownTicks = cooldownTicks;
        this.baseDamage = baseDamage;
    }

    public String getId() { return id; }
    public Element getElement() { return element; }
    public int getManaCost() { return manaCost; }
    public int getCooldownTicks() { return cooldownTicks; }
    public float getBaseDamage() { return baseDamage; }
    /**
     * For id "rage" this yields "spell.archon.rage".
     */
    public String getTranslationKey() { return "spell.archon." + id; }

    /**
     * Execute the spell.
     * @param caster The casting player
     * @param level The world
     * @param dir Target direction (raycast forward)
     */
    public abstract void cast(Player caster, Level level, Vec3 dir);

    /**
     * Damage dealt by the spell; returns the base damage.
     * Override if a spell has different scaling.
     */
    protected float scaledDamage(Player caster) {
        // A spell that passes 0 as baseDamage deals 0 through this unless it overrides it.
        return baseDamage;
    }
}
