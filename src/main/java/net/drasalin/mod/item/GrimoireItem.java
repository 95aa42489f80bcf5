/*
 * Keeps a spell list and a chosen spell in the Grimoire stack's tags: "Spells" holds string ids
 * and "ActiveSpell" holds one id. Static helpers read and write both tags, and ChannelerItem uses
 * the same helpers and key. On use, the m_6144_ branch steps the active spell through the list.
 * Otherwise the active id is resolved in SpellRegistry; when level.f_46443_ is false, the player's
 * mana capability pays spell.getManaCost() before spell.cast runs and the spell's cooldown is
 * applied.
 */
package net.drasalin.mod.item;

import java.util.ArrayList;
import java.util.List;

import net.drasalin.mod.capability.ManaCapabilityProvider;
import net.drasalin.mod.spell.Spell;
import net.drasalin.mod.spell.SpellRegistry;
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

/**
 * Grimoire — holds a list of learned spells.
 *
 * Shift + right-click: cycle to next spell
 * Right-click: cast active spell (deducts mana)
 */
public class GrimoireItem extends Item {

    public GrimoireItem(Properties props) { super(props); }

    // ── NBT ───────────────────────────────────────────────────────────────────

    public static List<String> getLearnedSpells(ItemStack stack) {
        List<String> result = new ArrayList<>();
        // Each call builds a new list, which is empty without a tag or a "Spells" key, so changing
        // the result leaves the stack unchanged.
        if (!stack.m_41782_() || !stack.m_41783_().m_128441_("Spells")) return result;
        ListTag list = stack.m_41783_().m_128437_("Spells", Tag.TAG_STRING);
        for (Tag t : list) result.add(t.m_7916_());
        return result;
    }

    public static void learnSpell(ItemStack stack, String spellId) {
        // m_41784_ makes sure a tag exists. The list is then appended and put back under "Spells",
        // so the write lands whether or not the fetched list is the stored one.
        ListTag list = stack.m_41784_().m_128437_("Spells", Tag.TAG_STRING);
        // Don't add duplicates
        for (Tag t : list) if (t.m_7916_().equals(spellId)) return;
        list.add(StringTag.m_129297_(spellId));
        stack.m_41783_().m_128365_("Spells", list);
    }

    public static boolean knowsSpell(ItemStack stack, String spellId) {
        return getLearnedSpells(stack).contains(spellId);
    }

    public static String getActiveSpell(ItemStack stack) {
        if (!stack.m_41782_() || !stack.m_41783_().m_128441_("ActiveSpell")) {
            // Default to first learned spell
            var spells = getLearnedSpells(stack);
            // Null means nothing is learned. The Channeler, use and the tooltip all check for it.
            return spells.isEmpty() ? null : spells.get(0);
        }
        // A stored id is returned as is, even if it is no longer in the list or the registry.
        return stack.m_41783_().m_128461_("ActiveSpell");
    }

    public static void cycleToNextSpell(ItemStack stack) {
        var spells = getLearnedSpells(stack);
        // With zero or one spell nothing is written.
        if (spells.size() < 2) return;
        String current = getActiveSpell(stack);
        // An active id not in the list gives -1, so next is 0 and cycling restarts at the first
        // spell. With [a, b, c] and active c, idx is 2 and next is 0, which gives a.
        int idx = spells.indexOf(current);
        int next = (idx + 1) % spells.size();
        stack.m_41784_().m_128359_("ActiveSpell", spells.get(next));
    }

    // ── Usage ─────────────────────────────────────────────────────────────────

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // This branch returns m_19090_ whatever level.f_46443_ is, but cycles and messages only
        // when it is false.
        if (player.m_6144_()) {
            if (!level.f_46443_) {
                cycleToNextSpell(stack);
                String next = getActiveSpell(stack);
                if (next != null)
                    player.m_213846_(
                            Component.m_237113_("Active: ").m_130940_(ChatFormatting.GRAY)
                                    .m_7220_(Component.m_237113_(next.replace("_", " ")).m_130940_(ChatFormatting.LIGHT_PURPLE)));
            }
            return InteractionResultHolder.m_19090_(stack);
        }

        String activeId = getActiveSpell(stack);
        if (activeId == null) {
            if (!level.f_46443_)
                player.m_213846_(
                        Component.m_237113_("No spells known. Use spell tomes to learn spells!")
                                .m_130940_(ChatFormatting.RED));
            return InteractionResultHolder.m_19100_(stack);
        }

        Spell spell = SpellRegistry.get(activeId);
        // An unregistered id fails silently on both sides.
        if (spell == null) return InteractionResultHolder.m_19100_(stack);

        if (level.f_46443_) return InteractionResultHolder.m_19090_(stack);

        // If the capability is absent, ifPresent runs nothing and the method still returns
        // m_19090_.
        player.getCapability(ManaCapabilityProvider.MANA).ifPresent(iMana -> {
            // If consumeMana returns false, nothing is cast and no cooldown is set. The cast gets
            // the player's m_20154_ vector.
            if (iMana.consumeMana(spell.getManaCost())) {
                spell.cast(player, level, player.m_20154_());
                // The cooldown length comes from the spell and applies to the Grimoire item.
                player.m_36335_().m_41524_(this, spell.getCooldownTicks());
            } else {
                player.m_213846_(
                        Component.m_237113_("Not enough mana! (" + spell.getManaCost() + " needed)")
                                .m_130940_(ChatFormatting.AQUA));
            }
        });

        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        String active = getActiveSpell(stack);
        List<String> all = getLearnedSpells(stack);

        if (active != null) {
            tooltip.add(Component.m_237113_("Active: ").m_130940_(ChatFormatting.GRAY)
                    .m_7220_(Component.m_237113_(active.replace("_", " ")).m_130940_(ChatFormatting.LIGHT_PURPLE)));
        } else {
            tooltip.add(Component.m_237113_("No active spell").m_130940_(ChatFormatting.DARK_GRAY));
        }
        tooltip.add(Component.m_237113_("Spells known: " + all.size()).m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_("Shift + right-click to cycle").m_130940_(ChatFormatting.DARK_GRAY));
    }

    @Override
    public boolean m_5812_(ItemStack stack) { return !getLearnedSpells(stack).isEmpty(); }
}
