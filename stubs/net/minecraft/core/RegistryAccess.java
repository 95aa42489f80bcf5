// Stand-in for Minecraft 1.20.1 (stubs/, not the game): access to the dynamic registries (none here).
package net.minecraft.core;

public interface RegistryAccess {
    RegistryAccess f_243945_ = new RegistryAccess() { };
}
