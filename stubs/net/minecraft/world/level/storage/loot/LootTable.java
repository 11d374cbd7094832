// Host stand-in.
package net.minecraft.world.level.storage.loot;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.world.item.*;
public record LootTable(List<Pool> pools) {
    record Pool(int rolls, List<Entry> entries) {}
    record Entry(String name, int weight) {}
    /**
     * Only weighted picks of one item; Minecraft also applies conditions and functions.
     */
    public List<ItemStack> m_287195_(LootParams params) {
        List<ItemStack> loot = new ArrayList<>();
        for (Pool pool : pools) for (int r = 0; r < pool.rolls; r++) {
            int pick = ThreadLocalRandom.current().nextInt(pool.entries.stream().mapToInt(Entry::weight).sum());
            for (Entry e : pool.entries) if ((pick -= e.weight) < 0) { Item i = new Item(null); i.id = e.name; loot.add(new ItemStack(i, 1)); break; }
        }
        return loot;
    }
}
