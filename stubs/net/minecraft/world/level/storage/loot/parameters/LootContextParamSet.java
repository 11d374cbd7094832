// Host stand-in.
package net.minecraft.world.level.storage.loot.parameters;
public class LootContextParamSet {}
