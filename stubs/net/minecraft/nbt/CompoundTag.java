// Stand-in for Minecraft's compound NBT tag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    public void m_128347_(String key, double value) {
        values.put(key, value);
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public double m_128459_(String key) {
        // Reads only doubles; Minecraft converts any numeric tag.
        return values.get(key) instanceof Double value ? value : 0.0;
    }
}
