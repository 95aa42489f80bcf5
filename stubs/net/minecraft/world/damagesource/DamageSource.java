// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the kind and cause of some damage.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity entity;

    public DamageSource(String msgId, Entity entity) {
        this.entity = entity;
    }

    public Entity m_7639_() { return entity; }
}
