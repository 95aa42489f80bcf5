/*
 * Spends mana from the player's ManaCapabilityProvider.MANA capability to cast
 * SpellRegistry.THUNDER_STRIKE along player.m_20154_(). After a cast it puts this item on the
 * spell's cooldown and calls m_41622_ with 1 on the held stack. The work runs only when
 * level.f_46443_ is false, and the stack is returned through m_19090_ on every path.
 */
package net.drasalin.mod.item;

import net.drasalin.mod.capability.ManaCapabilityProvider;
import net.drasalin.mod.spell.Spell;
import net.drasalin.mod.spell.SpellRegistry;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thunder Staff — casts Thunder Strike.
 */
public class ThunderStaffItem extends Item {

    public ThunderStaffItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The spell is fixed, and its getManaCost() sets both the amount deducted and the number
        // shown in the failure message.
        Spell spell = SpellRegistry.THUNDER_STRIKE;

        if (!level.f_46443_) {
            player.getCapability(ManaCapabilityProvider.MANA).ifPresent(mana -> {
                // The boolean from consumeMana gates everything, so on false no cast, cooldown or
                // m_41622_ call happens and a failed attempt costs nothing.
                if (mana.consumeMana(spell.getManaCost())) {
                    spell.cast(player, level, player.m_20154_());
                    player.m_36335_().m_41524_(this, spell.getCooldownTicks());
                    stack.m_41622_(1, player, p -> p.m_21190_(hand));
                } else {
                    player.m_213846_(Component.m_237113_(
                            "Not enough mana! (" + spell.getManaCost() + " needed)")
                            .m_130940_(ChatFormatting.AQUA));
                }
            });
        }

        return InteractionResultHolder.m_19090_(stack);
    }
}
