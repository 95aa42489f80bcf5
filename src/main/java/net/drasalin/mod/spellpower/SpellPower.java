/*
 * Declares an empty public class with no fields or methods.
 */
package net.drasalin.mod.spellpower;

public class SpellPower {
}
