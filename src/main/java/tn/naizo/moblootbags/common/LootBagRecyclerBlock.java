/*
 * Gives players two ways to use a LootBagRecyclerBlockEntity. On the server, a sneaking player
 * with an empty hand collects the XP stored in the entity, and any other use opens the entity's
 * chest menu. When the block is replaced by a different block, its items are dropped and any
 * stored XP is spawned as experience orbs at the position. The entity's stored amount is left at
 * zero afterwards.
 */
package tn.naizo.moblootbags.common;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ExperienceOrb;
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
import net.minecraft.world.phys.Vec3;

public final class LootBagRecyclerBlock extends Block implements EntityBlock {
    public LootBagRecyclerBlock(BlockBehaviour.Properties properties) {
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
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // On the client nothing is read and SUCCESS is returned.
        if (!level.f_46443_) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof LootBagRecyclerBlockEntity recycler && player instanceof ServerPlayer serverPlayer) {
                ItemStack held = player.m_21120_(hand);
                // A sneaking player with an empty hand gets all stored XP at once.
                // Otherwise a message says nothing is stored. The menu is not opened in either
                // case.
                if (serverPlayer.m_6144_() && held.m_41619_()) {
                    // takeStoredXp resets the stored amount to zero, so the XP is granted only
                    // once. With nothing stored it still marks the entity changed.
                    int xp = recycler.takeStoredXp();
                    if (xp > 0) {
                        serverPlayer.m_6756_(xp);
                    } else {
                        serverPlayer.m_5661_(Component.m_237113_("not enough experience in the recycle block"), true);
                    }
                    return InteractionResult.CONSUME;
                }
                // Reached when the player is not sneaking or is holding something. A recyclable
                // held item is not inserted here, only through the menu.
                serverPlayer.m_5893_(recycler);
                return InteractionResult.CONSUME;
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof LootBagRecyclerBlockEntity recycler) {
                Containers.m_19002_(level, pos, recycler);
                // Taking the XP zeroes the counter, so orbs are spawned once. If the level is not
                // a ServerLevel, no orbs appear and the amount is discarded with the block.
                int xp = recycler.takeStoredXp();
                if (xp > 0 && level instanceof ServerLevel serverLevel) {
                    ExperienceOrb.m_147082_(serverLevel, Vec3.m_82512_(pos), xp);
                }
                level.m_46717_(pos, this);
            }
        }
        super.m_6810_(state, level, pos, newState, movedByPiston);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new LootBagRecyclerBlockEntity(pos, state);
    }
}
