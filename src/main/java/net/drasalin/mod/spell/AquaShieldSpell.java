/*
 * Gives the caster two mob effects for 200 ticks each, the first at amplifier 1 and the second at
 * amplifier 0, and then plays a sound at the caster's block position.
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

public class AquaShieldSpell extends Spell {
    public AquaShieldSpell() { super("aqua_shield", Element.WATER, 25, 30, 0f); }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        // When the level's f_46443_ flag is set, nothing happens: no effects and no sound.
        if (level.f_46443_) return;
        caster.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 1));
        caster.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 200, 0));
        level.m_5594_(null, caster.m_20183_(), SoundEvents.f_12540_, SoundSource.PLAYERS, 1f, 1f);
    }
}
