/*
 * A Fire area spell built like Rumble but with a 6-block reach. Each living entity near the
 * caster, except the caster, is set alight and then takes scaledDamage (6 by default), and then
 * one sound plays.
 */
package net.drasalin.mod.spell;

import net.drasalin.mod.spellpower.Element;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ScorchSpell extends Spell {
    public ScorchSpell() {
        super("scorch", Element.FIRE, 15, 20, 6);
    }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        for (LivingEntity t : level.m_45976_(LivingEntity.class,
                new AABB(caster.m_20182_(), caster.m_20182_()).m_82400_(6))) {
            if (t == caster) continue;
            // Sets the target burning for 5 seconds before the damage is dealt.
            t.m_20254_(5);
            t.m_6469_(caster.m_269291_().m_269425_(), scaledDamage(caster));
        }
        level.m_5594_(null, caster.m_20183_(),
            SoundEvents.f_11874_, SoundSource.PLAYERS, 1f, 0.8f);
    }
}
