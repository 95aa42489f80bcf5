/*
 * Creates a SkeltEntity from ModEntities.SKELT beside the player, passes the player to m_21828_,
 * runs m_6518_ as MobSpawnType.MOB_SUMMONED and adds it to the level. It then messages the player,
 * calls m_41622_ with 10 and sets a 100-tick cooldown. Unlike the spell items, it checks and
 * spends no mana. m_7373_ only appends two fixed tooltip lines.
 */
package net.drasalin.mod.item;

import java.util.List;

import net.drasalin.mod.entity.SkeltEntity;
import net.drasalin.mod.init.ModEntities;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Undead Staff — summons a Skelt companion tamed to the player.
 *
 * Right-click to summon a Skelt.
 */
public class UndeadStaffItem extends Item {

    public UndeadStaffItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // When f_46443_ is true nothing is spawned, so every step below runs only when it is
        // false.
        if (level.f_46443_) return InteractionResultHolder.m_19090_(stack);

        // Spawn a new Skelt companion
        SkeltEntity skelt = ModEntities.SKELT.get().m_20615_(level);
        // A null from m_20615_ returns through m_19100_ before placement, message, m_41622_ or
        // cooldown, so a failed creation costs nothing.
        if (skelt == null) return InteractionResultHolder.m_19100_(stack);

        // The Skelt is offset 1.5 along x at the player's y and z, so a player at x=10 gets it at
        // x=11.5, and the spot is not checked first.
        skelt.m_6034_(player.m_20185_() + 1.5, player.m_20186_(), player.m_20189_());
        skelt.m_21828_(player);
        // This cast is reached only after the early return has ruled out f_46443_ being true, and
        // m_6518_ runs before m_7967_ adds the entity.
        skelt.m_6518_((ServerLevelAccessor) level,
                level.m_6436_(player.m_20183_()),
                MobSpawnType.MOB_SUMMONED, null, null);

        level.m_7967_(skelt);

        player.m_213846_(Component.m_237113_("A Skelt has risen to serve you!")
                .m_130940_(ChatFormatting.DARK_GREEN));

        // The 10 passed here is ten times what the Thunder and Water items pass after a cast.
        stack.m_41622_(10, player, p -> p.m_21190_(hand));
        player.m_36335_().m_41524_(this, 100); // 5 second cooldown

        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Summons a Skelt companion").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_("Right-click the Skelt to toggle follow mode")
                .m_130940_(ChatFormatting.DARK_GRAY));
    }
}
