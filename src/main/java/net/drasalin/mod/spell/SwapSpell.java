/*
 * An End spell. On the server it scans along dir from the caster's eye for the first living entity
 * other than the caster and trades positions with it, then plays a sound at the caster's new spot.
 * If no entity is found, nothing happens and no sound plays.
 */
package net.drasalin.mod.spell;

import net.drasalin.mod.spellpower.Element;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SwapSpell extends Spell {
    public SwapSpell() {
        super("swap", Element.END, 25, 25, 0);
    }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        Vec3 start = caster.m_146892_();
        // Samples run from 2 to 19.5 blocks out in half-block steps, each checking a box of ±1.2
        // around the point.
        for (double d = 2; d < 20; d += 0.5) {
            Vec3 p = start.m_82549_(dir.m_82490_(d));
            for (LivingEntity t : level.m_45976_(LivingEntity.class,
                    new AABB(p, p).m_82400_(1.2))) {
                if (t == caster) continue;
                // Both positions are read before either teleport, because moving the caster first
                // would leave the target nothing to swap to.
                Vec3 cp = caster.m_20182_(), tp = t.m_20182_();
                caster.m_6021_(tp.f_82479_, tp.f_82480_, tp.f_82481_);
                t.m_6021_(cp.f_82479_, cp.f_82480_, cp.f_82481_);
                level.m_5594_(null, caster.m_20183_(),
                    SoundEvents.f_11852_, SoundSource.PLAYERS, 1f, 1f);
                return;
            }
        }
    }
}
