// Host stand-in.
package net.minecraft.world.level.storage.loot;
import java.io.*;
import com.google.gson.*;
import net.minecraft.resources.*;
public class LootDataManager {
    public LootTable m_278676_(ResourceLocation id) {
        // A missing table fails here; Minecraft returns an empty one.
        var in = getClass().getResourceAsStream("/data/" + id.namespace() + "/loot_tables/" + id.path() + ".json");
        return new Gson().fromJson(new InputStreamReader(in), LootTable.class);
    }
}
