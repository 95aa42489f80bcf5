// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the items one recipe input accepts.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;

    private Ingredient(List<Item> items) { this.items = items; }

    /** {"item": id} or an array of those. */
    public static Ingredient m_43917_(JsonElement json) {
        List<Item> list = new ArrayList<>();
        // Only item entries and arrays are read; the game also takes {"tag": id} objects and
        // rejects arrays nested in arrays, which this stub flattens.
        if (json != null && json.isJsonArray()) json.getAsJsonArray().forEach(e -> list.addAll(m_43917_(e).items));
        else if (json != null && json.isJsonObject()) list.add(ShapedRecipe.m_151274_(json.getAsJsonObject()).m_41720_());
        else throw new JsonSyntaxException("Item cannot be null");
        return new Ingredient(list);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        List<Item> list = new ArrayList<>();
        for (int n = buf.m_130242_(); n > 0; n--) list.add(buf.m_130267_().m_41720_());
        return new Ingredient(list);
    }

    public void m_43923_(FriendlyByteBuf buf) {
        buf.m_130130_(items.size());
        items.forEach(i -> buf.m_130055_(new ItemStack(i)));
    }

    public ItemStack[] m_43908_() { return items.stream().map(ItemStack::new).toArray(ItemStack[]::new); }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        return items.isEmpty() ? stack.m_41619_() : !stack.m_41619_() && items.contains(stack.m_41720_());
    }
}
