/*
 * Stores experience points in the pouch stack's "StoredXP" integer tag. On use, the m_6144_ branch
 * (the Shift action) returns the whole stored amount through m_6756_. Otherwise currentXP measures
 * the player's points, and as many as fit are moved into the pouch and taken from the player.
 * Every write goes through setStoredXP, which clamps so the tag stays within 0..MAX_XP. The
 * tooltip and m_5812_ read the same value.
 */
package net.drasalin.mod.item;

import java.util.List;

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
 * Experience Pouch — stores up to 1395 XP.
 * Right-click: deposit XP. Shift + right-click: withdraw XP.
 * The tooltip shows the stored XP.
 */
public class ExperiencePouchItem extends Item {

    /**
     * The cap equals the points for levels 0 to 29 under currentXP's formula: 15·7 + 2·105 = 315
     * for levels 0–14, plus 15·37 + 5·105 = 1080 for levels 15–29, giving 1395.
     */
    private static final int MAX_XP = 1395;
    private static final String NBT_KEY = "StoredXP";

    public ExperiencePouchItem(Properties props) {
        super(props);
    }

    public static int getStoredXP(ItemStack stack) {
        // A stack with no tag, or a tag without the key, counts as 0.
        if (stack.m_41782_() && stack.m_41783_().m_128441_(NBT_KEY)) {
            return stack.m_41783_().m_128451_(NBT_KEY);
        }
        return 0;
    }

    public static void setStoredXP(ItemStack stack, int xp) {
        // Clamped, so setStoredXP(stack, 2000) stores 1395 and -5 stores 0.
        stack.m_41784_().m_128405_(NBT_KEY, Math.max(0, Math.min(xp, MAX_XP)));
    }

    /**
     * The points behind the player's levels and bar. f_36079_ is not lowered when levels are spent on
     * enchanting, so it can count points the player no longer has.
     */
    private static int currentXP(Player player) {
        // Starts from the rounded partial bar, f_36080_ scaled by m_36323_, then adds the cost of
        // every full level below f_36078_.
        int xp = Math.round(player.f_36080_ * player.m_36323_());
        for (int level = 0; level < player.f_36078_; level++) {
            // Per-level costs: 7+2L below 15, 37+5(L−15) from 15, 112+9(L−30) from 30. For
            // example, f_36078_ = 3 adds 7 + 9 + 11 = 27.
            xp += level >= 30 ? 112 + (level - 30) * 9 : level >= 15 ? 37 + (level - 15) * 5 : 7 + level * 2;
        }
        return xp;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (level.f_46443_) return InteractionResultHolder.m_19090_(stack);

        int stored = getStoredXP(stack);

        if (player.m_6144_()) {
            // Withdraw all stored XP
            if (stored <= 0) {
                player.m_213846_(
                        Component.m_237113_("The pouch is empty.").m_130940_(ChatFormatting.YELLOW));
                return InteractionResultHolder.m_19100_(stack);
            }
            // The full stored amount goes back in one call, and the pouch is then set to 0.
            player.m_6756_(stored);
            setStoredXP(stack, 0);
            player.m_213846_(
                    Component.m_237113_("Withdrew " + stored + " XP from pouch.").m_130940_(ChatFormatting.GREEN));
        } else {
            // Deposit player's current XP
            int playerXP = currentXP(player);
            if (playerXP <= 0) {
                player.m_213846_(
                        Component.m_237113_("No XP to store.").m_130940_(ChatFormatting.YELLOW));
                return InteractionResultHolder.m_19100_(stack);
            }
            // At the cap canStore is 0, which makes toStore 0 and gives the "full" message below.
            int canStore = MAX_XP - stored;
            int toStore = Math.min(playerXP, canStore);
            if (toStore <= 0) {
                player.m_213846_(
                        Component.m_237113_("Pouch is full! (" + stored + "/" + MAX_XP + " XP)").m_130940_(ChatFormatting.RED));
                return InteractionResultHolder.m_19100_(stack);
            }

            // Takes exactly toStore points. With 1300 stored and 500 held, toStore is 95: the
            // player loses 95 and the pouch reaches 1395.
            player.m_6756_(-toStore);
            setStoredXP(stack, stored + toStore);
            player.m_213846_(
                    Component.m_237113_("Stored " + toStore + " XP. (" + (stored + toStore) + "/" + MAX_XP + ")")
                            .m_130940_(ChatFormatting.GREEN));
        }

        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        int stored = getStoredXP(stack);
        // The count turns yellow once the stored value reaches MAX_XP.
        tooltip.add(Component.m_237113_("Stored XP: ").m_130940_(ChatFormatting.GRAY)
                .m_7220_(Component.m_237113_(stored + "/" + MAX_XP).m_130940_(stored >= MAX_XP ? ChatFormatting.YELLOW : ChatFormatting.GREEN)));
        tooltip.add(Component.m_237113_("Right-click to deposit XP").m_130940_(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.m_237113_("Shift + right-click to withdraw").m_130940_(ChatFormatting.DARK_GRAY));
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // The visual flag is on whenever anything is stored.
        return getStoredXP(stack) > 0;
    }
}
