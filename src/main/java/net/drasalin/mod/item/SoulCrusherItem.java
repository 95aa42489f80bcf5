package net.drasalin.mod.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

/**
 * Soul Crusher — Netherite-class sword.
 * Adds two level II debuffs on hit.
 */
public class SoulCrusherItem extends SwordItem {

    public SoulCrusherItem(Properties props) {
        // 6 and -2.4f are the damage and speed modifiers passed with the NETHERITE tier.
        super(Tiers.NETHERITE, 6, -2.4f, props);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Amplifier 1 is level II and 100 ticks is 5 s. Both effects are added on every hit,
        // before super runs.
        target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 1));   // level II, 5s
        target.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 100, 1)); // level II, 5s
        return super.m_7579_(stack, target, attacker);
    }
}
