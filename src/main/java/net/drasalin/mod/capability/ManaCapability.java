/*
 * Keeps a mana pool that starts at 100 of 100. Setting mana clamps it to the range 0 to max, and
 * setting max keeps it at least 1. Spending succeeds only when enough mana is present, and tick
 * restores 3 mana every 18 calls while mana is below max. NBT stores only mana and maxMana, so the
 * regeneration timer restarts after loading.
 */
package net.drasalin.mod.capability;

import net.minecraft.nbt.CompoundTag;

public class ManaCapability implements IMana {

    private int mana = 100;
    private int maxMana = 100;
    private int manaTickTimer = 0;
    private static final int REGEN_INTERVAL = 18;
    private static final int REGEN_AMOUNT = 3;


    @Override
    public int getMana() {
        return mana;
    }

    @Override
    public int getMaxMana() {
        return maxMana;
    }

    @Override
    public void setMana(int mana) {
        this.mana = Math.max(0, Math.min(mana, maxMana));
    }

    @Override
    public void setMaxMana(int max) {
        this.maxMana = Math.max(1, max);
        // Lowering the max also trims mana. For example, max going from 100 to 60 with mana at 80
        // leaves mana at 60.
        this.mana = Math.min(this.mana, this.maxMana);
    }

    @Override
    public boolean consumeMana(int amount) {
        if (mana >= amount) {
            mana -= amount;
            return true;
        }
        return false;
    }

    @Override
    public void addMana(int amount) {
        setMana(mana + amount);
    }

    @Override
    public void addMaxModifier(int amount) {
        setMaxMana(maxMana + amount);
    }

    @Override
    public void removeMaxModifier(int amount) {
        setMaxMana(maxMana - amount);
    }

    @Override
    public void tick() {
        // At full mana the timer resets, so after spending, regeneration waits a full 18 ticks.
        if (mana >= maxMana) {
            manaTickTimer = 0;
            return;
        }
        manaTickTimer++;
        if (manaTickTimer >= REGEN_INTERVAL) {
            manaTickTimer = 0;
            // The cap stops overshoot: 98 of 100 becomes 100, not 101.
            mana = Math.min(mana + REGEN_AMOUNT, maxMana);
        }
    }

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("mana", mana);
        tag.m_128405_("maxMana", maxMana);
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        this.mana = tag.m_128451_("mana");
        this.maxMana = tag.m_128451_("maxMana");
        // Clamp on load
        if (this.maxMana <= 0) this.maxMana = 100;
        this.mana = Math.min(this.mana, this.maxMana);
    }
}
