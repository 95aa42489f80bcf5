/*
 * Gives each living entity found in the player's box grown by 8 blocks the MobEffects.f_19615_
 * effect at amplifier 1 for 120 ticks, skipping the player and any entity that fails m_6084_. It
 * then sets a 60-tick cooldown. It uses no mana and makes no m_41622_ call, and it runs only when
 * f_46443_ is false.
 */
package net.drasalin.mod.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class WitherStaveItem extends Item {

    public WitherStaveItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.f_46443_) {
            // 6 second Wither II on every living entity within 8 blocks
            AABB area = player.m_20191_().m_82400_(8.0);
            // The filter keeps the caster out, and each match gets its own new MobEffectInstance.
            level.m_6443_(LivingEntity.class, area,
                            e -> e != player && e.m_6084_())
                    .forEach(entity ->
                            entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 120, 1)));

            // The cooldown is set even when no entity was found, so an empty area still costs the
            // 3 seconds.
            player.m_36335_().m_41524_(this, 60); // 3 seconds
        }
        return InteractionResultHolder.m_19090_(stack);
    }
}
