/*
 * Tests the scripting recipe type. It covers the count of loaded recipes, JSON parsing through the
 * serializer, buffer round-trips, order-free ingredient matching and the REI category and display
 * layout. The Host built in all() is the common setup, and the other tests call all() just to get
 * it. JSON recipes parsed inline all share ID.
 */
package net.drasalin.mod.recipe;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import io.netty.buffer.Unpooled;
import java.util.List;

import me.shedaniel.math.Point;
import me.shedaniel.math.Rectangle;
import me.shedaniel.rei.PluginHost;
import me.shedaniel.rei.api.client.gui.widgets.Arrow;
import me.shedaniel.rei.api.client.gui.widgets.Slot;
import me.shedaniel.rei.api.client.gui.widgets.Widget;
import me.shedaniel.rei.api.client.registry.category.CategoryRegistry;
import me.shedaniel.rei.api.client.registry.display.DisplayRegistry;
import me.shedaniel.rei.api.common.display.Display;
import net.drasalin.mod.Host;
import net.drasalin.mod.compat.REIScriptingCategory;
import net.drasalin.mod.compat.REIScriptingDisplay;
import net.drasalin.mod.init.ModBlocks;
import net.drasalin.mod.init.ModItems;
import net.drasalin.mod.init.ModRecipes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class ScriptingRecipeTest {
    static final ResourceLocation ID = new ResourceLocation("archon", "t");
    /**
     * An unclosed fragment that opens the result object. Callers finish it with "}" or
     * ",\"count\":2}" and then close the outer object.
     */
    static final String TOME = "\"result\":{\"item\":\"archon:fireball_tome\"";

    /**
     * Builds a Host first, then returns the recipes of the scripting type read from
     * ModLoader.RECIPES.
     */
    private static List<ScriptingRecipe> all() {
        new Host();
        return ModLoader.RECIPES.m_44013_(ModRecipes.SCRIPTING_TYPE.get());
    }

    private static ScriptingRecipe read(String json) {
        return ModRecipes.SCRIPTING_SERIALIZER.get().m_6729_(ID, JsonParser.parseString(json).getAsJsonObject());
    }

    /**
     * The container has one slot per argument, and null arguments become empty slots so tests can
     * leave gaps.
     */
    private static boolean match(ScriptingRecipe r, ItemLike... items) {
        SimpleContainer c = new SimpleContainer(items.length);
        for (int i = 0; i < items.length; i++) c.m_6836_(i, items[i] == null ? ItemStack.f_41583_ : new ItemStack(items[i]));
        return r.m_5818_(c, null);
    }

    /**
     * Unwraps an REI entry to its ItemStack and returns the item. It throws ClassCastException for
     * a non-item entry.
     */
    private static Item item(Object entry) { return ((ItemStack) ((me.shedaniel.rei.api.common.entry.EntryStack<?>) entry).getValue()).m_41720_(); }

    @Test
    void job43_recipes() {
        List<ScriptingRecipe> all = all();
        assertEquals(26, all.size());
        // Looks up the recipe whose id is archon:fireball_tome, and fails if it is absent.
        ScriptingRecipe fire = all.stream().filter(r -> r.m_6423_().equals(new ResourceLocation("archon", "fireball_tome"))).findFirst().orElseThrow();
        assertTrue(match(fire, Items.BOOK, ModItems.FIRE_ESSENCE.get(), ModBlocks.FIRE_NODE.get()));
        assertSame(ModItems.FIREBALL_TOME.get(), fire.m_8043_(null).m_41720_());
        var ser = ModRecipes.SCRIPTING_SERIALIZER.get();
        // Each recipe is written to a buffer and read back. The copy must match the first item of
        // every ingredient, keep the ingredient count and give the same result text.
        for (ScriptingRecipe r : all) {
            assertSame(ser, r.m_7707_());
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            ser.m_6178_(buf, r);
            ScriptingRecipe copy = ser.m_8005_(r.m_6423_(), buf);
            assertTrue(match(copy, r.m_7527_().stream().map(i -> i.m_43908_()[0].m_41720_()).toArray(ItemLike[]::new)));
            assertEquals(r.m_7527_().size(), copy.m_7527_().size());
            assertEquals(r.m_8043_(null).toString(), copy.m_8043_(null).toString());
        }
    }

    @Test
    void matching() {
        all();
        Item book = Items.BOOK, ess = ModItems.FIRE_ESSENCE.get(), node = ModBlocks.FIRE_NODE.get().m_5456_();
        ScriptingRecipe fire = read("{\"ingredients\":[{\"item\":\"minecraft:book\"},{\"item\":\"archon:fire_essence\"},"
                + "{\"item\":\"archon:fire_node\"}]," + TOME + ",\"count\":2}}");
        assertEquals(2, fire.m_5874_(new SimpleContainer(3), null).m_41613_());
        // Order is free and empty slots are skipped. An extra book, a missing node or a second
        // essence in the node's place each break the match.
        assertTrue(match(fire, node, book, ess));
        assertTrue(match(fire, null, ess, null, node, book));
        assertFalse(match(fire, book, ess, node, book));
        assertFalse(match(fire, book, ess));
        assertFalse(match(fire, book, ess, ess));
        // The first ingredient takes book or lapis, the second only book. (book, lapis) still
        // matches, so book must go to the second ingredient and lapis to the first. Taking the
        // first ingredient that fits would give book to the first ingredient and leave lapis with
        // nowhere to go.
        ScriptingRecipe overlap = read("{\"ingredients\":[[{\"item\":\"minecraft:book\"},{\"item\":\"minecraft:lapis_lazuli\"}],"
                + "{\"item\":\"minecraft:book\"}]," + TOME + "}}");
        assertTrue(match(overlap, Items.LAPIS_LAZULI, book));
        assertFalse(match(overlap, Items.LAPIS_LAZULI, Items.LAPIS_LAZULI));
        assertTrue(match(overlap, book, Items.LAPIS_LAZULI));
    }

    @Test
    void jsonErrors() {
        all();
        // Each JsonSyntaxException case has one flaw: no ingredients; ingredients as an object
        // instead of an array; an unknown ingredient item; an unknown result item; and no result.
        assertThrows(JsonSyntaxException.class, () -> read("{" + TOME + "}}"));
        assertThrows(JsonSyntaxException.class, () -> read("{\"ingredients\":{\"item\":\"minecraft:book\"}," + TOME + "}}"));
        assertThrows(JsonSyntaxException.class, () -> read("{\"ingredients\":[{\"item\":\"archon:nope\"}]," + TOME + "}}"));
        assertThrows(JsonSyntaxException.class, () -> read("{\"ingredients\":[{\"item\":\"minecraft:book\"}],\"result\":{\"item\":\"archon:nope\"}}"));
        assertThrows(JsonSyntaxException.class, () -> read("{\"ingredients\":[{\"item\":\"minecraft:book\"}]}"));
    }

    @Test
    void job45_rei() {
        all();
        // PluginHost.start is called before the REI category and display registries are read.
        PluginHost.start();
        CategoryRegistry reg = CategoryRegistry.getInstance();
        REIScriptingCategory cat = (REIScriptingCategory) reg.get(REIScriptingCategory.ID);
        assertEquals("Scripture Table", cat.getTitle().getString());
        assertEquals(1, reg.getWorkstations(REIScriptingCategory.ID).size());
        assertSame(ModBlocks.SCRIPTURE_TABLE.get().m_5456_(), item(reg.getWorkstations(REIScriptingCategory.ID).get(0)));
        List<Display> ds = DisplayRegistry.getInstance().getAll().stream()
                .filter(d -> d.getCategoryIdentifier().equals(REIScriptingCategory.ID)).toList();
        // One display per recipe, matching the 26 loaded recipes.
        assertEquals(26, ds.size());
        REIScriptingDisplay fire = (REIScriptingDisplay) ds.stream()
                .filter(d -> item(d.getOutputEntries().get(0).get(0)) == ModItems.FIREBALL_TOME.get()).findFirst().orElseThrow();
        // Six widgets are returned. The one at index 0 is not checked, and widgets 1 to 5 follow
        // in this order: three inputs, the arrow, then the output.
        List<Widget> w = cat.setupDisplay(fire, new Rectangle(10, 20, 150, 66));
        assertEquals(6, w.size());
        Object[] items = {Items.BOOK, ModItems.FIRE_ESSENCE.get(), ModBlocks.FIRE_NODE.get().m_5456_(), null, ModItems.FIREBALL_TOME.get()};
        // The points are absolute. Relative to the rectangle origin (10,20), the book sits at
        // (44,5), the two lower inputs at (17,35) and (71,35), the arrow at (95,20) and the output
        // at (120,20).
        Point[] at = {new Point(54, 25), new Point(27, 55), new Point(81, 55), new Point(105, 40), new Point(130, 40)};
        for (int i = 0; i < 5; i++) {
            assertEquals(at[i], w.get(i + 1).getPoint());
            // Index 3 is the arrow and carries no item. Every other widget is a slot, and only the
            // first three are inputs.
            if (i == 3) assertInstanceOf(Arrow.class, w.get(4));
            else {
                Slot s = (Slot) w.get(i + 1);
                assertSame(items[i], item(s.getEntries().get(0)));
                assertEquals(i < 3, s.isInput());
            }
        }
    }
}
