// Host stand-in.
package net.minecraft.server.level;
import net.minecraft.server.*;
/**
 * Returns a new server on each call, unlike Minecraft, which returns the level's own server.
 */
public class ServerLevel extends net.minecraft.world.level.Level {
    public MinecraftServer m_7654_() { return new MinecraftServer(); }
}
