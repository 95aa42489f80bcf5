// Stand-in for REI's API (stubs/, not REI): the categories and their workstations.
package me.shedaniel.rei.api.client.registry.category;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.shedaniel.rei.api.client.registry.display.DisplayCategory;
import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.entry.EntryStack;

public class CategoryRegistry {
    private static final CategoryRegistry INSTANCE = new CategoryRegistry();
    private final Map<CategoryIdentifier<?>, DisplayCategory<?>> categories = new LinkedHashMap<>();
    private final Map<CategoryIdentifier<?>, List<EntryStack<?>>> workstations = new LinkedHashMap<>();

    public static CategoryRegistry getInstance() { return INSTANCE; }

    public void add(DisplayCategory<?> category) { categories.put(category.getCategoryIdentifier(), category); }

    public void addWorkstations(CategoryIdentifier<?> id, EntryStack<?>... stations) {
        workstations.computeIfAbsent(id, k -> new ArrayList<>()).addAll(List.of(stations));
    }

    /**
     * Returns the category itself, or null for an unknown id, whereas REI's registry returns a
     * configuration that wraps it.
     */
    public DisplayCategory<?> get(CategoryIdentifier<?> id) { return categories.get(id); }

    public List<EntryStack<?>> getWorkstations(CategoryIdentifier<?> id) { return workstations.getOrDefault(id, List.of()); }
}
