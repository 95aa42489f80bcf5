/*
 * Contract for a player's mana pool: current and maximum values, spending, gaining, max modifiers
 * and regeneration ticks.
 */
package net.drasalin.mod.capability;

public interface IMana {
    int getMana();
    int getMaxMana();
    void setMana(int mana);
    void setMaxMana(int max);
    boolean consumeMana(int amount);
    void addMana(int amount);
    void addMaxModifier(int amount);
    void removeMaxModifier(int amount);
    void tick();
}
