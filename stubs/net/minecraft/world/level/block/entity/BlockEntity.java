// Host stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public abstract class BlockEntity {
    public Level f_58857_;
    protected BlockEntity(BlockEntityType<?> t, BlockPos p, BlockState s) {}
    /**
     * Empty here; Minecraft marks the chunk for saving.
     */
    public void m_6596_() {}
    public void m_142466_(CompoundTag t) {}
    protected void m_183515_(CompoundTag t) {}
}
