/*
 * Projectile that carries a damage value and deals it to a LivingEntity it strikes. Both entity
 * hits and block hits end in m_146870_. Each m_8119_ call runs the parent first, then sends three
 * particles at the bolt's position on a ServerLevel. It also calls m_146870_ once f_19797_ passes
 * 80.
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

public class WaterBoltEntity extends ThrowableProjectile {
    /**
     * Kept when the type-only constructor builds the bolt, as the ModEntities factory does.
     */
    private float damage = 7.0f;

    public WaterBoltEntity(EntityType<? extends WaterBoltEntity> type, Level level) {
        super(type, level);
    }

    public WaterBoltEntity(Level level, LivingEntity shooter, float damage) {
        // Reads ModEntities.WATER_BOLT, so that type must already be registered.
        super(ModEntities.WATER_BOLT.get(), shooter, level);
        this.damage = damage;
    }

    @Override protected void m_8097_() {}

    @Override protected void m_5790_(EntityHitResult result) {
        // A non-living entity takes no damage, but the bolt still reaches m_146870_ below.
        if (result.m_82443_() instanceof LivingEntity target) {
            target.m_6469_(this.m_269291_().m_269425_(), this.damage);
        }
        this.m_146870_();
    }

    @Override protected void m_8060_(BlockHitResult result) {
        this.m_146870_();
    }

    @Override public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_() instanceof ServerLevel sl) {
            sl.m_8767_(ParticleTypes.f_123772_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 3, 0.1, 0.1, 0.1, 0.03);
        }
        // The test is strictly greater than 80, so a count of exactly 80 does not trigger
        // m_146870_ yet.
        if (this.f_19797_ > 80) this.m_146870_();
    }
}
