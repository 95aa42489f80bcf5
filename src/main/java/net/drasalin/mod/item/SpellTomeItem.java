/*
 * Lets a player teach the spell named by a tome's fixed id to a wand of the same element. On use,
 * the id is looked up in SpellRegistry, and a wand is searched for in the other hand and then in
 * the first nine inventory slots. WandItem's static NBT helpers then check and record the spell on
 * that wand's stack, and only then is the tome used up. The tooltip reads the same registry entry,
 * so both paths show nothing spell-specific when the id is not registered.
 */
package net.drasalin.mod.item;

import java.util.List;

import net.drasalin.mod.spell.Spell;
import net.drasalin.mod.spell.SpellRegistry;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SpellTomeItem extends Item {

    /**
     * Registry key of the spell this tome teaches; it is passed unchanged to SpellRegistry.get and
     * WandItem.addSpell, so it must match the id the registry uses.
     */
    private final String spellId;

    public SpellTomeItem(String spellId, Item.Properties properties) {
        super(properties);
        this.spellId = spellId;
    }

    public String getSpellId() {
        return spellId;
    }

    /**
     * While level.f_46443_ is set, this returns the tome with m_19090_ and does nothing else;
     * otherwise each failure (unregistered id, no matching wand, spell already known) returns
     * m_19100_, the last two after a chat message, and only a successful teach returns m_19090_.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack tome = player.m_21120_(hand);

        if (level.f_46443_) return InteractionResultHolder.m_19090_(tome);

        Spell spell = SpellRegistry.get(spellId);
        if (spell == null) return InteractionResultHolder.m_19100_(tome);

        ItemStack wand = findMatchingWand(player, hand, spell);
        if (wand == null) {
            // The element's enum name is lowercased and its first letter capitalised, so an
            // element named FIRE reads "Fire Wand".
            player.m_213846_(
                Component.m_237113_("You need a ").m_130940_(ChatFormatting.RED)
                    .m_7220_(Component.m_237113_(spell.getElement().name().toLowerCase()
                        .substring(0,1).toUpperCase() +
                        spell.getElement().name().toLowerCase().substring(1) + " Wand")
                        .m_130940_(ChatFormatting.GOLD))
                    .m_7220_(Component.m_237113_(" in your hotbar!").m_130940_(ChatFormatting.RED)));
            return InteractionResultHolder.m_19100_(tome);
        }

        // Returning here before addSpell means a tome is never consumed for a spell the wand
        // already has.
        if (WandItem.knowsSpell(wand, spellId)) {
            player.m_213846_(
                Component.m_237113_("This wand already knows ").m_130940_(ChatFormatting.YELLOW)
                    .m_7220_(Component.m_237115_(spell.getTranslationKey())
                        .m_130940_(ChatFormatting.LIGHT_PURPLE))
                    .m_7220_(Component.m_237113_("!").m_130940_(ChatFormatting.YELLOW)));
            return InteractionResultHolder.m_19100_(tome);
        }

        WandItem.addSpell(wand, spellId);
        // When player.m_150110_().f_35937_ is true, m_41774_(1) is skipped and the tome stays in
        // the stack.
        if (!player.m_150110_().f_35937_) tome.m_41774_(1);

        player.m_213846_(
            Component.m_237113_("Taught ").m_130940_(ChatFormatting.GREEN)
                .m_7220_(Component.m_237115_(spell.getTranslationKey())
                    .m_130940_(ChatFormatting.LIGHT_PURPLE))
                .m_7220_(Component.m_237113_(" to your wand!").m_130940_(ChatFormatting.GREEN)));

        return InteractionResultHolder.m_19090_(tome);
    }

    /**
     * Returns the first wand whose element equals the spell's, checking the hand not holding the
     * tome before slots 0 to 8 in order, and skipping wands of other elements even when they come
     * first; null, when none match, becomes the "You need a" message.
     */
    private ItemStack findMatchingWand(Player player, InteractionHand usedHand, Spell spell) {
        // Check the other hand first
        InteractionHand otherHand = (usedHand == InteractionHand.MAIN_HAND) ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
        ItemStack other = player.m_21120_(otherHand);
        if (other.m_41720_() instanceof WandItem w && w.getElement() == spell.getElement()) return other;

        // Check hotbar
        for (int i = 0; i < 9; i++) {
            ItemStack s = player.m_150109_().f_35974_.get(i);
            if (s.m_41720_() instanceof WandItem w && w.getElement() == spell.getElement()) return s;
        }
        return null;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // An unregistered id still gets the usage hint below, but no name, element or cost lines.
        Spell spell = SpellRegistry.get(spellId);
        if (spell != null) {
            tooltip.add(Component.m_237115_(spell.getTranslationKey())
                .m_130940_(ChatFormatting.LIGHT_PURPLE));
            tooltip.add(Component.m_237113_("Element: ").m_130940_(ChatFormatting.GRAY)
                .m_7220_(Component.m_237113_(spell.getElement().name()).m_130940_(ChatFormatting.GOLD)));
            tooltip.add(Component.m_237113_("Mana Cost: ").m_130940_(ChatFormatting.GRAY)
                .m_7220_(Component.m_237113_(String.valueOf(spell.getManaCost())).m_130940_(ChatFormatting.AQUA)));
        }
        tooltip.add(Component.m_237113_("Use while holding the matching wand").m_130940_(ChatFormatting.DARK_GRAY));
    }
}
