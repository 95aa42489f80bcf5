// Stand-in for REI's API (stubs/, not REI): the recipe's background panel.
package me.shedaniel.rei.api.client.gui.widgets;

import me.shedaniel.math.Rectangle;

public class Panel extends Widget {
    private final Rectangle bounds;

    Panel(Rectangle bounds) {
        super(bounds.getLocation());
        this.bounds = bounds;
    }

}
