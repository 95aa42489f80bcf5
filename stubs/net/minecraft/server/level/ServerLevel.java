// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the server's level; players see the entities in it.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() { super(false); }

    /**
     * Sends nothing and returns 0, not the count of players reached as in Minecraft.
     */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count,
                                                   double dx, double dy, double dz, double speed) {
        return 0;
    }

    @Override
    public List<ServerPlayer> m_6907_() {
        return entities.stream().filter(e -> e instanceof ServerPlayer && !e.m_213877_()).map(e -> (ServerPlayer) e).toList();
    }

    @Override
    public boolean m_7967_(Entity entity) {
        super.m_7967_(entity);
        for (ServerPlayer p : m_6907_()) {
            if (p != entity) entity.m_6457_(p);
            if (entity instanceof ServerPlayer joined && p != entity) p.m_6457_(joined);
        }
        if (entity instanceof ServerPlayer joined)
            for (Entity e : List.copyOf(entities)) if (!(e instanceof ServerPlayer)) e.m_6457_(joined);
        // Always true here, where Minecraft can refuse an entity and return false.
        return true;
    }

    @Override
    public void removeEntity(Entity entity) {
        super.removeEntity(entity);
        for (ServerPlayer p : m_6907_()) entity.m_6452_(p);
    }
}
