// Host stand-in.
package net.minecraft.world;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
public class ContainerHelper {
    /**
     * Slots are kept as a map of copies, not as Minecraft's item list.
     */
    public static CompoundTag m_18973_(CompoundTag t, NonNullList<ItemStack> items) {
        Map<Integer, ItemStack> saved = new HashMap<>();
        for (int i = 0; i < items.size(); i++) if (!items.get(i).m_41619_()) saved.put(i, items.get(i).m_41777_());
        t.put("Items", saved);
        return t;
    }
    public static void m_18980_(CompoundTag t, NonNullList<ItemStack> items) { ((Map<Integer, ItemStack>) t.getOrDefault("Items", Map.of())).forEach((i, s) -> items.set(i, s.m_41777_())); }
}
