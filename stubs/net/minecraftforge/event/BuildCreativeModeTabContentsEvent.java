// Stand-in for Forge's creative tab contents event.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class BuildCreativeModeTabContentsEvent {
    private final ResourceKey tabKey;
    private final List<Item> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceKey tabKey) {
        this.tabKey = tabKey;
    }

    public ResourceKey getTabKey() {
        return tabKey;
    }

    public void m_246326_(Item item) {
        entries.add(item);
    }

    /**
     * Plain item list; Forge's entries map stacks to visibility.
     */
    public List<Item> getEntries() {
        return entries;
    }
}
