package net.drasalin.mod.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Ender Blade — Diamond sword with short-range teleport.
 * Right-click to teleport behind the entity you look at, or forward in the direction you're looking,
 * stopping short of a block in the way.
 */
public class EnderBladeItem extends SwordItem {

    public EnderBladeItem(Properties props) {
        // 5 and -2.4f are the damage and speed modifiers passed with the DIAMOND tier.
        super(Tiers.DIAMOND, 5, -2.4f, props);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (level.f_46443_) return InteractionResultHolder.m_19090_(stack);

        // Ray trace to find target location — prefer what player is looking at
        HitResult hit = player.m_19907_(30.0, 0.0f, false);
        // The pick sees blocks only, so an entity before the block hit is looked for on the same ray
        Vec3 eye = player.m_146892_();
        EntityHitResult looked = ProjectileUtil.m_37304_(level, player, eye, hit.m_82450_(),
                new AABB(eye, hit.m_82450_()).m_82400_(1.0), e -> true);
        if (looked != null) hit = looked;
        if (hit.m_6662_() == HitResult.Type.ENTITY) {
            // Teleport behind the entity looked at: 1.5 past it along the look
            Entity target = ((EntityHitResult) hit).m_82443_();
            Vec3 tp = target.m_20182_()
                    .m_82549_(player.m_20154_().m_82541_().m_82490_(1.5));
            player.m_6021_(tp.f_82479_, tp.f_82480_, tp.f_82481_);
        } else if (hit.m_6662_() == HitResult.Type.BLOCK && hit.m_82450_().m_82554_(eye) < 12.0) {
            // A block within 12 stops the blink on the open side of the face hit, one lower under a ceiling
            BlockHitResult face = (BlockHitResult) hit;
            BlockPos open = face.m_82425_().m_121945_(face.m_82434_());
            if (face.m_82434_() == Direction.DOWN) open = open.m_7495_();
            player.m_6021_(open.m_123341_() + 0.5, open.m_123342_(), open.m_123343_() + 0.5);
        } else {
            // Teleport forward 12 blocks
            Vec3 tp = player.m_146892_()
                    .m_82549_(player.m_20154_().m_82490_(12.0));
            // 1.0 is taken off Y before the move, so the landing point is lower than the traced
            // point.
            player.m_6021_(tp.f_82479_, tp.f_82480_ - 1.0, tp.f_82481_);
        }

        // The position is read after the move, so the sound plays at the destination.
        level.m_5594_(null, player.m_20183_(),
                SoundEvents.f_11852_, SoundSource.PLAYERS, 0.7f, 1.3f);
        player.m_36335_().m_41524_(this, 40); // 2s cooldown

        return InteractionResultHolder.m_19090_(stack);
    }
}
