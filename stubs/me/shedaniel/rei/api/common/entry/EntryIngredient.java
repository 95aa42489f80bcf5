// Stand-in for REI's API (stubs/, not REI): the entries one input or output may be.
package me.shedaniel.rei.api.common.entry;

import java.util.AbstractList;
import java.util.List;

public class EntryIngredient extends AbstractList<EntryStack<?>> {
    private final List<EntryStack<?>> stacks;

    public EntryIngredient(List<EntryStack<?>> stacks) { this.stacks = List.copyOf(stacks); }

    @Override public EntryStack<?> get(int i) { return stacks.get(i); }

    @Override public int size() { return stacks.size(); }
}
