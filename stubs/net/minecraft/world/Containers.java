// Host stand-in.
package net.minecraft.world;
import net.minecraft.core.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class Containers {
    /**
     * Exact corner, whole stack; Minecraft scatters and splits drops.
     */
    public static void m_19002_(Level l, BlockPos p, Container c) { for (int i = 0; i < c.m_6643_(); i++) m_18992_(l, p.x(), p.y(), p.z(), c.m_8020_(i)); }
    public static void m_18992_(Level l, double x, double y, double z, ItemStack s) { if (!s.m_41619_()) l.entities.add(new ItemEntity(x, y, z, s.m_41777_())); }
}
