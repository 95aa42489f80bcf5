/*
 * Projectile that deals its damage value to a living entity it hits and removes itself on any
 * entity or block hit. Each tick on a server level it emits two particle kinds at its position. It
 * also removes itself once its f_19797_ count passes 100.
 */
package net.drasalin.mod.entity;

import net.drasalin.mod.init.ModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Darkball projectile entity.
 *
 * Damages the living entity it hits and is removed on impact
 * or after 5 seconds.
 */
public class DarkballEntity extends ThrowableProjectile {

    /**
     * The value 10 applies when the projectile is built through the type-only constructor; the
     * shooter constructor replaces it.
     */
    private float damage = 10.0F;

    public DarkballEntity(EntityType<? extends DarkballEntity> type, Level level) {
        super(type, level);
    }

    public DarkballEntity(Level level, LivingEntity shooter, float damage) {
        super(ModEntities.DARKBALL.get(), shooter, level);
        this.damage = damage;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // Non-living entities take no damage, but the projectile is still removed.
        if (result.m_82443_() instanceof LivingEntity target) {
            target.m_6469_(this.m_269291_().m_269425_(), this.damage);
        }
        this.m_146870_();
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        this.m_146870_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_() instanceof ServerLevel sl) {
            sl.m_8767_(ParticleTypes.f_123760_,
                    this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    3, 0.1, 0.1, 0.1, 0.05);
            sl.m_8767_(ParticleTypes.f_123789_,
                    this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    1, 0.1, 0.1, 0.1, 0.02);
        }
        // Despawn after 5 seconds (100 ticks)
        if (this.f_19797_ > 100) {
            this.m_146870_();
        }
    }
}
