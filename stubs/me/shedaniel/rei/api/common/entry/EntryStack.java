// Stand-in for REI's API (stubs/, not REI): one entry REI shows.
package me.shedaniel.rei.api.common.entry;

import me.shedaniel.rei.api.client.gui.Renderer;

public class EntryStack<T> implements Renderer {
    private final T value;

    public EntryStack(T value) { this.value = value; }

    public T getValue() { return value; }
}
