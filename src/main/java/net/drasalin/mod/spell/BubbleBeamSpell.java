/*
 * Walks sample points from the caster's eye position (m_146892_) along dir. At each point, the
 * first LivingEntity other than the caster that is found gets a mob effect for 60 ticks at
 * amplifier 1 and takes scaledDamage(caster). A sound plays after the walk, and nothing runs while
 * the level's f_46443_ flag is set.
 */
package net.drasalin.mod.spell;

import java.util.List;

import net.drasalin.mod.spellpower.Element;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BubbleBeamSpell extends Spell {
    public BubbleBeamSpell() { super("bubble_beam", Element.WATER, 15, 15, 4f); }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        Vec3 start = caster.m_146892_();
        // d runs 0, 0.8, 1.6 up to 14.4, giving 19 points; the real distance scales with dir's
        // length.
        for (double d = 0; d < 15; d += 0.8) {
            Vec3 p = start.m_82549_(dir.m_82490_(d));
            for (LivingEntity t : level.m_45976_(LivingEntity.class,
                    new AABB(p, p).m_82400_(0.8))) {
                if (t == caster) continue;
                t.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1));
                t.m_6469_(caster.m_269291_().m_269425_(), scaledDamage(caster));
                // break ends only the scan at this point, so the walk goes on to later points.
                break;
            }
        }
        level.m_5594_(null, caster.m_20183_(), SoundEvents.f_12643_, SoundSource.PLAYERS, 1f, 1.2f);
    }
}
