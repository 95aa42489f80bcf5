/*
 * Samples points from the caster's eye along dir and damages only the first LivingEntity other
 * than the caster found near any point. Nothing runs while the level's f_46443_ flag is set.
 */
package net.drasalin.mod.spell;

import java.util.List;

import net.drasalin.mod.spellpower.Element;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DarkballSpell extends Spell {
    public DarkballSpell() { super("darkball", Element.END, 20, 20, 10f); }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        Vec3 start = caster.m_146892_();
        // 40 points, d from 0 to 19.5 in 0.5 steps, searched nearest first with a box grown by
        // 0.9.
        for (double d = 0; d < 20; d += 0.5) {
            Vec3 p = start.m_82549_(dir.m_82490_(d));
            for (LivingEntity t : level.m_45976_(LivingEntity.class,
                    new AABB(p, p).m_82400_(0.9))) {
                if (t == caster) continue;
                t.m_6469_(caster.m_269291_().m_269425_(), scaledDamage(caster));
                // Returning here skips the sound, so it plays only when the shot hits nothing.
                return;
            }
        }
        level.m_5594_(null, caster.m_20183_(), SoundEvents.f_12558_, SoundSource.PLAYERS, 1f, 1f);
    }
}
