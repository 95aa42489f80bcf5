// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a small fireball moving by the power it was given.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SmallFireball extends Projectile {
    public SmallFireball(Level level, LivingEntity shooter, double x, double y, double z) {
        super(EntityType.SMALL_FIREBALL, level);
        m_5602_(shooter);
        m_20219_(shooter.m_20182_());
        m_20334_(x, y, z);
    }

    @Override protected void m_8097_() { }
}
