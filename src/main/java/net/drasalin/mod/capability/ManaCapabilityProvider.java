/*
 * Exposes one mana store through Forge's capability lookup and writes it to and reads it from NBT.
 */
package net.drasalin.mod.capability;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Attached to every player. Holds one ManaCapability and saves it with the player.
 */
public class ManaCapabilityProvider implements ICapabilitySerializable<CompoundTag> {

    /**
     * Resolved from the type token, this is the key that getCapability compares against by
     * identity.
     */
    public static final Capability<IMana> MANA = CapabilityManager.get(new CapabilityToken<>() { });

    private final ManaCapability mana = new ManaCapability();
    /**
     * Built once per provider, so every lookup on one player resolves to the same ManaCapability
     * instance.
     */
    private final LazyOptional<IMana> optional = LazyOptional.of(() -> mana);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Any other capability gets an empty optional.
        return cap == MANA ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        // Delegated to ManaCapability. ManaTest finds the result under ForgeCaps / "archon:mana"
        // with the int keys mana and maxMana.
        return mana.serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        mana.deserializeNBT(tag);
    }
}
