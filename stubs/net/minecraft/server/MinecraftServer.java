// Host stand-in.
package net.minecraft.server;
import net.minecraft.world.level.storage.loot.*;
public class MinecraftServer {
    /**
     * Returns a new manager on each call; the real server keeps one.
     */
    public LootDataManager m_278653_() { return new LootDataManager(); }
}
