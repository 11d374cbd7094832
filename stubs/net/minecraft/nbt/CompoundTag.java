// Host stand-in.
package net.minecraft.nbt;
public class CompoundTag extends java.util.HashMap<String, Object> {
    /**
     * A value not stored as an Integer throws here; Minecraft returns 0 instead.
     */
    public int m_128451_(String k) { return (Integer) getOrDefault(k, 0); }
    public void m_128405_(String k, int v) { put(k, v); }
}
