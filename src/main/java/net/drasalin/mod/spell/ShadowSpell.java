/*
 * An End spell costing 80 mana, with a 40-tick cooldown. On the server it gives the caster a
 * hidden 200-tick effect, changes several movement and ability flags, pushes the ability change
 * with m_6885_, and stores a "ShadowTimer" value of 200 in the caster's persistent data.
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

public class ShadowSpell extends Spell {
    public ShadowSpell() {
        super("shadow", Element.END, 80, 40, 0);
    }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        // The two false flags make the effect non-ambient and hide its particles; its 200 ticks
        // match the ShadowTimer value stored below.
        caster.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 200, 0, false, false));
        caster.m_20242_(false);
        caster.f_19794_ = true;
        caster.m_150110_().f_35935_ = true;
        caster.m_150110_().f_35936_ = true;
        caster.m_6885_();
        caster.getPersistentData().m_128405_("ShadowTimer", 200);
        level.m_5594_(null, caster.m_20183_(),
            SoundEvents.f_11899_, SoundSource.PLAYERS, 0.6f, 0.5f);
    }
}
