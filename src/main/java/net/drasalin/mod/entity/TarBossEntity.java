/*
 * Defines a boss on ArchonBoss that adds a melee goal on top of the parent's goals and drops a
 * varying number of terranite stones.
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

public class TarBossEntity extends ArchonBoss {
    public TarBossEntity(EntityType<? extends TarBossEntity> type, Level level) {
        // Hands ArchonBoss the full key and the GREEN bar color.
        super(type, level, "entity.archon.tar", BossEvent.BossBarColor.GREEN);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 200.0)
                .m_22268_(Attributes.f_22281_, 14.0)
                .m_22268_(Attributes.f_22279_, 0.22)
                .m_22268_(Attributes.f_22284_, 10.0)
                .m_22268_(Attributes.f_22278_, 1.0)
                .m_22268_(Attributes.f_22277_, 40.0);
    }

    @Override protected void m_8099_() {
        // The parent's goals are installed first, and the melee goal is then added at slot 2 with
        // speed 1.0.
        super.m_8099_();
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, false));
    }

    @Override
    protected void m_7472_(DamageSource src, int looting, boolean hit) {
        // The stack size is 2 plus f_19796_.m_188503_(3); the looting and hit arguments are not
        // read.
        this.m_19983_(new ItemStack(ModItems.TERRANITE_STONE.get(), 2 + this.f_19796_.m_188503_(3)));
    }

    /**
     * Supplies the short key "tar", which is distinct from the full key passed in the constructor.
     */
    @Override protected String getKillMessageKey() { return "tar"; }
}
