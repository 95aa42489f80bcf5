/*
 * Adapts a ScriptingRecipe for REI. The constructor converts the recipe's ingredient list into
 * input entries and its result into a single output entry once. The getters then return those same
 * fixed lists, and the category identifier ties each display to REIScriptingCategory.
 */
package net.drasalin.mod.compat;

import java.util.Collections;
import java.util.List;

import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.display.Display;
import me.shedaniel.rei.api.common.entry.EntryIngredient;
import me.shedaniel.rei.api.common.util.EntryIngredients;

import net.drasalin.mod.recipe.ScriptingRecipe;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;

public class REIScriptingDisplay implements Display {

    private final ScriptingRecipe recipe;
    private final List<EntryIngredient> inputs;
    private final List<EntryIngredient> outputs;

    public REIScriptingDisplay(ScriptingRecipe recipe) {
        this.recipe = recipe;
        this.inputs = EntryIngredients.ofIngredients(recipe.m_7527_());
        // No level is available here, so the result is read through RegistryAccess.f_243945_ and
        // not a level's registries.
        ItemStack result = recipe.m_8043_(RegistryAccess.f_243945_);
        // The output list always holds exactly one entry, so the category's output check always
        // finds index 0.
        this.outputs = Collections.singletonList(EntryIngredients.of(result.m_41777_()));
    }

    @Override
    public List<EntryIngredient> getInputEntries() {
        return inputs;
    }

    @Override
    public List<EntryIngredient> getOutputEntries() {
        return outputs;
    }

    @Override
    public CategoryIdentifier<?> getCategoryIdentifier() {
        return REIScriptingCategory.ID;
    }
}
