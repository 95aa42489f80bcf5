/*
 * Picks a point 8 times dir ahead of the caster's eye. Every LivingEntity other than the caster
 * inside a box around that point gets a mob effect for 100 ticks at amplifier 3 and takes
 * scaledDamage(caster). A sound plays afterward, and nothing runs while the level's f_46443_ flag
 * is set.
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

public class CrushSpell extends Spell {
    public CrushSpell() { super("crush", Element.EARTH, 25, 25, 10f); }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        // dir is only scaled here, so the point lies 8 blocks away only when dir has length 1.
        Vec3 t = caster.m_146892_().m_82549_(dir.m_82490_(8));
        for (LivingEntity e : level.m_45976_(LivingEntity.class,
                new AABB(t, t).m_82400_(2))) {
            // Unlike the beam spells, this loop does not stop at the first target; it hits all of
            // them.
            if (e == caster) continue;
            e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 3));
            e.m_6469_(caster.m_269291_().m_269425_(), scaledDamage(caster));
        }
        level.m_5594_(null, caster.m_20183_(), SoundEvents.f_12442_, SoundSource.PLAYERS, 1f, 0.5f);
    }
}
