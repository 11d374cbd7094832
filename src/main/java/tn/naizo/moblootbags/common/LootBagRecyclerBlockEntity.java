/*
 * A 27-slot container that turns recyclable items into a stored XP counter. Any slot accepts a
 * stack whose MobLootBagsLogic.getRecycleXpValue is above zero. On the server, the overridden slot
 * setter removes one item from such a stack and adds that item's value to storedXp. The counter is
 * saved with the items under its own tag and read back with a floor of zero. addStoredXp,
 * getStoredXp and takeStoredXp let other code add to, read and empty it.
 */
package tn.naizo.moblootbags.common;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class LootBagRecyclerBlockEntity extends RandomizableContainerBlockEntity {
    private static final int SIZE = 27;
    private static final String XP_TAG = "lootbags_blockxp";

    private NonNullList<ItemStack> items = NonNullList.m_122780_(SIZE, ItemStack.f_41583_);
    private int storedXp;

    public LootBagRecyclerBlockEntity(BlockPos pos, BlockState state) {
        super(MobLootBagsRegistry.LOOT_BAG_RECYCLE_BLOCK_ENTITY, pos, state);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.items = NonNullList.m_122780_(m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, this.items);
        // The value is clamped, so a negative saved value loads as 0; a missing tag also reads as
        // 0.
        this.storedXp = Math.max(0, tag.m_128451_(XP_TAG));
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, this.items);
        tag.m_128405_(XP_TAG, this.storedXp);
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
        return Component.m_237113_("Loot Bag Recycler");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
        return ChestMenu.m_39237_(containerId, inventory, this);
    }

    @Override
    public boolean m_7013_(int slot, ItemStack stack) {
        return MobLootBagsLogic.getRecycleXpValue(stack) > 0;
    }

    // Server side: every recyclable item put into a slot is consumed one at a time and turned into stored XP.
    @Override
    public void m_6836_(int slot, ItemStack stack) {
        ItemStack toStore = stack;
        // Conversion needs a level to be attached, the server side and a non-empty stack.
        // Otherwise the stack is stored unchanged.
        if (this.f_58857_ != null && !this.f_58857_.f_46443_ && !stack.m_41619_()) {
            int xpValue = MobLootBagsLogic.getRecycleXpValue(stack);
            if (xpValue > 0) {
                toStore = stack.m_41777_();
                // Example: placing 5 items worth 3 XP each stores 4 of them and raises storedXp by
                // 3. Only one item is converted per call, however large the stack, and a single
                // item leaves the slot empty.
                toStore.m_41774_(1);
                this.storedXp += xpValue;
            }
        }
        super.m_6836_(slot, toStore);
    }

    public void addStoredXp(int xp) {
        // Zero and negative amounts are ignored, so this method can never lower the counter.
        if (xp <= 0) {
            return;
        }
        this.storedXp += xp;
        m_6596_();
    }

    public int getStoredXp() {
        return this.storedXp;
    }

    public int takeStoredXp() {
        // Returns the amount held before the reset, so a second call made right after returns 0.
        int current = this.storedXp;
        this.storedXp = 0;
        m_6596_();
        return current;
    }
}
