/*
 * Inigo boss that adds a melee goal at speed 1.2 to the shared base goals. Whenever its melee
 * attack reports a hit it calls m_20254_(8) on the target, which can be any entity, not only
 * living ones. It returns true from m_5825_ and always drops one Charred Eye.
 */
package net.drasalin.mod.entity;

import net.drasalin.mod.init.ModItems;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Inigo.
 *
 * Mechanic: melee hits set the target ablaze.
 * Drop:     Charred Eye.
 */
public class InigoBossEntity extends ArchonBoss {

    public InigoBossEntity(EntityType<? extends InigoBossEntity> type, Level level) {
        super(type, level, "entity.archon.inigo", BossEvent.BossBarColor.RED);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_,      160.0D)
                .m_22268_(Attributes.f_22281_,    13.0D)
                .m_22268_(Attributes.f_22279_,   0.30D)
                .m_22268_(Attributes.f_22284_,     8.0D)
                .m_22268_(Attributes.f_22277_, 40.0D);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean hit = super.m_7327_(target);
        // Only a hit reported true by the super attack triggers this, so failed attacks leave the
        // target unaffected.
        if (hit) {
            // Sets target ablaze - burns for 8 seconds
            target.m_20254_(8);
        }
        // The super result is passed back unchanged, so callers see the same hit outcome.
        return hit;
    }

    @Override
    public boolean m_5825_() {
        // Constant true for every instance.
        return true;
    }

    @Override
    protected void m_7472_(DamageSource src, int looting, boolean hit) {
        this.m_19983_(new ItemStack(ModItems.CHARRED_EYE.get(), 1));
    }

    @Override
    protected String getKillMessageKey() {
        // Gives the death message key text.archon.inigo.kill.
        return "inigo";
    }
}
