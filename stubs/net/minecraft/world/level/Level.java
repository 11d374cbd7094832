// Host stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class Level {
    public boolean f_46443_;
    public final Set<BlockPos> powered = new HashSet<>();
    public final List<Object> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public BlockEntity m_7702_(BlockPos p) { return blockEntities.get(p); }
    public boolean m_276867_(BlockPos p) { return powered.contains(p); }
    /**
     * Empty here; Minecraft notifies neighbouring comparators.
     */
    public void m_46717_(BlockPos p, Block b) {}
    public void place(BlockPos p, Block b) { // null breaks the block
        BlockState old = blocks.get(p), s = new BlockState(b);
        if (old != null && old.block() != null) old.m_60734_().m_6810_(old, this, p, s, false);
        blocks.put(p, s);
        if (b instanceof EntityBlock e && m_7702_(p) == null) { blockEntities.put(p, e.m_142194_(p, s)); m_7702_(p).f_58857_ = this; }
    }
    public void neighborChanged(BlockPos p) { BlockState s = blocks.get(p); s.m_60734_().m_6861_(s, this, p, null, p, false); }
    public void use(BlockPos p, Player pl) { BlockState s = blocks.get(p); s.m_60734_().m_6227_(s, this, p, pl, InteractionHand.MAIN_HAND, null); }
}
