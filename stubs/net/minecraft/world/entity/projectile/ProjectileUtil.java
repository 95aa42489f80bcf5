// Stand-in for Minecraft 1.20.1 (stubs/, not the game): finds the first entity a segment passes through.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    public static EntityHitResult m_37304_(Level level, Entity self, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter) {
        EntityHitResult best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Entity e : level.m_6443_(Entity.class, area, e -> e != self && filter.test(e))) {
            Optional<Vec3> hit = e.m_20191_().m_82400_(0.3).m_82371_(from, to);
            if (hit.isPresent() && from.m_82554_(hit.get()) < bestDistance) {
                bestDistance = from.m_82554_(hit.get());
                best = new EntityHitResult(e, hit.get());
            }
        }
        return best;
    }
}
