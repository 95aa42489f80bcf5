/*
 * Block whose use opens the scripture table menu, on the server side only.
 */
package net.drasalin.mod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Using the table on the server opens a ScriptureTableMenu bound to this block's level and position.
 */
public class ScriptureTableBlock extends Block {

    /**
     * Translation key of the menu title; ScriptureTableTest expects it to display as "Scripture
     * Table".
     */
    private static final Component TITLE = Component.m_237115_("container.archon.scripture");

    public ScriptureTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        // On a client level (f_46443_ true) nothing is opened and SUCCESS is returned;
        // ScriptureTableTest checks that the client player's f_36096_ stays null.
        if (level.f_46443_) return InteractionResult.SUCCESS;
        // The menu gets a ContainerLevelAccess for this level and pos. The tests show its validity
        // failing once the block at pos is replaced or the player moves far enough away.
        player.m_5893_(new SimpleMenuProvider((id, inv, p) ->
                new ScriptureTableMenu(id, inv, ContainerLevelAccess.m_39289_(level, pos)), TITLE));
        return InteractionResult.CONSUME;
    }
}
