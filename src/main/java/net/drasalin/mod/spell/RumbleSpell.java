/*
 * An Earth area spell. On the server it hits every living entity inside a box reaching 8 blocks
 * around the caster, except the caster, for scaledDamage (8 by default, from the base damage
 * passed to Spell), then plays one sound at the caster.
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

public class RumbleSpell extends Spell {
    public RumbleSpell() {
        super("rumble", Element.EARTH, 20, 20, 8);
    }

    @Override
    public void cast(Player caster, Level level, Vec3 dir) {
        if (level.f_46443_) return;
        for (LivingEntity t : level.m_45976_(LivingEntity.class,
                new AABB(caster.m_20182_(), caster.m_20182_()).m_82400_(8))) {
            if (t == caster) continue;
            t.m_6469_(caster.m_269291_().m_269425_(), scaledDamage(caster));
        }
        level.m_5594_(null, caster.m_20183_(),
            SoundEvents.f_12363_, SoundSource.PLAYERS, 1f, 0.7f);
    }
}
