/*
 * Moves the caster to a point 12 times dir ahead of its eye and then plays a sound, but only when
 * the level's f_46443_ flag is false.
 */
package net.drasalin.mod.spell;

import net.drasalin.mod.spellpower.Element;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EnderSpell extends Spell {
    public EnderSpell() { super("ender", Element.END, 20, 15, 0f); }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        Vec3 dest = caster.m_146892_().m_82549_(dir.m_82490_(12));
        // The vertical coordinate is passed as one less than the computed point.
        caster.m_6021_(dest.f_82479_, dest.f_82480_ - 1, dest.f_82481_);
        // The sound position is read after m_6021_ has run.
        level.m_5594_(null, caster.m_20183_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 1f, 1f);
    }
}
