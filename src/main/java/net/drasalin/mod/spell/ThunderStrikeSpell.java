/*
 * A Sky spell. On the server it creates a lightning bolt entity at a point 12 blocks from the
 * caster's eye along dir, adds it to the level, and plays a sound at the caster.
 */
package net.drasalin.mod.spell;

import net.drasalin.mod.spellpower.Element;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ThunderStrikeSpell extends Spell {
    public ThunderStrikeSpell() {
        super("thunder_strike", Element.SKY, 25, 25, 15);
    }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        // The point is not found by a raycast: with a unit dir it lies exactly 12 blocks out,
        // whether that is inside a wall or in open air.
        Vec3 target = caster.m_146892_().m_82549_(dir.m_82490_(12));
        LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
        // Creating the bolt can return null; in that case only the sound plays.
        if (bolt != null) {
            bolt.m_20219_(target);
            level.m_7967_(bolt);
        }
        level.m_5594_(null, caster.m_20183_(),
            SoundEvents.f_12090_, SoundSource.PLAYERS, 1f, 1f);
    }
}
