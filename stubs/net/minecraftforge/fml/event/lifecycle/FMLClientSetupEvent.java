// Stand-in for Forge 47 (stubs/, not Forge): posted on the mod bus for the client side.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
