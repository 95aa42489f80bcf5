/*
 * Damages every LivingEntity other than the caster inside a box grown by 3 around a point 10 times
 * dir ahead of the caster's eye, then plays a sound. No mob effect is applied, and nothing runs
 * while the level's f_46443_ flag is set.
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

public class OvercastSpell extends Spell {
    public OvercastSpell() { super("overcast", Element.WATER, 20, 20, 7f); }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        // The point is farther out than CrushSpell's and FreezeSpell's 8.
        Vec3 t = caster.m_146892_().m_82549_(dir.m_82490_(10));
        for (LivingEntity e : level.m_45976_(LivingEntity.class,
                new AABB(t, t).m_82400_(3))) {
            if (e == caster) continue;
            e.m_6469_(caster.m_269291_().m_269425_(), scaledDamage(caster));
        }
        level.m_5594_(null, caster.m_20183_(), SoundEvents.f_12541_, SoundSource.PLAYERS, 1f, 1f);
    }
}
