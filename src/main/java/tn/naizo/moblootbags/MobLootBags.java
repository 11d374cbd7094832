/*
 * Registers nothing itself: constructing it hooks MobLootBagsRegistry.register onto the mod event
 * bus, which then runs for every RegisterEvent that bus posts.
 */
package tn.naizo.moblootbags;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import tn.naizo.moblootbags.common.MobLootBagsRegistry;

/** The class Forge constructs. */
@Mod(MobLootBags.MOD_ID)
public final class MobLootBags {
    public static final String MOD_ID = "moblootbags";

    public MobLootBags() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(MobLootBagsRegistry::register);
    }
}
