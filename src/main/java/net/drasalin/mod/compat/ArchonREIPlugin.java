/*
 * Registers the scripting category with REI and makes the scripture table block its workstation.
 * It also turns every ScriptingRecipe of the scripting recipe type into an REIScriptingDisplay by
 * passing the recipe to that class's constructor.
 */
package net.drasalin.mod.compat;

import me.shedaniel.rei.api.client.plugins.REIClientPlugin;
import me.shedaniel.rei.api.client.registry.category.CategoryRegistry;
import me.shedaniel.rei.api.client.registry.display.DisplayRegistry;
import me.shedaniel.rei.api.common.util.EntryStacks;
import me.shedaniel.rei.forge.REIPlugin;

import net.drasalin.mod.init.ModBlocks;
import net.drasalin.mod.init.ModRecipes;
import net.drasalin.mod.recipe.ScriptingRecipe;

@REIPlugin
public class ArchonREIPlugin implements REIClientPlugin {

    @Override
    public void registerCategories(CategoryRegistry registry) {
        registry.add(new REIScriptingCategory());
        registry.addWorkstations(REIScriptingCategory.ID, EntryStacks.of(ModBlocks.SCRIPTURE_TABLE.get()));
    }

    @Override
    public void registerDisplays(DisplayRegistry registry) {
        registry.registerRecipeFiller(ScriptingRecipe.class, ModRecipes.SCRIPTING_TYPE.get(), REIScriptingDisplay::new);
    }
}
