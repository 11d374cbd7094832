// Host stand-in.
package net.minecraft.world.entity.item;
import net.minecraft.world.item.*;
public record ItemEntity(double x, double y, double z, ItemStack item) {}
