/*
 * Calls m_21219_ on the caster and plays a sound at volume 0.8 and pitch 1.5, but only when the
 * level's f_46443_ flag is false.
 */
package net.drasalin.mod.spell;

import net.drasalin.mod.spellpower.Element;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ClearingBreezeSpell extends Spell {
    public ClearingBreezeSpell() { super("clearing_breeze", Element.SKY, 15, 20, 0f); }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        // With the flag set, neither the call nor the sound happens.
        if (level.f_46443_) return;
        caster.m_21219_();
        level.m_5594_(null, caster.m_20183_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 0.8f, 1.5f);
    }
}
