// Host stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
public class Player {
    public ItemStack hand = ItemStack.f_41583_;
    public boolean sneaking;
    final Abilities abilities = new Abilities();
    /**
     * The hand argument is ignored here; Minecraft keeps separate hands.
     */
    public ItemStack m_21120_(InteractionHand h) { return hand; }
    public Abilities m_150110_() { return abilities; }
    public boolean m_6144_() { return sneaking; }
    public static class Abilities { public boolean f_35937_; }
}
