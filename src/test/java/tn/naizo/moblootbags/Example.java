/*
 * Runs the mod from start to end and prints each step: it constructs the mod, posts one
 * RegisterEvent per registry key on the shared bus and prints the ids each one collected, then
 * works an opener and after it a recycler at the same position. print clears level.entities after
 * every line, so each printed entity list holds only what the step just before it spawned. The
 * player's hand, sneaking flag, XP and message carry over from step to step, so the steps have to
 * run in this order.
 */
package tn.naizo.moblootbags;

import static tn.naizo.moblootbags.common.MobLootBagsRegistry.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import tn.naizo.moblootbags.common.*;

/** Does the host's part and prints what the mod does. */
public class Example {
    static final ServerLevel level = new ServerLevel();

    public static void main(String[] args) {
        // Constructing the mod is what adds the registry listener; without it every posted event
        // would come back with nothing registered.
        new MobLootBags();
        for (var key : List.of(ForgeRegistries.Keys.BLOCKS, ForgeRegistries.Keys.ITEMS, ForgeRegistries.Keys.BLOCK_ENTITY_TYPES)) {
            RegisterEvent event = new RegisterEvent(key);
            FMLJavaModLoadingContext.get().getModEventBus().post(event);
            // The registry keeps insertion order, so blocks print as loot_bag_opener and then
            // loot_bag_recycler, both under moblootbags.
            print(key.name(), event.registry.keySet());
        }
        ServerPlayer player = new ServerPlayer();
        BlockPos at = new BlockPos(0, 64, 0);
        level.place(at, LOOT_BAG_OPENER_BLOCK);
        var opener = (LootBagOpenerBlockEntity) level.m_7702_(at);
        player.hand = new ItemStack(LOOT_BAG, 3);
        // As the test asserts, each plain click moves one bag from hand to slot 0, so three bags
        // leave the hand empty by the fourth click; the menu read below needs some click to have
        // opened it, since only m_5893_ sets player.menu.
        for (int i = 0; i < 4; i++) {
            level.use(at, player);
            print("opener clicked, slot 0", opener.m_8020_(0));
        }
        print("menu " + opener.m_5446_().text(), ((ChestMenu) player.menu).container.m_6643_());
        // Power is simulated by adding the position to level.powered; each update then opens one
        // bag, so the loop ends once slot 0 is empty, after three updates here.
        level.powered.add(at);
        while (!opener.m_8020_(0).m_41619_()) {
            level.neighborChanged(at);
            print("powered update, loot", level.entities);
        }
        // One click moves one of the two bags, so breaking the block drops that single bag at the
        // block's own coordinates (0, 64, 0), not at the centred spot used for loot.
        player.hand = new ItemStack(LOOT_BAG, 2);
        level.use(at, player);
        level.place(at, null);
        print("opener broken", level.entities);

        level.place(at, LOOT_BAG_RECYCLE_BLOCK);
        var recycler = (LootBagRecyclerBlockEntity) level.m_7702_(at);
        // The slot is set directly rather than by a click, and the stored XP is printed straight
        // after, showing what setting the slot alone does.
        recycler.m_6836_(0, new ItemStack(LOOT_BAG, 3));
        print("recycler slot 0 " + recycler.m_8020_(0) + ", XP stored", recycler.getStoredXp());
        player.hand = ItemStack.f_41583_;
        player.sneaking = true;
        // With an empty hand and sneaking, the first click pays out the store; the test shows that
        // a second click then only sets the "not enough experience" message.
        for (int i = 0; i < 2; i++) {
            level.use(at, player);
            print("sneak-clicked, player XP " + player.xp + ", message", player.message);
        }
        recycler.m_6836_(1, new ItemStack(LOOT_BAG, 2));
        level.place(at, null);
        print("recycler broken", level.entities);
    }

    /**
     * Clearing the entities here is what keeps one step's drops out of the next step's printed
     * list.
     */
    static void print(String step, Object result) {
        System.out.println(step + ": " + result);
        level.entities.clear();
    }
}
