/*
 * An End spell. On the server it teleports the caster to a point 8 blocks from its eye along dir,
 * lowered by one block, and plays a sound at the new position.
 */
package net.drasalin.mod.spell;

import net.drasalin.mod.spellpower.Element;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class WarpSpell extends Spell {
    public WarpSpell() {
        super("warp", Element.END, 20, 20, 0);
    }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        Vec3 dest = caster.m_146892_().m_82549_(dir.m_82490_(8));
        // Subtracting 1 brings the point, which was measured from eye height, down toward the feet
        // position that the teleport sets.
        caster.m_6021_(dest.f_82479_, dest.f_82480_ - 1, dest.f_82481_);
        level.m_5594_(null, caster.m_20183_(),
            SoundEvents.f_11852_, SoundSource.PLAYERS, 1f, 1.3f);
    }
}
