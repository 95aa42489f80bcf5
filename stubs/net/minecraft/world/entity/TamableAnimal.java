// Stand-in for Minecraft 1.20.1 (stubs/, not the game): an animal with an owner that can be told to sit.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * The owner UUID is saved as a string, whereas the game writes a UUID tag. Taming sets only the
 * owner, with no tame flag.
 */
public abstract class TamableAnimal extends Animal {
    private UUID ownerUUID;
    private boolean orderedToSit;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public void m_21828_(Player player) { ownerUUID = player.m_20148_(); }

    public LivingEntity m_269323_() {
        if (ownerUUID == null) return null;
        for (Player p : m_9236_().m_6907_()) if (p.m_20148_().equals(ownerUUID)) return p;
        return null;
    }

    public boolean m_21830_(LivingEntity entity) { return entity != null && entity == m_269323_(); }

    public boolean m_21827_() { return orderedToSit; }

    public void m_21839_(boolean sit) { orderedToSit = sit; }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (ownerUUID != null) tag.m_128359_("Owner", ownerUUID.toString());
        tag.m_128379_("Sitting", orderedToSit);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        ownerUUID = tag.m_128441_("Owner") ? UUID.fromString(tag.m_128461_("Owner")) : null;
        orderedToSit = tag.m_128471_("Sitting");
    }
}
