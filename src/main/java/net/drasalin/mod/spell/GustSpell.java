/*
 * Pushes and damages every LivingEntity other than the caster inside a box around the caster's
 * position, then plays a sound. Nothing runs while the level's f_46443_ flag is set.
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

public class GustSpell extends Spell {
    public GustSpell() { super("gust", Element.SKY, 15, 15, 5f); }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        for (LivingEntity t : level.m_45976_(LivingEntity.class,
                new AABB(caster.m_20182_(), caster.m_20182_()).m_82400_(6))) {
            if (t == caster) continue;
            // Every target gets the same vector, taken from the cast direction and not from where
            // the target stands: dir (1, 0, 0) gives (1.5, 0.5, 0).
            t.m_20256_(dir.m_82490_(1.5).m_82520_(0, 0.5, 0));
            t.m_6469_(caster.m_269291_().m_269425_(), scaledDamage(caster));
        }
        level.m_5594_(null, caster.m_20183_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1f, 1f);
    }
}
