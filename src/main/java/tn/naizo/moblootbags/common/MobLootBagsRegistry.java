/*
 * Holds the mod's one bag item, the opener and recycler blocks and their block entity types as
 * static singletons, built when the class loads, and registers them under the moblootbags
 * namespace. register must be given one RegisterEvent per registry key, and each event runs only
 * the callback for its own key, so blocks, items and block entity types are registered in three
 * separate passes. The blocks and their items share the paths loot_bag_opener and
 * loot_bag_recycler, which works because each registry keeps its own ids.
 */
package tn.naizo.moblootbags.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import tn.naizo.moblootbags.MobLootBags;

/** The mod's blocks, items and block entity types. */
public final class MobLootBagsRegistry {
    public static final Item LOOT_BAG = new Item(new Item.Properties());
    public static final Block LOOT_BAG_OPENER_BLOCK = new LootBagOpenerBlock(BlockBehaviour.Properties.m_284310_());
    public static final Block LOOT_BAG_RECYCLE_BLOCK = new LootBagRecyclerBlock(BlockBehaviour.Properties.m_284310_());
    /**
     * These types pass the block instances above to the builder, so these fields must stay below
     * the block fields they name.
     */
    public static final BlockEntityType<LootBagOpenerBlockEntity> LOOT_BAG_OPENER_BLOCK_ENTITY =
            BlockEntityType.Builder.m_155273_(LootBagOpenerBlockEntity::new, LOOT_BAG_OPENER_BLOCK).m_58966_(null);
    public static final BlockEntityType<LootBagRecyclerBlockEntity> LOOT_BAG_RECYCLE_BLOCK_ENTITY =
            BlockEntityType.Builder.m_155273_(LootBagRecyclerBlockEntity::new, LOOT_BAG_RECYCLE_BLOCK).m_58966_(null);

    public static void register(RegisterEvent event) {
        event.register(ForgeRegistries.Keys.BLOCKS, helper -> {
            helper.register(id("loot_bag_opener"), LOOT_BAG_OPENER_BLOCK);
            helper.register(id("loot_bag_recycler"), LOOT_BAG_RECYCLE_BLOCK);
        });
        event.register(ForgeRegistries.Keys.ITEMS, helper -> {
            helper.register(id("loot_bag"), LOOT_BAG);
            // The block items are kept in no field, so they can be reached only through the item
            // registry; the test picks them out at indexes 3 and 4.
            helper.register(id("loot_bag_opener"), new BlockItem(LOOT_BAG_OPENER_BLOCK, new Item.Properties()));
            helper.register(id("loot_bag_recycler"), new BlockItem(LOOT_BAG_RECYCLE_BLOCK, new Item.Properties()));
        });
        event.register(ForgeRegistries.Keys.BLOCK_ENTITY_TYPES, helper -> {
            helper.register(id("loot_bag_opener"), LOOT_BAG_OPENER_BLOCK_ENTITY);
            helper.register(id("loot_bag_recycler"), LOOT_BAG_RECYCLE_BLOCK_ENTITY);
        });
    }

    /**
     * For example, id("loot_bag") gives moblootbags:loot_bag.
     */
    private static ResourceLocation id(String path) {
        return new ResourceLocation(MobLootBags.MOD_ID, path);
    }
}
