// Host stand-in.
package net.minecraft.world;
import net.minecraft.world.item.*;
public interface Container {
    int m_6643_();
    ItemStack m_8020_(int i);
    void m_6836_(int i, ItemStack s);
    ItemStack m_7407_(int i, int n);
    boolean m_7013_(int i, ItemStack s);
}
