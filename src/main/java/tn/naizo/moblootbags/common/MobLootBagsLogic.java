/*
 * Recognises the mod's loot bag, prices recycling at a flat XP value per stack whatever its count,
 * and opens bags: processNextBag takes one bag out of a container and spawns the rolls of the
 * loot_bag table above a given position. The XP price and the opener both go through
 * isOpenerSupportedBag, so changing what counts as a bag changes both.
 */
package tn.naizo.moblootbags.common;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import tn.naizo.moblootbags.MobLootBags;

/** What a bag is, what recycling it is worth, and opening one. */
public final class MobLootBagsLogic {
    public static final int BAG_RECYCLE_XP = 3;
    private static final ResourceLocation LOOT_BAG_TABLE = new ResourceLocation(MobLootBags.MOD_ID, "loot_bag");

    public static boolean isOpenerSupportedBag(ItemStack stack) {
        return stack.m_150930_(MobLootBagsRegistry.LOOT_BAG);
    }

    public static int getRecycleXpValue(ItemStack stack) {
        return isOpenerSupportedBag(stack) ? BAG_RECYCLE_XP : 0;
    }

    /**
     * Stops at the first slot holding a bag, so one call opens at most one bag; false means no
     * slot held one, which includes a container with zero slots.
     */
    public static boolean processNextBag(ServerLevel level, BlockPos pos, Container container) {
        for (int slot = 0; slot < container.m_6643_(); slot++) {
            if (isOpenerSupportedBag(container.m_8020_(slot))) {
                container.m_7407_(slot, 1);
                LootTable table = level.m_7654_().m_278653_().m_278676_(LOOT_BAG_TABLE);
                for (ItemStack loot : table.m_287195_(new LootParams.Builder(level).m_287235_(LootContextParamSets.f_81410_))) {
                    // Loot is centred on the block and one block up: for a block at (0, 64, 0)
                    // each stack lands at (0.5, 65, 0.5).
                    Containers.m_18992_(level, pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, loot);
                }
                return true;
            }
        }
        return false;
    }
}
