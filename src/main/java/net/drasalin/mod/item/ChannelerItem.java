/*
 * Cycles the active spell of a Grimoire by element. On use, it scans the player's inventory for
 * the first GrimoireItem and reads that Grimoire's learned spells through GrimoireItem's static
 * helpers. It then writes the first learned spell of the next element after the current one into
 * that Grimoire's "ActiveSpell" tag, the same key that GrimoireItem.getActiveSpell reads. Elements
 * follow the order of Element.values() and wrap around. The Channeler's own stack is only
 * returned, never changed.
 */
package net.drasalin.mod.item;

import java.util.List;

import net.drasalin.mod.spell.Spell;
import net.drasalin.mod.spell.SpellRegistry;
import net.drasalin.mod.spellpower.Element;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Channeler — right-click cycles active spell by school.
 * Requires a Grimoire in inventory. Never uses mana directly.
 */
public class ChannelerItem extends Item {

    public ChannelerItem(Properties props) { super(props); }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack channeler = player.m_21120_(hand);
        // All work below runs only when level.f_46443_ is false; otherwise the held stack comes
        // back at once through m_19090_.
        if (level.f_46443_) return InteractionResultHolder.m_19090_(channeler);

        // Find Grimoire in inventory
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            // Non-Grimoire slots are skipped, and the break at the end of the body means only the
            // first Grimoire found is ever used.
            if (!(stack.m_41720_() instanceof GrimoireItem)) continue;

            List<String> spells = GrimoireItem.getLearnedSpells(stack);
            // An empty list stops here with a message and m_19100_, and no tag is written.
            if (spells.isEmpty()) {
                player.m_213846_(
                        Component.m_237113_("No spells in Grimoire!").m_130940_(ChatFormatting.RED));
                return InteractionResultHolder.m_19100_(channeler);
            }

            // Get current active spell's element
            String currentId = GrimoireItem.getActiveSpell(stack);
            // An id missing from SpellRegistry resolves to null, so the cycle then starts as if
            // the current element were FIRE.
            Spell current = currentId != null ? SpellRegistry.get(currentId) : null;
            Element currentElement = current != null ? current.getElement() : Element.FIRE;

            // Cycle to next element, then find a spell of that element
            Element[] elements = Element.values();
            // Offsets run from 1 to the length, so the current element is tried last: with four
            // values and current ordinal 3, the order is 0, 1, 2, then 3.
            int startIdx = currentElement.ordinal();
            for (int offset = 1; offset <= elements.length; offset++) {
                Element nextElement = elements[(startIdx + offset) % elements.length];
                // Find a known spell with this element
                for (String spellId : spells) {
                    Spell s = SpellRegistry.get(spellId);
                    if (s != null && s.getElement() == nextElement) {
                        // m_41784_ writes onto the Grimoire stack found in the inventory, not onto
                        // the channeler.
                        stack.m_41784_().m_128359_("ActiveSpell", spellId);
                        player.m_213846_(
                                Component.m_237113_("Switched to: ").m_130940_(ChatFormatting.GRAY)
                                        .m_7220_(Component.m_237113_(nextElement.name()).m_130940_(ChatFormatting.WHITE))
                                        .m_7220_(Component.m_237113_(" — " + spellId.replace("_", " ")).m_130940_(ChatFormatting.LIGHT_PURPLE)));
                        // The 10-tick cooldown is set only after a successful switch.
                        player.m_36335_().m_41524_(this, 10);
                        return InteractionResultHolder.m_19090_(channeler);
                    }
                }
            }
            break; // only one Grimoire matters
        }

        // Reached when no Grimoire is found or no learned id resolves in SpellRegistry; neither
        // case sends a message.
        return InteractionResultHolder.m_19100_(channeler);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Right-click to cycle active spell by school").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_("Requires Grimoire in inventory").m_130940_(ChatFormatting.DARK_GRAY));
    }
}
