/*
 * Defines a wand bound to one element that stores its learned spell ids as a string list under
 * "Spells" in the stack's NBT, and the selected id under "CurrentSpell". SpellTomeItem calls
 * knowsSpell and addSpell to teach it. Sneak-use rotates the selection through the list; plain use
 * resolves the selected id through SpellRegistry, spends mana from the player's MANA capability
 * and casts.
 */
package net.drasalin.mod.item;

import java.util.ArrayList;
import java.util.List;

import net.drasalin.mod.capability.ManaCapabilityProvider;
import net.drasalin.mod.spell.Spell;
import net.drasalin.mod.spell.SpellRegistry;
import net.drasalin.mod.spellpower.Element;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class WandItem extends Item {

    /**
     * Compared by SpellTomeItem against a spell's element to decide whether this wand can learn
     * it.
     */
    private final Element element;

    public WandItem(Element element, Item.Properties properties) {
        super(properties);
        this.element = element;
    }

    public Element getElement() { return element; }

    // ── Spell Inventory helpers ────────────────────────────────────────

    public static List<String> getSpells(ItemStack stack) {
        // Builds a fresh list in stored order; a stack with no tag or no "Spells" key yields an
        // empty list rather than null, so callers can test its size directly.
        List<String> result = new ArrayList<>();
        if (!stack.m_41782_() || !stack.m_41783_().m_128441_("Spells")) return result;
        for (Tag tag : stack.m_41783_().m_128437_("Spells", Tag.TAG_STRING)) {
            result.add(tag.m_7916_());
        }
        return result;
    }

    /**
     * Appends spellId only if no entry equals it, so repeated teaching leaves one copy; the list
     * is put back under "Spells" so a list built for a missing key is actually stored.
     */
    public static void addSpell(ItemStack stack, String spellId) {
        ListTag list = stack.m_41784_().m_128437_("Spells", Tag.TAG_STRING);
        for (Tag tag : list) {
            if (tag.m_7916_().equals(spellId)) return;
        }
        list.add(StringTag.m_129297_(spellId));
        stack.m_41783_().m_128365_("Spells", list);
    }

    public static boolean knowsSpell(ItemStack stack, String spellId) {
        return getSpells(stack).contains(spellId);
    }

    /**
     * A stored "CurrentSpell" wins; otherwise the first learned spell is the implicit selection,
     * and null means the wand knows nothing. The stored id is not checked against the list.
     */
    public static String getCurrentSpell(ItemStack stack) {
        if (stack.m_41782_() && stack.m_41783_().m_128441_("CurrentSpell")) {
            return stack.m_41783_().m_128461_("CurrentSpell");
        }
        List<String> spells = getSpells(stack);
        return spells.isEmpty() ? null : spells.get(0);
    }

    /**
     * Advances to the next list entry, wrapping at the end: with [a, b, c], b becomes c and c
     * becomes a, since (2 + 1) % 3 = 0. A current id missing from the list gives indexOf -1, which
     * lands on index 0. Fewer than two spells writes nothing.
     */
    public static void cycleSpells(ItemStack stack) {
        List<String> spells = getSpells(stack);
        if (spells.size() < 2) return;
        String current = getCurrentSpell(stack);
        int index = spells.indexOf(current);
        stack.m_41784_().m_128359_("CurrentSpell", spells.get((index + 1) % spells.size()));
    }

    // ── Interaction ────────────────────────────────────────────────────

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // The sneaking branch only changes the selection and never casts; it returns m_19090_ on
        // both values of f_46443_.
        if (player.m_6144_()) {
            if (!level.f_46443_) {
                List<String> spells = getSpells(stack);
                if (spells.size() < 2) {
                    player.m_213846_(
                        Component.m_237113_("No other spells known on this wand.")
                            .m_130940_(ChatFormatting.GRAY));
                } else {
                    cycleSpells(stack);
                    String next = getCurrentSpell(stack);
                    Spell spell = SpellRegistry.get(next);
                    // Falls back to the raw id with underscores as spaces, so an unregistered
                    // "fire_bolt" shows as "fire bolt".
                    String name = spell != null ? Component.m_237115_(spell.getTranslationKey()).getString()
                                               : next.replace("_", " ");
                    player.m_213846_(
                        Component.m_237113_("Spell: ").m_130940_(ChatFormatting.GRAY)
                            .m_7220_(Component.m_237113_(name).m_130940_(ChatFormatting.LIGHT_PURPLE)));
                }
            }
            return InteractionResultHolder.m_19090_(stack);
        }

        String currentId = getCurrentSpell(stack);
        if (currentId == null) {
            if (!level.f_46443_) {
                player.m_213846_(
                    Component.m_237113_("No spells known! Use a spell tome on this wand.")
                        .m_130940_(ChatFormatting.RED));
            }
            return InteractionResultHolder.m_19100_(stack);
        }

        Spell spell = SpellRegistry.get(currentId);
        if (spell == null) return InteractionResultHolder.m_19100_(stack);

        if (!level.f_46443_) {
            // If the player has no MANA capability the lambda never runs, so nothing is charged or
            // cast, yet m_19090_ is still returned.
            player.getCapability(ManaCapabilityProvider.MANA).ifPresent(mana -> {
                // Mana is spent first; the cast and the cooldown keyed on this item follow only
                // when consumeMana reports success, otherwise the player is told the cost.
                if (mana.consumeMana(spell.getManaCost())) {
                    spell.cast(player, level, player.m_20154_());
                    player.m_36335_().m_41524_(this, spell.getCooldownTicks());
                } else {
                    player.m_213846_(
                        Component.m_237113_("Not enough mana! (" + spell.getManaCost() + " needed)")
                            .m_130940_(ChatFormatting.AQUA));
                }
            });
        }
        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        String currentId = getCurrentSpell(stack);
        List<String> spells = getSpells(stack);
        if (currentId != null) {
            Spell spell = SpellRegistry.get(currentId);
            String name = spell != null ? Component.m_237115_(spell.getTranslationKey()).getString()
                                       : currentId.replace("_", " ");
            tooltip.add(Component.m_237113_("Spell: ").m_130940_(ChatFormatting.GRAY)
                .m_7220_(Component.m_237113_(name).m_130940_(ChatFormatting.LIGHT_PURPLE)));
            if (spell != null) {
                tooltip.add(Component.m_237113_("Mana: ").m_130940_(ChatFormatting.GRAY)
                    .m_7220_(Component.m_237113_(String.valueOf(spell.getManaCost())).m_130940_(ChatFormatting.AQUA)));
            }
        } else {
            tooltip.add(Component.m_237113_("No spells learned").m_130940_(ChatFormatting.DARK_GRAY));
        }
        // Shown only above one spell, since a single spell is already named on the line above.
        if (spells.size() > 1) {
            tooltip.add(Component.m_237113_("Spells known: " + spells.size()).m_130940_(ChatFormatting.GRAY));
        }
        tooltip.add(Component.m_237113_("Shift + right-click to cycle spells").m_130940_(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.m_237113_("Use a spell tome to teach new spells").m_130940_(ChatFormatting.DARK_GRAY));
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // True whenever a stored selection exists or at least one spell is learned.
        return getCurrentSpell(stack) != null;
    }
}
