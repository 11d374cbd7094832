// Host stand-in.
package net.minecraft.world.level.storage.loot;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.loot.parameters.*;
public class LootParams {
    public static class Builder {
        public Builder(ServerLevel l) {}
        /**
         * Ignores the set; Minecraft validates required parameters here.
         */
        public LootParams m_287235_(LootContextParamSet s) { return new LootParams(); }
    }
}
