// Stand-in for Minecraft's state definition.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * One state only; Minecraft builds one per property combination.
 */
public class StateDefinition<O, S> {
    private final S any;

    public StateDefinition(S any) {
        this.any = any;
    }

    public S m_61090_() {
        return any;
    }

    public static class Builder<O, S> {
        final List<BooleanProperty> properties = new ArrayList<>();

        public Builder<O, S> m_61104_(BooleanProperty... added) {
            properties.addAll(List.of(added));
            return this;
        }
    }
}
