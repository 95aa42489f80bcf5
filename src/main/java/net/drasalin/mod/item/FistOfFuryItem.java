/*
 * On hit by a Player, sets the target's velocity to three times the x and z of the unit direction
 * from attacker to target, with 0.9 upward, then defers to super. Other attackers get only super's
 * handling.
 */
package net.drasalin.mod.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.phys.Vec3;

/**
 * Fist of Fury — melee with huge knockback.
 */
public class FistOfFuryItem extends SwordItem {

    public FistOfFuryItem(Properties props) {
        super(Tiers.IRON, 4, -2.4f, props);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof Player player) {
            // The unit vector includes height, so the horizontal push shrinks as the height gap
            // grows; a target straight above gets only the 0.9 lift.
            Vec3 dir = target.m_20182_().m_82546_(player.m_20182_()).m_82541_();
            target.m_20334_(dir.f_82479_ * 3.0, 0.9, dir.f_82481_ * 3.0);
            target.f_19864_ = true;
        }
        return super.m_7579_(stack, target, attacker);
    }
}
