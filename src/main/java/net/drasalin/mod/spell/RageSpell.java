/*
 * An End spell costing 30 mana, with a 30-tick cooldown and no base damage. On the server it gives
 * the caster two timed effects and plays a sound at the caster.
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

public class RageSpell extends Spell {
    public RageSpell() {
        super("rage", Element.END, 30, 30, 0);
    }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        // Both effects last 200 ticks (10 seconds). Amplifier 2 here is level III, and amplifier 1
        // on the next line is level II.
        caster.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 2));
        caster.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 1));
        level.m_5594_(null, caster.m_20183_(),
            SoundEvents.f_12554_, SoundSource.PLAYERS, 0.5f, 1.5f);
    }
}
