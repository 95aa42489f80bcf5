/*
 * An Earth area spell. On the server, every living entity inside a box reaching 5 blocks around
 * the caster, except the caster, gets 2.5 added to its upward motion and then takes scaledDamage
 * (6 by default), after which a sound plays.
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

public class TerrainTossSpell extends Spell {
    public TerrainTossSpell() {
        super("terrain_toss", Element.EARTH, 25, 25, 6);
    }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        for (LivingEntity t : level.m_45976_(LivingEntity.class,
                new AABB(caster.m_20182_(), caster.m_20182_()).m_82400_(5))) {
            if (t == caster) continue;
            // Adds to the motion the target already has instead of replacing it, so a target
            // falling at -0.5 ends up at 2.0.
            t.m_20256_(t.m_20184_().m_82520_(0, 2.5, 0));
            t.m_6469_(caster.m_269291_().m_269425_(), scaledDamage(caster));
        }
        level.m_5594_(null, caster.m_20183_(),
            SoundEvents.f_12361_, SoundSource.PLAYERS, 1f, 0.6f);
    }
}
