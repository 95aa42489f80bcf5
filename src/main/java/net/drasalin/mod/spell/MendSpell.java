/*
 * Calls m_5634_(6f) on the caster and plays a sound at volume 0.5, but only when the level's
 * f_46443_ flag is false.
 */
package net.drasalin.mod.spell;

import net.drasalin.mod.spellpower.Element;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class MendSpell extends Spell {
    public MendSpell() { super("mend", Element.WATER, 30, 20, 0f); }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        caster.m_5634_(6f);
        level.m_5594_(null, caster.m_20183_(), SoundEvents.f_11736_, SoundSource.PLAYERS, 0.5f, 1.5f);
    }
}
