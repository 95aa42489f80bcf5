// Stand-in for REI's API (stubs/, not REI): the displays, filled from the loaded recipes.
package me.shedaniel.rei.api.client.registry.display;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import me.shedaniel.rei.api.common.display.Display;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.fml.ModLoader;

public class DisplayRegistry {
    private static final DisplayRegistry INSTANCE = new DisplayRegistry();
    private final List<Display> displays = new ArrayList<>();

    public static DisplayRegistry getInstance() { return INSTANCE; }

    public void add(Display display) { displays.add(display); }

    public List<Display> getAll() { return displays; }

    /** Every loaded recipe of the type and class becomes one display. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends Recipe<?>, D extends Display> void registerRecipeFiller(Class<T> typeClass, RecipeType<? super T> type,
                                                                            Function<? extends T, D> filler) {
        // Fills at once from the recipes already loaded, whereas REI keeps the filler and applies
        // it later, so recipes loaded after this call get no display.
        for (Object recipe : ModLoader.RECIPES.m_44013_((RecipeType) type)) {
            if (!typeClass.isInstance(recipe)) continue;
            D display = ((Function<T, D>) filler).apply(typeClass.cast(recipe));
            if (display != null) add(display);
        }
    }
}
