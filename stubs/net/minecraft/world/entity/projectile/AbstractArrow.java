// Stand-in for Minecraft 1.20.1 (stubs/, not the game): an arrow's damage, crit flag and pickup rule.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0;
    /**
     * A plain field in this stub; the game keeps the crit flag in the arrow's synced entity data.
     */
    private boolean critArrow;
    public Pickup f_36705_ = Pickup.DISALLOWED;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        super(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_146892_().f_82480_ - 0.1, shooter.m_20189_());
        m_5602_(shooter);
        if (shooter instanceof Player) f_36705_ = Pickup.ALLOWED;
    }

    public double m_36789_() { return baseDamage; }

    public void m_36781_(double damage) { baseDamage = damage; }

    public boolean m_36792_() { return critArrow; }

    public void m_36762_(boolean crit) { critArrow = crit; }

    @Override protected void m_8097_() { }

    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
