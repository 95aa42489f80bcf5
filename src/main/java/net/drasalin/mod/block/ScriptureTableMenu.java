/*
 * Runs the scripture table's crafting grid: five input slots (lapis plus four ingredient slots),
 * one output slot, and the player's 36 inventory slots. Any change to the input container calls
 * m_6199_, which copies the top, left and right ingredients into a three-slot container, asks the
 * level's recipe manager for the first ScriptingRecipe of SCRIPTING_TYPE and places its result, or
 * the empty stack, in the output. Taking the output removes one item from each of those three
 * ingredient slots and one lapis, then runs the lookup again. m_7648_ moves stacks between these
 * slot groups by their menu indices.
 */
package net.drasalin.mod.block;

import java.util.Optional;

import net.drasalin.mod.init.ModBlocks;
import net.drasalin.mod.init.ModRecipes;
import net.drasalin.mod.recipe.ScriptingRecipe;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ScriptureTableMenu extends AbstractContainerMenu {

    // Input slots
    public static final int SLOT_LAPIS = 0;
    /**
     * Values 1 to 4 index the input container. SLOT_OUTPUT is the result slot's menu index (it is
     * index 0 inside result), and m_7648_ also uses it as the exclusive end of the input range.
     */
    public static final int SLOT_ING_TOP = 1;
    public static final int SLOT_ING_LEFT = 2;
    public static final int SLOT_ING_MID = 3;
    public static final int SLOT_ING_RIGHT = 4;
    public static final int SLOT_OUTPUT = 5;

    /**
     * Overriding the input container's change hook keeps the output in step with the inputs: every
     * edit reruns the recipe lookup.
     */
    private final SimpleContainer input = new SimpleContainer(5) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            ScriptureTableMenu.this.m_6199_(this);
        }
    };
    /**
     * Holds only the computed output, at index 0; it is filled by m_6199_ and never by the player.
     */
    private final ResultContainer result = new ResultContainer();

    private final ContainerLevelAccess access;
    private final Level level;

    public ScriptureTableMenu(int id, Inventory playerInv, ContainerLevelAccess access) {
        super(ModRecipes.SCRIPTURE_TABLE_MENU.get(), id);
        this.access = access;
        // The level is stored for the recipe lookup and for the registry access passed to the
        // recipe's result.
        this.level = playerInv.f_35978_.m_9236_();

        // The order of these calls fixes the menu indices: 0 to 4 are inputs, 5 is the output, 6
        // to 32 are the main inventory and 33 to 41 are the hotbar. m_7648_ depends on these exact
        // numbers.
        this.m_38897_(new Slot(input, SLOT_LAPIS, 17, 18));
        this.m_38897_(new Slot(input, SLOT_ING_TOP, 79, 18));
        this.m_38897_(new Slot(input, SLOT_ING_LEFT, 44, 59));
        this.m_38897_(new Slot(input, SLOT_ING_MID, 79, 59));
        this.m_38897_(new Slot(input, SLOT_ING_RIGHT, 116, 59));
        this.m_38897_(new Slot(result, 0, 140, 18) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                // Refusing every stack makes the output slot take-only.
                return false;
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                // Consume the ingredients m_6199_ matches (top, left, right) & lapis
                for (int i : new int[] {SLOT_ING_TOP, SLOT_ING_LEFT, SLOT_ING_RIGHT}) {
                    // Each of the three matched ingredient slots loses one item, and empty slots
                    // are skipped.
                    ItemStack s = ScriptureTableMenu.this.input.m_8020_(i);
                    if (!s.m_41619_()) {
                        s.m_41774_(1);
                    }
                }
                ItemStack lapis = ScriptureTableMenu.this.input.m_8020_(SLOT_LAPIS);
                if (!lapis.m_41619_()) {
                    lapis.m_41774_(1);
                }
                // Clear result, recalc
                ScriptureTableMenu.this.result.m_6211_();
                // Counts have just dropped, so the output is recomputed; if enough ingredients
                // remain, it refills at once.
                ScriptureTableMenu.this.m_6199_(ScriptureTableMenu.this.input);
            }
        });

        // Player inventory
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory index col + row*9 + 9 skips the hotbar's 0 to 8. For example, row 2,
                // col 8 gives index 35 at x 152, y 136.
                this.m_38897_(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 100 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.m_38897_(new Slot(playerInv, col, 8 + col * 18, 158));
        }
    }

    public ScriptureTableMenu(int id, Inventory playerInv) {
        this(id, playerInv, ContainerLevelAccess.f_39287_);
    }

    /** Closing the table hands the lapis and ingredients left in it back to the player. */
    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // Only input is handed back; result is passed over because its contents are derived from
        // input.
        this.access.m_39292_((level, pos) -> this.m_150411_(player, this.input));
    }

    @Override
    public void m_6199_(Container container) {
        // The recipe sees slots 0, 1 and 2 as top, left and right, so a recipe's ingredient order
        // must follow that layout.
        SimpleContainer ingredients = new SimpleContainer(3);
        ingredients.m_6836_(0, input.m_8020_(SLOT_ING_TOP));
        ingredients.m_6836_(1, input.m_8020_(SLOT_ING_LEFT));
        ingredients.m_6836_(2, input.m_8020_(SLOT_ING_RIGHT));

        // If several recipes match, the first in the returned list wins; if none match, the output
        // is set to empty.
        Optional<ScriptingRecipe> recipe = level.m_7465_()
            .m_44056_(ModRecipes.SCRIPTING_TYPE.get(), ingredients, level).stream().findFirst();

        recipe.ifPresentOrElse(r -> {
            result.m_6836_(0, r.m_5874_(ingredients, level.m_9598_()));
        }, () -> {
            result.m_6836_(0, ItemStack.f_41583_);
        });
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // Returns a copy of the moved stack, or the empty stack when nothing moved.
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();

        if (index == SLOT_OUTPUT) {
            // Output stacks go to the player slots, index 6 to the end. This call passes true as
            // its last flag, unlike the other calls.
            if (!this.m_38903_(stack, 6, this.f_38839_.size(), true)) return ItemStack.f_41583_;
            slot.m_40234_(stack, copy);
        } else if (index >= 6) {
            // From player inv -> input slots or inv
            if (!this.m_38903_(stack, 0, SLOT_OUTPUT, false)) {
                // A player-slot stack is tried on inputs 0 to 4 first. If that fails,
                // main-inventory stacks (index 6 to 32) go to 33 to 41, and hotbar stacks go to 6
                // to 32.
                if (index < 33) {
                    if (!this.m_38903_(stack, 33, 42, false)) return ItemStack.f_41583_;
                } else {
                    if (!this.m_38903_(stack, 6, 33, false)) return ItemStack.f_41583_;
                }
            }
        } else {
            if (!this.m_38903_(stack, 6, this.f_38839_.size(), false)) return ItemStack.f_41583_;
        }

        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        // An unchanged count means nothing moved, so the empty stack is returned.
        if (stack.m_41613_() == copy.m_41613_()) return ItemStack.f_41583_;
        // For the output slot this runs the consuming override above, so shift-clicking a result
        // also spends ingredients and lapis.
        slot.m_142406_(player, stack);
        return copy;
    }

    @Override
    public boolean m_6875_(Player player) {
        // The menu stays valid while the block at the stored position is still the scripture table
        // and the player measures under 64 from the block's centre (each coordinate plus 0.5). The
        // trailing true is the fallback value handed to the access.
        return this.access.m_39299_((level, pos) -> {
            return level.m_8055_(pos).m_60713_(ModBlocks.SCRIPTURE_TABLE.get()) &&
                   player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) < 64;
        }, true);
    }
}
