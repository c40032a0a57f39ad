// Stand-in for Minecraft's block state.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public record BlockState(Block m_60734_, Map<BooleanProperty, Boolean> values) {
    public BlockState(Block block, StateDefinition.Builder<?, ?> builder) {
        this(block, new HashMap<>());
        builder.properties.forEach(property -> values.put(property, true));
    }

    public boolean m_60713_(Block block) {
        return m_60734_ == block;
    }

    public boolean m_61138_(BooleanProperty property) {
        return values.containsKey(property);
    }

    /**
     * A missing property fails with a NullPointerException on unboxing here, where Minecraft
     * throws IllegalArgumentException.
     */
    public boolean m_61143_(BooleanProperty property) {
        return values.get(property);
    }

    public BlockState m_61124_(BooleanProperty property, boolean value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + m_60734_);
        }
        Map<BooleanProperty, Boolean> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(m_60734_, changed);
    }

    public int getLightEmission() {
        return ((BlockBehaviour) m_60734_).properties.lightEmission.applyAsInt(this);
    }
}
