// Stand-in for Forge 47 (stubs/, not Forge): a capability type, known by name once registered.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    boolean registered;

    public boolean isRegistered() { return registered; }
}
