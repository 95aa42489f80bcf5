// Stand-in for Minecraft 1.20.1 (stubs/, not the game): flies along its motion each tick and reports what it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_146892_().f_82480_ - 0.1, shooter.m_20189_());
        m_5602_(shooter);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = m_20182_(), to = from.m_82549_(m_20184_());
        EntityHitResult hit = ProjectileUtil.m_37304_(m_9236_(), this, from, to,
                m_20191_().m_82400_(m_20184_().m_82553_() + 1), e -> e != m_19749_() && e.m_6084_());
        BlockPos end = BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_);
        if (hit != null) m_6532_(hit);
        else if (!m_9236_().m_46859_(end)) m_6532_(new BlockHitResult(to, Direction.UP, end, false));
        // The motion is never changed here, unlike the game, which applies drag and gravity to it
        // each tick.
        if (!m_213877_()) m_20219_(to);
    }
}
