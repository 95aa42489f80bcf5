/*
 * Spawns one LightningBolt at the position of every LivingEntity other than the caster that lies
 * inside a box around the caster's position, then plays a sound. The body runs only when the
 * level's f_46443_ flag is false.
 */
package net.drasalin.mod.spell;

import java.util.List;

import net.drasalin.mod.spellpower.Element;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AstrofallSpell extends Spell {
    public AstrofallSpell() { super("astrofall", Element.END, 40, 40, 12f); }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        for (LivingEntity t : level.m_45976_(LivingEntity.class,
                new AABB(caster.m_20182_(), caster.m_20182_()).m_82400_(12))) {
            if (t == caster) continue;
            LightningBolt bolt =
                    EntityType.f_20465_.m_20615_(level);
            // m_20615_ may give null; such a target is skipped without spawning anything, and the
            // loop goes on to the rest.
            if (bolt != null) {
                bolt.m_20219_(t.m_20182_());
                level.m_7967_(bolt);
            }
        }
        level.m_5594_(null, caster.m_20183_(), SoundEvents.f_12090_, SoundSource.PLAYERS, 1f, 0.8f);
    }
}
