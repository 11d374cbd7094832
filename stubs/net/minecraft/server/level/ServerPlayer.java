// Host stand-in.
package net.minecraft.server.level;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public class ServerPlayer extends Player {
    public int xp;
    public Component message;
    public AbstractContainerMenu menu;
    public void m_5893_(MenuProvider m) { menu = m.m_7208_(1, new Inventory(), this); }
    /**
     * Only a running total here; Minecraft also updates levels.
     */
    public void m_6756_(int n) { xp += n; }
    public void m_5661_(Component c, boolean actionBar) { message = c; }
}
