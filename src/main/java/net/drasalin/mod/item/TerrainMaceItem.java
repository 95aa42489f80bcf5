/*
 * On hit, replaces the target's vertical velocity with 1.0 while keeping its horizontal velocity,
 * then defers to super.
 */
package net.drasalin.mod.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.phys.Vec3;

/**
 * Terrain Mace — slam weapon with knockup.
 * On hit: launches target upward.
 */
public class TerrainMaceItem extends SwordItem {

    public TerrainMaceItem(Properties props) {
        super(Tiers.IRON, 6, -3.2f, props);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        Vec3 moved = target.m_20184_();
        // The upward speed is set, not added, so a falling target is launched the same as a
        // standing one.
        target.m_20334_(moved.f_82479_, 1.0, moved.f_82481_); // launch up
        return super.m_7579_(stack, target, attacker);
    }
}
