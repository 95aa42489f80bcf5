// Stand-in for Minecraft 1.20.1 (stubs/, not the game): block states by position (air elsewhere) and entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

public abstract class Level {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();

    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

    /**
     * This plays nothing, while the game sends the sound to nearby players other than the one
     * given.
     */
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
                found.add(type.cast(e));
        return found;
    }

    /**
     * This always adds the entity and returns true, while the game's add can fail and return
     * false.
     */
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    /** Called by Entity.discard. */
    public void removeEntity(Entity entity) { entities.remove(entity); }

    public List<? extends Player> m_6907_() { return m_45976_(Player.class, new AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7)); }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * This always returns true, while the game returns false when the state is unchanged or the
     * position is outside the world.
     */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    /** The nearest block (each a full cube) the segment from..to enters, with the face it enters by; else a miss at to. */
    public BlockHitResult clip(Vec3 from, Vec3 to) {
        BlockHitResult nearest = BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
        for (BlockPos pos : blocks.keySet()) {
            int x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_();
            Vec3 hit = new AABB(x, y, z, x + 1, y + 1, z + 1).m_82371_(from, to).orElse(null);
            if (hit == null || from.m_82554_(hit) >= from.m_82554_(nearest.m_82450_())) continue;
            // The face is the side of the cube the entry point lies on, in Direction's order.
            double[] gaps = {hit.f_82480_ - y, y + 1 - hit.f_82480_, hit.f_82481_ - z, z + 1 - hit.f_82481_, hit.f_82479_ - x, x + 1 - hit.f_82479_};
            int face = 0;
            for (int i = 1; i < gaps.length; i++) if (Math.abs(gaps[i]) < Math.abs(gaps[face])) face = i;
            nearest = new BlockHitResult(hit, Direction.values()[face], pos, false);
        }
        return nearest;
    }

    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }

    /**
     * This ignores the position and gives a fresh instance, while the game derives it from local
     * difficulty and time.
     */
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }

    public RecipeManager m_7465_() { return ModLoader.RECIPES; }

    public RegistryAccess m_9598_() { return RegistryAccess.f_243945_; }

    /** One game tick: every entity's tick count goes up and it ticks. */
    public void tickEntities() {
        for (Entity e : List.copyOf(entities)) {
            if (e.m_213877_()) continue;
            e.f_19797_++;
            e.m_8119_();
        }
    }
}
