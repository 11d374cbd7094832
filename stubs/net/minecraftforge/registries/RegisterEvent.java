// Host stand-in.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
public class RegisterEvent {
    final ResourceKey<?> key;
    public final Map<ResourceLocation, Object> registry = new LinkedHashMap<>();
    public RegisterEvent(ResourceKey<?> key) { this.key = key; }
    public <T> void register(ResourceKey<T> k, Consumer<RegisterHelper<T>> c) {
        // Also writes the id into each Item, which Forge's event does not.
        if (k == key) c.accept((id, v) -> { if (v instanceof Item i) i.id = id.toString(); registry.put(id, v); });
    }
    public interface RegisterHelper<T> { void register(ResourceLocation id, T value); }
}
