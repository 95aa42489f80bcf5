/*
 * Defines a recipe that holds an id, a list of ingredients and a result stack, along with a
 * serializer that builds it from JSON and reads and writes it on a FriendlyByteBuf. To match, the
 * recipe gathers the container's non-empty stacks and checks that their count equals the
 * ingredient count. It then runs a backtracking search that pairs each stack with a different
 * ingredient. The buffer read in m_8005_ expects exactly the layout m_6178_ writes: a count, then
 * that many ingredients, then the result stack.
 */
package net.drasalin.mod.recipe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.drasalin.mod.init.ModRecipes;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

/** A shapeless-style recipe: the ingredients may be placed in any order. */
public class ScriptingRecipe implements Recipe<Container> {

    private final ResourceLocation id;
    /**
     * Returned directly by m_7527_ and walked by the serializer; its size is the exact number of
     * filled slots a match needs.
     */
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack result;

    public ScriptingRecipe(ResourceLocation id, NonNullList<Ingredient> ingredients, ItemStack result) {
        this.id = id;
        this.ingredients = ingredients;
        this.result = result;
    }

    @Override public NonNullList<Ingredient> m_7527_() { return ingredients; }

    @Override
    public boolean m_5818_(Container container, Level level) {
        // Keeps only stacks whose m_41619_ check is false, so slot position and gaps play no part
        // in matching.
        List<ItemStack> inputs = new ArrayList<>();
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack s = container.m_8020_(i);
            if (!s.m_41619_()) inputs.add(s);
        }
        // Cheap size check before the search: two ingredients against three filled slots fails
        // here at once.
        if (inputs.size() != ingredients.size()) return false;

        // A copy is passed because matchFrom removes and re-inserts entries, which leaves the
        // recipe's own list untouched.
        return matchFrom(inputs, 0, new ArrayList<>(ingredients));
    }

    /**
     * Each input consumes exactly one matching ingredient. A stack that several remaining
     * ingredients accept tries each in turn, so overlapping ingredients match in any order.
     */
    private static boolean matchFrom(List<ItemStack> inputs, int next, List<Ingredient> remaining) {
        // Succeeds only when every input has been placed and no ingredient is left over.
        if (next == inputs.size()) return remaining.isEmpty();
        for (int j = 0; j < remaining.size(); j++) {
            if (!remaining.get(j).test(inputs.get(next))) continue;
            // Removing the entry makes each ingredient usable by one input at most; re-inserting
            // it at index j after a failed branch restores the order for later j values and for
            // the caller. Example: inputs [A, B], X accepts A and B, Y accepts only A; A takes X,
            // B fails on Y, X is put back, A takes Y, then B takes X.
            Ingredient taken = remaining.remove(j);
            if (matchFrom(inputs, next + 1, remaining)) return true;
            remaining.add(j, taken);
        }
        return false;
    }

    /**
     * Returns result.m_41777_() on each call, while m_8043_ below returns the stored field itself.
     */
    @Override public ItemStack m_5874_(Container container, RegistryAccess access) { return result.m_41777_(); }
    /**
     * Any grid width and height is accepted.
     */
    @Override public boolean m_8004_(int width, int height) { return true; }
    @Override public ItemStack m_8043_(RegistryAccess access) { return result; }
    @Override public ResourceLocation m_6423_() { return id; }
    /**
     * Both lookups go through ModRecipes suppliers at call time rather than being stored on the
     * recipe.
     */
    @Override public RecipeSerializer<?> m_7707_() { return ModRecipes.SCRIPTING_SERIALIZER.get(); }
    @Override public RecipeType<?> m_6671_() { return ModRecipes.SCRIPTING_TYPE.get(); }

    public static class Serializer implements RecipeSerializer<ScriptingRecipe> {
        @Override
        public ScriptingRecipe m_6729_(ResourceLocation id, JsonObject json) {
            NonNullList<Ingredient> ings = NonNullList.m_122779_();
            // The JSON needs an "ingredients" array, each element parsed with Ingredient.m_43917_,
            // and a "result" object.
            for (JsonElement el : GsonHelper.m_13933_(json, "ingredients")) {
                ings.add(Ingredient.m_43917_(el));
            }
            ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
            return new ScriptingRecipe(id, ings, result);
        }

        @Override
        public ScriptingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            int count = buf.m_130242_();
            NonNullList<Ingredient> ings = NonNullList.m_122779_();
            // The loop count comes from the buffer, so the ingredients are read back in the order
            // m_6178_ wrote them.
            for (int i = 0; i < count; i++) ings.add(Ingredient.m_43940_(buf));
            return new ScriptingRecipe(id, ings, buf.m_130267_());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, ScriptingRecipe recipe) {
            // The count is written first so the reader knows how many ingredients follow before
            // the result stack.
            buf.m_130130_(recipe.ingredients.size());
            for (Ingredient ing : recipe.ingredients) ing.m_43923_(buf);
            buf.m_130055_(recipe.result);
        }
    }
}
