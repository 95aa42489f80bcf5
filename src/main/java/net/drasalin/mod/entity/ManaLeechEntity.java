/*
 * Minor hostile mob built directly on Monster, so it has no boss bar or death announcement and
 * sets up all of its own goals. After a melee attack lands on a Player it reads the mana
 * capability and lowers the stored mana by a random amount, never below zero. Hits on anything
 * other than a Player deal only the normal melee damage.
 */
package net.drasalin.mod.entity;

import net.drasalin.mod.capability.IMana;
import net.drasalin.mod.capability.ManaCapabilityProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Mana Leech — a minor mob.
 *
 * Drains 15-24 mana from the player on hit.
 * Moderate speed, low health, always hostile.
 */
public class ManaLeechEntity extends Monster {

    public ManaLeechEntity(EntityType<? extends ManaLeechEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22279_, 0.28D)
                .m_22268_(Attributes.f_22277_, 20.0D);
    }

    @Override
    protected void m_8099_() {
        // Without a super call these six goals are the whole AI: floating first, then melee,
        // stroll and looking, with retaliation ahead of nearest-player targeting.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean hit = super.m_7327_(target);
        if (hit && target instanceof Player player) {
            // A player without the mana capability is skipped, because ifPresent runs nothing.
            player.getCapability(ManaCapabilityProvider.MANA).ifPresent((IMana mana) -> {
                // A new drain is drawn for every hit: 15 plus the value from
                // f_19796_.m_188503_(10).
                int drain = 15 + this.f_19796_.m_188503_(10);
                // Clamped at zero, so 10 mana and a drain of 20 leaves 0, not -10.
                mana.setMana(Math.max(0, mana.getMana() - drain));
            });
        }
        return hit;
    }
}
