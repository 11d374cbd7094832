/*
 * Checks the mod end to end: the order of registration, how the opener takes bags, opens one per
 * powered update, saves, loads, drops and refuses a full inventory, and how the recycler turns
 * bags into XP, pays it out, saves, drops it as an orb and clamps a negative saved value. The
 * static block constructs the mod and posts each registry event once per class load, collecting
 * every registered value into REGISTERED. JUnit makes a new instance for each test, so level,
 * player and tag start fresh; inside a test the same tag is saved, then kept across a break, then
 * loaded, so those calls must keep their order.
 */
package tn.naizo.moblootbags.common;

import static org.junit.jupiter.api.Assertions.*;
import static tn.naizo.moblootbags.common.MobLootBagsRegistry.*;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;
import tn.naizo.moblootbags.MobLootBags;

class MobLootBagsTest {
    /**
     * Filled once for the class: blocks, then items, then block entity types, each in the order
     * register adds them.
     */
    static final List<Object> REGISTERED = new ArrayList<>();
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer();
    final BlockPos pos = new BlockPos(0, 64, 0);
    /**
     * A plain item with no registry id, used as a stack that is not a bag: clicking the opener
     * with it opens the menu, and the recycler rejects it.
     */
    final ItemStack stone = new ItemStack(new Item(null), 1);
    final CompoundTag tag = new CompoundTag();

    static {
        new MobLootBags();
        for (var key : List.of(ForgeRegistries.Keys.BLOCKS, ForgeRegistries.Keys.ITEMS, ForgeRegistries.Keys.BLOCK_ENTITY_TYPES)) {
            RegisterEvent event = new RegisterEvent(key);
            FMLJavaModLoadingContext.get().getModEventBus().post(event);
            REGISTERED.addAll(event.registry.values());
        }
    }

    static ItemStack bags(int count) {
        return new ItemStack(LOOT_BAG, count);
    }

    @Test
    void modRegistersBlocksItemsAndBlockEntityTypes() {
        // Indexes 3 and 4 are the two block items, which no field holds.
        assertEquals(List.of(LOOT_BAG_OPENER_BLOCK, LOOT_BAG_RECYCLE_BLOCK, LOOT_BAG, REGISTERED.get(3), REGISTERED.get(4),
                LOOT_BAG_OPENER_BLOCK_ENTITY, LOOT_BAG_RECYCLE_BLOCK_ENTITY), REGISTERED);
    }

    @Test
    void openerTakesBagsOpensOnePerPoweredUpdateSavesAndDropsThem() {
        level.place(pos, LOOT_BAG_OPENER_BLOCK);
        var opener = (LootBagOpenerBlockEntity) level.m_7702_(pos);
        player.hand = bags(3);
        level.use(pos, player);
        // With f_35937_ set, the second click adds a bag without taking one from the hand: the
        // first click leaves hand 2 and slot 1, the second leaves hand 2 and slot 2.
        player.m_150110_().f_35937_ = true;
        level.use(pos, player);
        assertEquals("2 2", player.hand.m_41613_() + " " + opener.m_8020_(0).m_41613_());
        player.hand = stone;
        level.use(pos, player);
        assertSame(opener, ((ChestMenu) player.menu).container);
        // The first update comes before the position is powered and opens nothing; the powered one
        // opens one bag, and the regex expects exactly two loot stacks at (0.5, 65.0, 0.5).
        level.neighborChanged(pos);
        level.powered.add(pos);
        level.neighborChanged(pos);
        assertTrue((level.entities + "").matches("\\[(ItemEntity\\[x=0.5, y=65.0, z=0.5, item=1 minecraft:\\w+]\\W+){2}"));
        // Saved while one bag is left, so the load below has a bag to restore.
        opener.m_183515_(tag);
        level.entities.clear();
        // Breaking drops the remaining bag at the block's own integer coordinates, not at the
        // centred spot where loot appears.
        level.place(pos, null);
        assertEquals("[ItemEntity[x=0.0, y=64.0, z=0.0, item=1 moblootbags:loot_bag]]", level.entities + "");
        // The bag put in slot 1 after saving must be gone after loading, so a load replaces the
        // whole inventory and slots missing from the tag come back empty: the result is slot 0
        // with 1 and slot 1 with 0.
        opener.m_6836_(1, bags(1));
        opener.m_142466_(tag);
        assertEquals("1 0", opener.m_8020_(0).m_41613_() + " " + opener.m_8020_(1).m_41613_());
        // All 27 slots are filled to 64, the stack limit ItemStack reports, so addBag has to
        // refuse even a single bag.
        for (int slot = 0; slot < 27; slot++) {
            opener.m_6836_(slot, bags(64));
        }
        assertFalse(opener.addBag(bags(1)));
    }

    @Test
    void recyclerTurnsBagsIntoXpPaysItOutSavesAndDropsIt() {
        level.place(pos, LOOT_BAG_RECYCLE_BLOCK);
        var recycler = (LootBagRecyclerBlockEntity) level.m_7702_(pos);
        // A plain click, without sneaking, opens the recycler's own container as the menu.
        level.use(pos, player);
        assertSame(recycler, ((ChestMenu) player.menu).container);
        assertFalse(recycler.m_7013_(0, stone));
        // Five bags are set straight into slot 0; the first sneak click pays 3 XP and the second
        // finds nothing left and sends the message instead, so one bag's worth was stored, not
        // five.
        recycler.m_6836_(0, bags(5));
        player.sneaking = true;
        level.use(pos, player);
        level.use(pos, player);
        assertEquals(3, player.xp);
        assertEquals("not enough experience in the recycle block", player.message.text());
        recycler.m_6836_(1, bags(1));
        // The orb dropped below is still worth 3, so adding zero and then -4 left the store as it
        // was.
        recycler.addStoredXp(0);
        recycler.addStoredXp(-4);
        // Saved before the break, which drops the 4 remaining bags at the block's own coordinates
        // and the stored 3 XP as an orb at the block's centre, (0.5, 64.5, 0.5).
        recycler.m_183515_(tag);
        level.place(pos, null);
        assertEquals("[ItemEntity[x=0.0, y=64.0, z=0.0, item=4 moblootbags:loot_bag], ExperienceOrb[pos=Vec3[x=0.5, y=64.5, z=0.5], value=3]]",
                level.entities + "");
        recycler.m_142466_(tag);
        assertEquals("4 3", recycler.m_8020_(0).m_41613_() + " " + recycler.getStoredXp());
        // A saved value of -9 under lootbags_blockxp loads as 0, so a negative saved store does
        // not come back.
        tag.m_128405_("lootbags_blockxp", -9);
        recycler.m_142466_(tag);
        assertEquals(0, recycler.getStoredXp());
    }
}
