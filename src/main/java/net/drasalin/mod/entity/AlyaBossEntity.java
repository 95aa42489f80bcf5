/*
 * Alya boss that, while it has a target and level.f_46443_ is false, counts calls to m_8107_.
 * Every LIGHTNING_INTERVAL calls it spawns a lightning bolt at the target and draws a particle
 * line from itself toward that spot. The shared goals, boss bar and death message come from
 * ArchonBoss. It adds its own melee goal and always drops exactly one Angelic Star.
 */
package net.drasalin.mod.entity;

import net.drasalin.mod.init.ModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Alya.
 *
 * Mechanic: every 3 seconds she calls down a lightning strike on her current target.
 *           A particle beam visual connects Alya to the target position.
 * Drop:     Angelic Star.
 */
public class AlyaBossEntity extends ArchonBoss {

    /**
     * Calls counted toward the next strike; it keeps its value while there is no target, so a new
     * target can be struck before a full interval passes.
     */
    private int castTimer = 0;
    private static final int LIGHTNING_INTERVAL = 60; // 3 seconds between strikes

    public AlyaBossEntity(EntityType<? extends AlyaBossEntity> type, Level level) {
        super(type, level, "entity.archon.ayla", BossEvent.BossBarColor.YELLOW);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_,      160.0D)
                .m_22268_(Attributes.f_22281_,    10.0D)
                .m_22268_(Attributes.f_22279_,   0.38D)
                .m_22268_(Attributes.f_22284_,     6.0D)
                .m_22268_(Attributes.f_22277_, 40.0D);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Added after the base goals at priority 2, ahead of the base stroll and look goals at 5
        // to 7, with the fastest melee speed of the bosses.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.5D, false));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.m_9236_().f_46443_ && this.m_5448_() != null) {
            castTimer++;
            if (castTimer >= LIGHTNING_INTERVAL) {
                // Reset before striking, so strikes come exactly 60 counted calls apart.
                castTimer = 0;
                strikeTargetWithLightning();
            }
        }
    }

    private void strikeTargetWithLightning() {
        // Call a real lightning bolt at the target's position
        Vec3 targetPos = this.m_5448_().m_20182_();
        LightningBolt bolt = EntityType.f_20465_.m_20615_(this.m_9236_());
        if (bolt != null) {
            bolt.m_6027_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_);
            this.m_9236_().m_7967_(bolt);
        }

        // Particle beam visual: dense column from Alya to target
        if (this.m_9236_() instanceof ServerLevel sl) {
            Vec3 start = this.m_20182_();
            Vec3 dir   = targetPos.m_82546_(start).m_82541_();
            double dist = start.m_82554_(targetPos);
            // Points are sampled every 1.5 blocks from d = 0 while d is below the distance, each
            // raised 1.0 in y: a target 6 blocks away gives points at 0, 1.5, 3 and 4.5, two
            // particles each.
            for (double d = 0; d < dist; d += 1.5) {
                Vec3 p = start.m_82549_(dir.m_82490_(d));
                sl.m_8767_(ParticleTypes.f_175830_, p.f_82479_, p.f_82480_ + 1.0, p.f_82481_, 2, 0.1, 0.1, 0.1, 0.05);
            }
        }
    }

    @Override
    protected void m_7472_(DamageSource src, int looting, boolean hit) {
        // Looting and the hit flag are ignored; the drop is fixed.
        this.m_19983_(new ItemStack(ModItems.ANGELIC_STAR.get(), 1));
    }

    @Override
    protected String getKillMessageKey() {
        // Gives the death message key text.archon.alya.kill.
        return "alya";
    }
}
