// Host stand-in.
package net.minecraftforge.eventbus.api;
import java.util.*;
import java.util.function.*;
public class IEventBus {
    final List<Consumer<Object>> listeners = new ArrayList<>();
    public <T> void addListener(Consumer<T> l) { listeners.add((Consumer<Object>) l); }
    /**
     * Every listener gets every event; Forge filters by type.
     */
    public void post(Object event) { listeners.forEach(l -> l.accept(event)); }
}
