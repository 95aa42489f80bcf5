// Stand-in for REI's API (stubs/, not REI): a rectangle.
package me.shedaniel.math;

public class Rectangle {
    public int x, y, width, height;

    public Rectangle(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public Point getLocation() { return new Point(x, y); }
}
