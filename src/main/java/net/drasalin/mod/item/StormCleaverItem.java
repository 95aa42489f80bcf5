/*
 * On hit, deals 4 extra damage to every other living entity near the struck target, using a damage
 * source made from the attacking player, then defers to super for the normal hit handling.
 */
package net.drasalin.mod.item;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.phys.AABB;

/**
 * Storm Cleaver — Netherite sword with AoE sweep on hit.
 * Damages other living entities within 2.5 blocks of the target's hitbox.
 */
public class StormCleaverItem extends SwordItem {

    public StormCleaverItem(Properties props) {
        super(Tiers.NETHERITE, 7, -3.0f, props);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Sweeps only when the target's level has f_46443_ false and the attacker is a Player;
        // other attackers get only super's handling.
        if (!target.m_9236_().f_46443_ && attacker instanceof Player player) {
            // The target's box is grown by 2.5 on every side.
            AABB sweep = target.m_20191_().m_82400_(2.5);
            List<LivingEntity> nearby = target.m_9236_()
                    .m_6443_(LivingEntity.class, sweep,
                            e -> e != player && e != target && e.m_6084_());
            for (LivingEntity e : nearby) {
                // Each entity takes a flat 4.0, whatever the sword's own damage.
                e.m_6469_(player.m_269291_().m_269075_(player), 4.0f);
            }
        }
        return super.m_7579_(stack, target, attacker);
    }
}
