/*
 * Handles a player using a held item on the pedestal. When the item is a SoulTomeItem and both
 * positions above are clear, it asks spawnBoss to build the boss named by the tome's getBossType
 * string. It then prepares the boss, adds it to the level, announces it to every player and plays
 * a sound. The use handler makes all the checks; spawnBoss only maps the type string to a
 * positioned entity, or to null for unknown types.
 */
package net.drasalin.mod.block;

import net.drasalin.mod.entity.AlyaBossEntity;
import net.drasalin.mod.entity.InigoBossEntity;
import net.drasalin.mod.entity.LevenBossEntity;
import net.drasalin.mod.entity.NullBossEntity;
import net.drasalin.mod.entity.TarBossEntity;
import net.drasalin.mod.init.ModEntities;
import net.drasalin.mod.item.SoulTomeItem;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Summoning Pedestal block.
 *
 * Right-click with a Soul Tome to check if the area above is clear.
 * If it is, spawns the boss bound to the tome.
 */
public class SummoningPedestalBlock extends Block {

    public SummoningPedestalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                 InteractionHand hand, BlockHitResult hit) {
        // When level.f_46443_ is true this returns SUCCESS straight away, so the later steps,
        // including the ServerLevelAccessor cast, run only when it is false.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        ItemStack held = player.m_21120_(hand);

        if (held.m_41720_() instanceof SoulTomeItem tome) {
            // Check 2-block clearance above the pedestal
            if (!level.m_46859_(pos.m_7494_()) || !level.m_46859_(pos.m_6630_(2))) {
                player.m_213846_(Component.m_237115_("text.archon.invalid_summon")
                        .m_130940_(ChatFormatting.RED));
                return InteractionResult.FAIL;
            }

            Vec3 spawnPos = Vec3.m_82512_(pos.m_7494_());
            // An unrecognised type yields null here, which skips the spawn block and ends in PASS
            // even though clearance passed.
            Mob boss = spawnBoss(tome.getBossType(), level, spawnPos);

            if (boss != null) {
                // The boss is prepared with MOB_SUMMONED and no extra data before m_7967_ adds it
                // to the level.
                boss.m_6518_((ServerLevelAccessor) level, level.m_6436_(pos),
                        MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(boss);

                // Built from the raw type string, so "tar" gives text.archon.tar.spawn; it goes in
                // dark purple to every player from level.m_6907_(), not only the user.
                String spawnKey = "text.archon." + tome.getBossType() + ".spawn";
                level.m_6907_().forEach(p ->
                        p.m_213846_(Component.m_237115_(spawnKey)
                                .m_130940_(ChatFormatting.DARK_PURPLE)));

                level.m_5594_(null, pos, SoundEvents.f_11894_,
                        SoundSource.HOSTILE, 2.0F, 0.8F);

                // One tome is used only after a boss was spawned, and none when the flag from
                // player.m_150110_() is set.
                if (!player.m_150110_().f_35937_) {
                    held.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            }
        }

        return InteractionResult.PASS;
    }

    /**
     * Matching is exact and case-sensitive on five strings, and any other value returns null. Each
     * case creates the entity from its ModEntities type and moves it to pos only when creation
     * returned non-null.
     */
    private Mob spawnBoss(String bossType, Level level, Vec3 pos) {
        return switch (bossType) {
            case "tar"   -> {
                TarBossEntity e = ModEntities.TAR.get().m_20615_(level);
                if (e != null) e.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
                yield e;
            }
            case "ayla" -> {
                AlyaBossEntity e = ModEntities.ALYA.get().m_20615_(level);
                if (e != null) e.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
                yield e;
            }
            case "leven" -> {
                LevenBossEntity e = ModEntities.LEVEN.get().m_20615_(level);
                if (e != null) e.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
                yield e;
            }
            case "inigo" -> {
                InigoBossEntity e = ModEntities.INIGO.get().m_20615_(level);
                if (e != null) e.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
                yield e;
            }
            case "null"  -> {
                NullBossEntity e = ModEntities.NULL.get().m_20615_(level);
                if (e != null) e.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
                yield e;
            }
            default -> null;
        };
    }
}
