// Host stand-in.
package net.minecraft.world.entity;
import net.minecraft.server.level.*;
import net.minecraft.world.phys.*;
public record ExperienceOrb(Vec3 pos, int value) {
    /**
     * Always one orb; Minecraft splits larger awards.
     */
    public static void m_147082_(ServerLevel l, Vec3 p, int n) { l.entities.add(new ExperienceOrb(p, n)); }
}
