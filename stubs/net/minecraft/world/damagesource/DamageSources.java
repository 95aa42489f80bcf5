// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the damage sources the mod and the host use.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269425_() { return new DamageSource("magic", null); }

    public DamageSource m_269075_(Player player) { return new DamageSource("player", player); }

    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource("mob", mob); }
}
