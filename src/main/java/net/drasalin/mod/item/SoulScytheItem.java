package net.drasalin.mod.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

/**
 * Soul Scythe — life-drain weapon.
 * Heals the attacker for 3 HP on hit (small leech).
 */
public class SoulScytheItem extends SwordItem {

    public SoulScytheItem(Properties props) {
        super(Tiers.DIAMOND, 6, -2.6f, props);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Heal attacker by 3 HP
        if (attacker instanceof Player player) {
            // Only player attackers heal. The amount is a flat 3.0 whatever damage the hit dealt.
            player.m_5634_(3.0f);
        }
        return super.m_7579_(stack, target, attacker);
    }
}
