/*
 * Casts SpellRegistry.BUBBLE_BEAM along player.m_20154_() when consumeMana on the player's MANA
 * capability succeeds. A successful cast then sets the spell's cooldown on this item and calls
 * m_41622_ with 1 on the stack. Everything is skipped when level.f_46443_ is true, and the stack
 * is returned through m_19090_ either way.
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
 * Water Scepter — casts Bubble Beam in the look direction.
 */
public class WaterScepterItem extends Item {

    public WaterScepterItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The spell's getManaCost() drives both the deduction and the figure shown when mana runs
        // short.
        Spell spell = SpellRegistry.BUBBLE_BEAM;

        if (!level.f_46443_) {
            player.getCapability(ManaCapabilityProvider.MANA).ifPresent(mana -> {
                // On false, no mana is taken, no cooldown is set and the stack is not touched, so
                // the player can try again.
                if (mana.consumeMana(spell.getManaCost())) {
                    spell.cast(player, level, player.m_20154_());
                    player.m_36335_().m_41524_(this, spell.getCooldownTicks());
                    // The lambda passed to m_41622_ calls m_21190_ with the same hand the stack
                    // was taken from.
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
