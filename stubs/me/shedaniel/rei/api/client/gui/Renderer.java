// Stand-in for REI's API (stubs/, not REI): something REI can draw.
package me.shedaniel.rei.api.client.gui;

public interface Renderer {
}
