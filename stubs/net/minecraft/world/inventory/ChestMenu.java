// Host stand-in.
package net.minecraft.world.inventory;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
public class ChestMenu extends AbstractContainerMenu {
    public Container container;
    /**
     * No size check; Minecraft requires 27 slots.
     */
    public static ChestMenu m_39237_(int id, Inventory inv, Container c) { ChestMenu m = new ChestMenu(); m.container = c; return m; }
}
