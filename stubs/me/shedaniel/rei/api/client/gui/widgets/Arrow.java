// Stand-in for REI's API (stubs/, not REI): the crafting arrow.
package me.shedaniel.rei.api.client.gui.widgets;

import me.shedaniel.math.Point;

public class Arrow extends Widget {
    Arrow(Point point) { super(point); }
}
