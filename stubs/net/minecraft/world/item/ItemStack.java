// Host stand-in.
package net.minecraft.world.item;
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public ItemStack m_41777_() { return new ItemStack(item, count); }
    public void m_41764_(int n) { count = n; }
    public void m_41774_(int n) { count -= n; }
    public void m_41769_(int n) { count += n; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public int m_41613_() { return count; }
    /**
     * Always 64 here; Minecraft uses each item's own limit.
     */
    public int m_41741_() { return 64; }
    public boolean m_150930_(Item i) { return !m_41619_() && item == i; }
    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.item == b.item; }
    public String toString() { return count + " " + item; }
}
