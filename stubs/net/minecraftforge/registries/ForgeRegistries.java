// Host stand-in.
package net.minecraftforge.registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
public class ForgeRegistries {
    public static class Keys {
        public static final ResourceKey<Block> BLOCKS = new ResourceKey<>("block");
        public static final ResourceKey<Item> ITEMS = new ResourceKey<>("item");
        public static final ResourceKey<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ResourceKey<>("block_entity_type");
    }
}
