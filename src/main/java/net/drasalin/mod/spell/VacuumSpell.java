/*
 * A Sky area spell. On the server, each living entity inside a box reaching 10 blocks around the
 * caster, except the caster, has its motion replaced by a vector of length 1.2 aimed at a point
 * one block above the caster's position. Each then takes scaledDamage (6 by default).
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

public class VacuumSpell extends Spell {
    public VacuumSpell() {
        super("vacuum", Element.SKY, 20, 20, 6);
    }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        Vec3 pull = caster.m_20182_().m_82520_(0, 1, 0);
        for (LivingEntity t : level.m_45976_(LivingEntity.class,
                new AABB(caster.m_20182_(), caster.m_20182_()).m_82400_(10))) {
            if (t == caster) continue;
            // For a target at (5, 0, 0) from the caster, pull minus position is (-5, 1, 0).
            // Normalized that is about (-0.98, 0.196, 0), and scaled it becomes about (-1.18,
            // 0.235, 0).
            Vec3 toward = pull.m_82546_(t.m_20182_()).m_82541_().m_82490_(1.2);
            t.m_20256_(toward);
            t.m_6469_(caster.m_269291_().m_269425_(), scaledDamage(caster));
        }
        level.m_5594_(null, caster.m_20183_(),
            SoundEvents.f_11887_, SoundSource.PLAYERS, 1f, 0.6f);
    }
}
