// Stand-in for REI's API (stubs/, not REI).
package me.shedaniel.rei.api.common.util;

import java.util.Arrays;
import java.util.List;

import me.shedaniel.rei.api.common.entry.EntryIngredient;
import me.shedaniel.rei.api.common.entry.EntryStack;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class EntryIngredients {
    public static EntryIngredient of(ItemStack stack) { return new EntryIngredient(List.of(EntryStacks.of(stack))); }

    public static EntryIngredient ofIngredient(Ingredient ingredient) {
        return new EntryIngredient(Arrays.stream(ingredient.m_43908_()).<EntryStack<?>>map(EntryStacks::of).toList());
    }

    public static List<EntryIngredient> ofIngredients(List<Ingredient> ingredients) {
        return ingredients.stream().map(EntryIngredients::ofIngredient).toList();
    }
}
