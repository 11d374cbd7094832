/*
 * A 27-slot container that stores loot bags for the opener block and shows them in a chest menu. A
 * stack is valid in any slot only if MobLootBagsLogic.isOpenerSupportedBag accepts it. addBag puts
 * a stack into the first empty slot, or tops up the first matching stack that is below its maximum
 * size. processNextBag hands the container to MobLootBagsLogic and marks it changed only when that
 * call returns true. Slot contents are saved and loaded through ContainerHelper.
 */
package tn.naizo.moblootbags.common;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class LootBagOpenerBlockEntity extends RandomizableContainerBlockEntity {
    private static final int SIZE = 27;
    private NonNullList<ItemStack> items = NonNullList.m_122780_(SIZE, ItemStack.f_41583_);

    public LootBagOpenerBlockEntity(BlockPos pos, BlockState state) {
        super(MobLootBagsRegistry.LOOT_BAG_OPENER_BLOCK_ENTITY, pos, state);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // The list is rebuilt empty before loading, so slots missing from the tag end up empty
        // instead of keeping old stacks.
        this.items = NonNullList.m_122780_(m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, this.items);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, this.items);
    }

    @Override
    protected NonNullList<ItemStack> m_7086_() {
        return this.items;
    }

    @Override
    protected void m_6520_(NonNullList<ItemStack> items) {
        this.items = items;
    }

    @Override
    public int m_6643_() {
        return SIZE;
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237113_("Loot Bag Opener");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
        return ChestMenu.m_39237_(containerId, inventory, this);
    }

    @Override
    public boolean m_7013_(int slot, ItemStack stack) {
        return MobLootBagsLogic.isOpenerSupportedBag(stack);
    }

    public boolean addBag(ItemStack stack) {
        // Slot 0 is passed only to satisfy the signature, because the validity check ignores the
        // slot index.
        if (!m_7013_(0, stack)) {
            return false;
        }

        // Slots are scanned in order and the first fit wins. With a full stack of the same bag in
        // slot 0 and slot 1 empty, the bag goes into slot 1. An empty slot that comes before a
        // partly filled matching stack is filled first, so bags can spread over several slots.
        for (int i = 0; i < m_6643_(); i++) {
            ItemStack existing = m_8020_(i);
            if (existing.m_41619_()) {
                m_6836_(i, stack.m_41777_());
                m_6596_();
                return true;
            }
            if (ItemStack.m_150942_(existing, stack) && existing.m_41613_() < existing.m_41741_()) {
                // Only one item is added here, even if stack holds more, while the empty-slot
                // branch stores a copy of the whole stack.
                existing.m_41769_(1);
                m_6836_(i, existing);
                m_6596_();
                return true;
            }
        }
        // Returns false when all 27 slots hold other items or full stacks, and the caller then
        // keeps its item.
        return false;
    }

    public void processNextBag(ServerLevel level, BlockPos pos) {
        if (MobLootBagsLogic.processNextBag(level, pos, this)) {
            m_6596_();
        }
    }
}
