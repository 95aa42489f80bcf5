/*
 * Gives the caster one mob effect for 1200 ticks at amplifier 0 and plays a quieter sound at
 * volume 0.6, but only when the level's f_46443_ flag is false.
 */
package net.drasalin.mod.spell;

import net.drasalin.mod.spellpower.Element;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class IncombustibleSpell extends Spell {
    public IncombustibleSpell() { super("incombustible", Element.FIRE, 20, 30, 0f); }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        // The same sound event as FireballSpell is used, at a different volume and pitch.
        caster.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 1200, 0));
        level.m_5594_(null, caster.m_20183_(), SoundEvents.f_11874_, SoundSource.PLAYERS, 0.6f, 1.2f);
    }
}
