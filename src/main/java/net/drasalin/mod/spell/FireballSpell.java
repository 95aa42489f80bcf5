/*
 * Creates a SmallFireball owned by the caster, places it in front of the eye, adds it to the level
 * and plays a sound; all of this is skipped when the level's f_46443_ flag is set.
 */
package net.drasalin.mod.spell;

import net.drasalin.mod.spellpower.Element;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FireballSpell extends Spell {
    public FireballSpell() { super("fireball", Element.FIRE, 20, 20, 8f); }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        Vec3 eye = caster.m_146892_();
        SmallFireball fb = new SmallFireball(level, caster,
                dir.f_82479_ * 1.5, dir.f_82480_ * 1.5, dir.f_82481_ * 1.5);
        // The start is eye plus dir: an eye at (0, 65, 0) with dir (1, 0, 0) gives (1, 65, 0).
        fb.m_6034_(eye.f_82479_ + dir.f_82479_, eye.f_82480_ + dir.f_82480_, eye.f_82481_ + dir.f_82481_);
        level.m_7967_(fb);
        level.m_5594_(null, caster.m_20183_(), SoundEvents.f_11874_, SoundSource.PLAYERS, 1f, 1f);
    }
}
