// Stand-in for REI (stubs/, not REI): REI's own part: finds the loaded mod's @REIPlugin classes, constructs them and
// lets each register its categories, then its displays.
package me.shedaniel.rei;

import me.shedaniel.rei.api.client.plugins.REIClientPlugin;
import me.shedaniel.rei.api.client.registry.category.CategoryRegistry;
import me.shedaniel.rei.api.client.registry.display.DisplayRegistry;
import me.shedaniel.rei.forge.REIPlugin;
import net.minecraftforge.fml.ModLoader;

public class PluginHost {
    private static boolean started;

    public static synchronized void start() {
        if (started) return;
        started = true;
        for (Class<?> c : ModLoader.modClasses()) {
            if (!c.isAnnotationPresent(REIPlugin.class)) continue;
            try {
                REIClientPlugin plugin = (REIClientPlugin) c.getDeclaredConstructor().newInstance();
                plugin.registerCategories(CategoryRegistry.getInstance());
                plugin.registerDisplays(DisplayRegistry.getInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("REI plug-in failed: " + c, e);
            }
        }
    }
}
