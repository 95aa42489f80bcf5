// Stand-in for REI's API (stubs/, not REI): a slot showing entries, marked as input or output.
package me.shedaniel.rei.api.client.gui.widgets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.shedaniel.math.Point;
import me.shedaniel.rei.api.common.entry.EntryStack;

public class Slot extends Widget {
    private final List<EntryStack<?>> entries = new ArrayList<>();
    private Boolean input;

    Slot(Point point) { super(point); }

    public Slot entries(Collection<? extends EntryStack<?>> stacks) {
        entries.addAll(stacks);
        return this;
    }

    public Slot markInput() {
        input = true;
        return this;
    }

    public Slot markOutput() {
        input = false;
        return this;
    }

    public List<EntryStack<?>> getEntries() { return entries; }

    /** True for an input, false for an output, null when unmarked. */
    public Boolean isInput() { return input; }
}
