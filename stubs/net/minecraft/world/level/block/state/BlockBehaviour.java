// Host stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties p) {}
    public RenderShape m_7514_(BlockState s) { return RenderShape.MODEL; }
    /**
     * Always 0 here, unlike Minecraft, which derives light blocking from the state.
     */
    public int m_7753_(BlockState s, BlockGetter l, BlockPos p) { return 0; }
    public void m_6861_(BlockState s, Level l, BlockPos p, Block b, BlockPos from, boolean moved) {}
    public InteractionResult m_6227_(BlockState s, Level l, BlockPos p, Player pl, InteractionHand h, BlockHitResult hit) { return InteractionResult.PASS; }
    /**
     * Skips Minecraft's check that the old state has a block entity.
     */
    public void m_6810_(BlockState s, Level l, BlockPos p, BlockState now, boolean moved) { if (!s.m_60713_(now.m_60734_())) l.blockEntities.remove(p); }
    public static class Properties { public static Properties m_284310_() { return new Properties(); } }
}
