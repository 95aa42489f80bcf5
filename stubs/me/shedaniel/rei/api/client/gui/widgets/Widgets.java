// Stand-in for REI's API (stubs/, not REI): widget factories.
package me.shedaniel.rei.api.client.gui.widgets;

import me.shedaniel.math.Point;
import me.shedaniel.math.Rectangle;

public class Widgets {
    public static Widget createRecipeBase(Rectangle bounds) { return new Panel(bounds); }

    public static Slot createSlot(Point point) { return new Slot(point); }

    public static Arrow createArrow(Point point) { return new Arrow(point); }
}
