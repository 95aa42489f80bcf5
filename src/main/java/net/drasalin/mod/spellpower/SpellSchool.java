/*
 * Six constants named like Element's, but SKY and EARTH swap ordinals.
 */
package net.drasalin.mod.spellpower;

public enum SpellSchool {
    FIRE,
    WATER,
    EARTH,
    SKY,
    END,
    SOUL;
}
