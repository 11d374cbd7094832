/*
 * Routes player use and neighbour updates to a LootBagOpenerBlockEntity. Using the block on the
 * server while holding a bag that MobLootBagsLogic.isOpenerSupportedBag accepts offers one of that
 * bag to addBag. Any other use on the server opens the entity's menu for a server player. A
 * neighbour update with a signal at the position asks the entity to process its next bag, so each
 * such update handles at most one bag. When the block is replaced by a different block, the stored
 * items are dropped at the position before the base removal runs.
 */
package tn.naizo.moblootbags.common;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public final class LootBagOpenerBlock extends Block implements EntityBlock {
    public LootBagOpenerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
        return 15;
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        // The base neighbour handling runs first. A bag is processed only on the server and while
        // this position has a signal.
        super.m_6861_(state, level, pos, neighborBlock, neighborPos, movedByPiston);
        if (level.f_46443_ || !level.m_276867_(pos)) {
            return;
        }
        BlockEntity blockEntity = level.m_7702_(pos);
        // The ServerLevel pattern is needed because processNextBag takes a ServerLevel. If the
        // entity at pos is missing or of another type, the update does nothing.
        if (blockEntity instanceof LootBagOpenerBlockEntity opener && level instanceof ServerLevel serverLevel) {
            opener.processNextBag(serverLevel, pos);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        ItemStack held = player.m_21120_(hand);
        // Bags are inserted only on the server. On the client, a supported bag falls through and
        // the call returns SUCCESS without opening anything.
        if (!level.f_46443_ && MobLootBagsLogic.isOpenerSupportedBag(held)) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof LootBagOpenerBlockEntity opener) {
                // Only a one-item copy is offered, so the held stack is reduced just when addBag
                // accepts it and the player is not in creative mode.
                ItemStack toAdd = held.m_41777_();
                toAdd.m_41764_(1);
                if (opener.addBag(toAdd) && !player.m_150110_().f_35937_) {
                    held.m_41774_(1);
                }
                // CONSUME is returned whether or not addBag accepted the bag, so a full opener
                // neither takes the bag nor opens its menu.
                return InteractionResult.CONSUME;
            }
        }
        // Reached with any other held item, or when no opener entity is present. The menu opens
        // only for a ServerPlayer.
        if (!level.f_46443_) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof LootBagOpenerBlockEntity opener && player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_5893_(opener);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Comparing against the new state's block keeps the contents when only the state changes;
        // only a different block drops them.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof LootBagOpenerBlockEntity opener) {
                Containers.m_19002_(level, pos, opener);
                level.m_46717_(pos, this);
            }
        }
        super.m_6810_(state, level, pos, newState, movedByPiston);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new LootBagOpenerBlockEntity(pos, state);
    }
}
