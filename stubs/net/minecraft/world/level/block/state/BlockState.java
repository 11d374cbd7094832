// Host stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.world.level.block.*;
public record BlockState(Block block) {
    public boolean m_60713_(Block b) { return block == b; }
    public Block m_60734_() { return block; }
}
