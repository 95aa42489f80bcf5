// Stand-in for REI's API (stubs/, not REI): a widget, kept as a plain record of where it is placed.
package me.shedaniel.rei.api.client.gui.widgets;

import me.shedaniel.math.Point;
import me.shedaniel.rei.api.client.gui.Renderer;

public abstract class Widget implements Renderer {
    private final Point point;

    protected Widget(Point point) { this.point = point; }

    public Point getPoint() { return point; }
}
