/*
 * An Earth line spell. On the server it steps out from the caster's eye along dir in half-block
 * steps, up to 15 blocks, and damages the first living entity found near a step for scaledDamage
 * (14 by default).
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

public class SpikeSpell extends Spell {
    public SpikeSpell() {
        super("spike", Element.EARTH, 20, 20, 14);
    }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        Vec3 start = caster.m_146892_();
        // This takes 30 samples, at d = 0, 0.5, ..., 14.5, each checking a box of ±1 around the
        // point; a dir longer than one block stretches the reach.
        for (double d = 0; d < 15; d += 0.5) {
            Vec3 p = start.m_82549_(dir.m_82490_(d));
            for (LivingEntity t : level.m_45976_(LivingEntity.class,
                    new AABB(p, p).m_82400_(1))) {
                if (t == caster) continue;
                t.m_6469_(caster.m_269291_().m_269425_(), scaledDamage(caster));
                // Stops after the first target, which also skips the sound below.
                return;
            }
        }
        level.m_5594_(null, caster.m_20183_(),
            SoundEvents.f_12442_, SoundSource.PLAYERS, 1f, 1f);
    }
}
