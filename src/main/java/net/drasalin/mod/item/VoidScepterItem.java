/*
 * Casts SpellRegistry.ENDER along player.m_20154_() when the player's mana capability accepts its
 * cost, then applies the spell's cooldown to this item. The work runs only when level.f_46443_ is
 * false, and the stack comes back through m_19090_ in every case.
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
 * Void Scepter — casts Ender in the look direction.
 */
public class VoidScepterItem extends Item {

    public VoidScepterItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        Spell spell = SpellRegistry.ENDER;

        if (!level.f_46443_) {
            // A player without the MANA capability makes ifPresent skip the lambda, so the click
            // only returns the stack.
            player.getCapability(ManaCapabilityProvider.MANA).ifPresent(mana -> {
                // Only a true result leads to the cast and cooldown. On false the player gets the
                // cost in an aqua message and nothing else happens.
                if (mana.consumeMana(spell.getManaCost())) {
                    spell.cast(player, level, player.m_20154_());
                    // Unlike the Thunder and Water items, no m_41622_ call follows here.
                    player.m_36335_().m_41524_(this, spell.getCooldownTicks());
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
