// Host stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
public abstract class RandomizableContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
    protected RandomizableContainerBlockEntity(BlockEntityType<?> t, BlockPos p, BlockState s) { super(t, p, s); }
    protected abstract NonNullList<ItemStack> m_7086_();
    protected abstract void m_6520_(NonNullList<ItemStack> items);
    protected abstract Component m_6820_();
    protected abstract AbstractContainerMenu m_6555_(int id, Inventory inv);
    /**
     * Slots are read without the loot-table unpacking Minecraft does first.
     */
    public ItemStack m_8020_(int i) { return m_7086_().get(i); }
    public void m_6836_(int i, ItemStack s) { m_7086_().set(i, s); m_6596_(); }
    public ItemStack m_7407_(int i, int n) { ItemStack s = m_8020_(i), out = s.m_41777_(); out.m_41764_(Math.min(n, s.m_41613_())); s.m_41774_(out.m_41613_()); m_6596_(); return out; }
    public Component m_5446_() { return m_6820_(); }
    /**
     * Always opens; Minecraft first checks whether the player may.
     */
    public AbstractContainerMenu m_7208_(int id, Inventory inv, Player p) { return m_6555_(id, inv); }
}
