/*
 * Lays out one scripting recipe in REI: a recipe base, up to three input slots placed like the
 * table's top, left and right ingredients, an arrow, and one output slot. Every position is an
 * offset from the top-left of the bounds REI supplies. Each slot is added only if its entry
 * exists, and inputs past the third are not shown.
 */
package net.drasalin.mod.compat;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.math.Point;
import me.shedaniel.math.Rectangle;
import me.shedaniel.rei.api.client.gui.Renderer;
import me.shedaniel.rei.api.client.gui.widgets.Widget;
import me.shedaniel.rei.api.client.gui.widgets.Widgets;
import me.shedaniel.rei.api.client.registry.display.DisplayCategory;
import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.entry.EntryIngredient;
import me.shedaniel.rei.api.common.util.EntryStacks;

import net.drasalin.mod.init.ModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class REIScriptingCategory implements DisplayCategory<REIScriptingDisplay> {

    public static final CategoryIdentifier<REIScriptingDisplay> ID =
            CategoryIdentifier.of(new ResourceLocation("archon", "scripting"));

    @Override
    public CategoryIdentifier<REIScriptingDisplay> getCategoryIdentifier() {
        return ID;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("container.archon.scripture");
    }

    @Override
    public Renderer getIcon() {
        return EntryStacks.of(ModBlocks.SCRIPTURE_TABLE.get());
    }

    @Override
    public List<Widget> setupDisplay(REIScriptingDisplay display, Rectangle bounds) {
        List<Widget> widgets = new ArrayList<>();
        Point startPoint = bounds.getLocation();

        widgets.add(Widgets.createRecipeBase(bounds));

        int ox = startPoint.x;
        int oy = startPoint.y;

        // Top ingredient at center-top
        List<EntryIngredient> inputs = display.getInputEntries();
        List<EntryIngredient> outputs = display.getOutputEntries();

        if (inputs.size() > 0) {
            // Input 0 is the top ingredient at x 44, 1 the left at x 17, and 2 the right at x 71,
            // the same order ScriptureTableMenu feeds the recipe. For example, bounds at (10, 20)
            // put the top slot at (54, 25).
            widgets.add(Widgets.createSlot(new Point(ox + 44, oy + 5)).entries(inputs.get(0)).markInput());
        }
        if (inputs.size() > 1) {
            widgets.add(Widgets.createSlot(new Point(ox + 17, oy + 35)).entries(inputs.get(1)).markInput());
        }
        if (inputs.size() > 2) {
            widgets.add(Widgets.createSlot(new Point(ox + 71, oy + 35)).entries(inputs.get(2)).markInput());
        }

        // The arrow at x 95 lies between the right input (x 71) and the output (x 120), at height
        // 20, between the rows at 5 and 35.
        widgets.add(Widgets.createArrow(new Point(ox + 95, oy + 20)));
        if (!outputs.isEmpty()) {
            widgets.add(Widgets.createSlot(new Point(ox + 120, oy + 20)).entries(outputs.get(0)).markOutput());
        }

        return widgets;
    }

    @Override
    public int getDisplayWidth(REIScriptingDisplay display) {
        // 150 leaves room past the output slot at offset 120.
        return 150;
    }

    public int getDisplayHeight() {
        // 66 leaves space below the lower input row at offset 35.
        return 66;
    }
}
