// Host stand-in.
package net.minecraft.world.item;
public class Item {
    public String id;
    /**
     * Properties are ignored, unlike Minecraft, which reads stack size from them.
     */
    public Item(Properties properties) {}
    public String toString() { return id; }
    public static class Properties {}
}
