/*
 * Defines a tamable melee companion built on TamableAnimal. createAttributes supplies its base
 * stats for registration, and m_8099_ installs its movement and targeting goals. m_6071_ lets the
 * owner flip a sit state on the server while the client only reports success. m_6667_ tells a
 * player owner that the Skelt has fallen and plays a sound. Breeding is shut off by refusing every
 * item and returning null offspring.
 */
package net.drasalin.mod.entity;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Skelt — tamable companion.
 *
 * Behavior:
 *   - Melee fighter, follows owner, attacks owner's attackers + enemies.
 *   - Toggles sitting when the owner right-clicks it.
 */
public class SkeltEntity extends TamableAnimal {

    public SkeltEntity(EntityType<? extends SkeltEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Starts from Monster.m_33035_() and overrides four attributes (30, 5, 0.32, 4).
     * ModEntities.onAttributeCreation finishes this builder and stores it for SKELT, so a change
     * here takes effect there.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30.0)
                .m_22268_(Attributes.f_22281_, 5.0)
                .m_22268_(Attributes.f_22279_, 0.32)
                .m_22268_(Attributes.f_22284_, 4.0);
    }

    /**
     * Movement goals go into f_21345_ and the three targeting goals into f_21346_, each paired
     * with a slot number from 1 upward; SitWhenOrderedToGoal's slot sits ahead of MeleeAttackGoal
     * and FollowOwnerGoal.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2, true));
        // Follows at speed 1.1, starting once the owner is more than 5 blocks away and stopping at
        // 2.
        this.f_21345_.m_25352_(4, new FollowOwnerGoal(this, 1.1, 5.0f, 2.0f, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0f));

        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Right-click an owned Skelt to toggle sit. The client claims the owner's click too, so the
        // off hand is not tried as a second toggle.
        if (this.m_9236_().f_46443_ && this.m_21830_(player)) return InteractionResult.SUCCESS;
        // Only the server flips the state. m_21839_ receives the negation of m_21827_, and
        // m_21827_ is read again afterward so the chat key matches the new value; for example,
        // false becomes true and selects skelt_sit.
        if (!this.m_9236_().f_46443_ && this.m_21830_(player)) {
            this.m_21839_(!this.m_21827_());
            String msg = this.m_21827_() ? "text.archon.skelt_sit" : "text.archon.skelt_stand";
            player.m_213846_(Component.m_237115_(msg).m_130940_(ChatFormatting.GRAY));
            return InteractionResult.SUCCESS;
        }
        // Non-owners get the parent's default interaction.
        return super.m_6071_(player, hand);
    }

    @Override
    public void m_6667_(DamageSource source) {
        // The parent runs first. A Player owner then gets a gray chat line of finished English
        // text, unlike the dotted keys used for sit and stand. Any other owner, or none, gets
        // nothing, and the sound plays either way at m_20183_() with a null player argument.
        super.m_6667_(source);
        LivingEntity owner = this.m_269323_();
        if (owner instanceof Player player) {
            player.m_213846_(Component.m_237113_("Your Skelt has fallen...").m_130940_(ChatFormatting.GRAY));
        }
        this.m_9236_().m_5594_(null, this.m_20183_(),
                SoundEvents.f_12424_, SoundSource.HOSTILE, 1.0f, 1.0f);
    }

    // Skelts don't breed.
    @Override
    public boolean m_6898_(ItemStack stack) { return false; }

    /**
     * Always null, so nothing is produced even if a breeding path reaches this method.
     */
    public TamableAnimal getBreedOffspring(ServerLevel world, AgeableMob partner) {
        return null;
    }

    /**
     * This override and the next only defer to the parent, so no Skelt-specific state goes into
     * the tag.
     */
    @Override
    public void m_7378_(CompoundTag tag) { super.m_7378_(tag); }

    @Override
    public void m_7380_(CompoundTag tag) { super.m_7380_(tag); }

    /**
     * Delegates to getBreedOffspring, so it also returns null.
     */
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return getBreedOffspring(level, otherParent);
    }
}
