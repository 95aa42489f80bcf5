package net.drasalin.mod.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

/**
 * Frost Sword — Diamond sword with a level IV slowing effect for 4 seconds on hit.
 */
public class FrostSwordItem extends SwordItem {

    public FrostSwordItem(Properties props) {
        super(Tiers.DIAMOND, 5, -2.4f, props);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Amplifier 3 is level IV, and 80 ticks is 4 s at 20 ticks per second.
        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 3));
        // Freeze: set the target's frozen ticks
        target.m_146917_(100);
        return super.m_7579_(stack, target, attacker);
    }
}
