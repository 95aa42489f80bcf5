/*
 * Null boss with the largest attribute values of the bosses. While it has a target and
 * level.f_46443_ is false, it counts calls to m_8107_. Every 80 calls it moves to 1.5 blocks
 * behind where the target faces and then resets the count. It adds a melee goal at speed 1.2 and
 * always drops one Soulless Eye.
 */
package net.drasalin.mod.entity;

import net.drasalin.mod.init.ModItems;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Null.
 *
 * Mechanic: periodically teleports 1.5 blocks behind its target, opposite
 *           to the direction the target is looking.
 * Drop:     Soulless Eye.
 */
public class NullBossEntity extends ArchonBoss {

    /**
     * Counted calls toward the next teleport; the value is kept while there is no target, so a
     * teleport can come early after retargeting.
     */
    private int teleportTimer = 0;

    public NullBossEntity(EntityType<? extends NullBossEntity> type, Level level) {
        super(type, level, "entity.archon.null", BossEvent.BossBarColor.PURPLE);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_,      220.0D)
                .m_22268_(Attributes.f_22281_,    16.0D)
                .m_22268_(Attributes.f_22279_,   0.30D)
                .m_22268_(Attributes.f_22284_,     12.0D)
                .m_22268_(Attributes.f_22277_, 50.0D);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.m_9236_().f_46443_ && this.m_5448_() != null) {
            teleportTimer++;
            if (teleportTimer >= 80) { // every 4 seconds
                teleportBehindTarget();
                // Resetting after the teleport is safe because teleportBehindTarget never reads
                // the timer.
                teleportTimer = 0;
            }
        }
    }

    private void teleportBehindTarget() {
        // Calculate position directly behind target relative to their look direction
        Vec3 lookDir = this.m_5448_().m_20154_().m_82541_();
        Vec3 behind = this.m_5448_().m_20182_().m_82546_(lookDir.m_82490_(1.5));
        // The computed point is passed to m_6021_ as is, with no check of the blocks there.
        this.m_6021_(behind.f_82479_, behind.f_82480_, behind.f_82481_);
    }

    @Override
    protected void m_7472_(DamageSource src, int looting, boolean hit) {
        this.m_19983_(new ItemStack(ModItems.SOULLESS_EYE.get(), 1));
    }

    @Override
    protected String getKillMessageKey() {
        // Gives the death message key text.archon.null.kill.
        return "null";
    }
}
