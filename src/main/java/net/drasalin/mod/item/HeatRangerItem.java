/*
 * A bow that, on release, fires one burning arrow with 1.6 times base damage. Its power follows
 * the charge worked out from draw time. Ammunition comes from player.m_6298_: one arrow is used
 * unless f_35937_ is set, in which case pickup is creative-only. Each shot costs one durability
 * point.
 */
package net.drasalin.mod.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Heat Ranger — fires flaming arrows with boosted base damage.
 */
public class HeatRangerItem extends BowItem {

    public HeatRangerItem(Properties props) {
        super(props);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity user, int timeCharged) {
        if (!(user instanceof Player player)) return;

        // Ticks drawn are m_8105_ minus the remaining timeCharged, and m_40661_ turns them into
        // charge. Below 0.1 nothing fires, so no arrow and no durability are used.
        float charge = m_40661_(m_8105_(stack) - timeCharged);
        if (charge < 0.1f) return;
        if (level.f_46443_) return;

        ItemStack arrowStack = player.m_6298_(stack);
        // Out of arrows nothing is fired; in creative m_6298_ always gives one.
        if (arrowStack.m_41619_()) return;

        // Fire a flaming arrow
        Arrow arrow = new Arrow(level, player);
        // Burns for 6, and launch speed is charge·3, so a full draw gives 3.0.
        arrow.m_20254_(6);
        arrow.m_36781_(arrow.m_36789_() * 1.6);
        arrow.m_37251_(player, player.m_146909_(), player.m_146908_(),
                0.0f, charge * 3.0f, 1.0f);

        // Only a charge of at least 1.0 sets m_36762_.
        if (charge >= 1.0f) {
            arrow.m_36762_(true);
        }

        // Consume arrow from inventory
        if (player.m_150110_().f_35937_) {
            arrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
        } else {
            arrowStack.m_41774_(1);
        }

        // The break callback runs with the hand named by m_7655_.
        stack.m_41622_(1, player, p -> p.m_21190_(p.m_7655_()));

        level.m_7967_(arrow);
        level.m_5594_(null, player.m_20183_(),
                SoundEvents.f_11687_, SoundSource.PLAYERS, 1.0f, 1.0f);
    }
}
