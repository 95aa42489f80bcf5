/*
 * Passes dir scaled by 1.8 and raised by 0.4 to the caster's m_20256_, sets f_19864_, and plays a
 * sound, but only when the level's f_46443_ flag is false.
 */
package net.drasalin.mod.spell;

import net.drasalin.mod.spellpower.Element;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PropelSpell extends Spell {
    public PropelSpell() { super("propel", Element.SKY, 10, 10, 0f); }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        // With dir (0, 0, 1), the vector is (0, 0.4, 1.8).
        caster.m_20256_(dir.m_82490_(1.8).m_82520_(0, 0.4, 0));
        caster.f_19864_ = true;
        level.m_5594_(null, caster.m_20183_(), SoundEvents.f_11886_, SoundSource.PLAYERS, 1f, 1.3f);
    }
}
