// Stand-in for REI's API (stubs/, not REI): names a display category.
package me.shedaniel.rei.api.common.category;

import me.shedaniel.rei.api.common.display.Display;
import net.minecraft.resources.ResourceLocation;

public class CategoryIdentifier<T extends Display> {
    private final ResourceLocation id;

    private CategoryIdentifier(ResourceLocation id) { this.id = id; }

    public static <T extends Display> CategoryIdentifier<T> of(ResourceLocation id) { return new CategoryIdentifier<>(id); }

    @Override
    public boolean equals(Object o) { return o instanceof CategoryIdentifier<?> c && c.id.equals(id); }

    @Override
    public int hashCode() { return id.hashCode(); }
}
