/*
 * Leven boss with the slowest melee goal of the bosses, at speed 1.0. Each landed hit on a living
 * target adds a MobEffectInstance and calls m_146917_(80) on it. The shared goals, bar and death
 * message come from ArchonBoss, and it always drops one Wave Crystal.
 */
package net.drasalin.mod.entity;

import net.drasalin.mod.init.ModItems;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Leven.
 *
 * Mechanic: melee hits apply a heavy effect and freeze the target.
 * Drop:     Wave Crystal.
 */
public class LevenBossEntity extends ArchonBoss {

    public LevenBossEntity(EntityType<? extends LevenBossEntity> type, Level level) {
        super(type, level, "entity.archon.leven", BossEvent.BossBarColor.BLUE);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_,      180.0D)
                .m_22268_(Attributes.f_22281_,    11.0D)
                .m_22268_(Attributes.f_22279_,   0.28D)
                .m_22268_(Attributes.f_22284_,     8.0D)
                .m_22268_(Attributes.f_22277_, 40.0D);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean hit = super.m_7327_(target);
        // Non-living targets get neither step; the instanceof check also provides the LivingEntity
        // cast that both calls need.
        if (hit && target instanceof LivingEntity living) {
            // Level 4 effect for 5 seconds
            living.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 3));
            // Freeze the target for 80 ticks
            living.m_146917_(80);
        }
        // The super hit result is returned unchanged, whether or not the extra effects were
        // applied.
        return hit;
    }

    @Override
    protected void m_7472_(DamageSource src, int looting, boolean hit) {
        this.m_19983_(new ItemStack(ModItems.WAVE_CRYSTAL.get(), 1));
    }

    @Override
    protected String getKillMessageKey() {
        // Gives the death message key text.archon.leven.kill.
        return "leven";
    }
}
