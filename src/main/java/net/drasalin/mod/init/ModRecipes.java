/*
 * Declares three deferred registers under archon, for recipe serializers, recipe types and menu
 * types. It puts one scripting entry in each of the first two and the scripture table menu in the
 * third. Recipe files whose type is archon:scripting are read by ScriptingRecipe.Serializer.
 */
package net.drasalin.mod.init;

import net.drasalin.mod.block.ScriptureTableMenu;
import net.drasalin.mod.recipe.ScriptingRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
        DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "archon");
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
        DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "archon");
    public static final DeferredRegister<MenuType<?>> MENUS =
        DeferredRegister.create(ForgeRegistries.MENU_TYPES, "archon");

    /**
     * RecipeType.simple needs the full location, so it is built by hand here and must match the id
     * given to register, giving archon:scripting for both.
     */
    public static final RegistryObject<RecipeType<ScriptingRecipe>> SCRIPTING_TYPE =
        RECIPE_TYPES.register("scripting", () -> RecipeType.simple(
            new ResourceLocation("archon", "scripting")));

    public static final RegistryObject<RecipeSerializer<ScriptingRecipe>> SCRIPTING_SERIALIZER =
        RECIPE_SERIALIZERS.register("scripting", ScriptingRecipe.Serializer::new);

    public static final RegistryObject<MenuType<ScriptureTableMenu>> SCRIPTURE_TABLE_MENU =
        MENUS.register("scripture_table",
            () -> IForgeMenuType.create((id, inv, buf) -> new ScriptureTableMenu(id, inv)));
}
