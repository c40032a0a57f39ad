// Stand-in for Forge's config spec.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.Config;

public class ForgeConfigSpec {
    private final List<DoubleValue> values;

    private ForgeConfigSpec(List<DoubleValue> values) {
        this.values = values;
    }

    public void load(Config config) {
        for (DoubleValue value : values) {
            value.value = config.get(value.path) instanceof Number number
                ? Math.max(value.min, Math.min(value.max, number.doubleValue()))
                : value.defaultValue;
        }
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<DoubleValue> values = new ArrayList<>();

        /**
         * Comments are dropped here, whereas Forge writes them into the config file.
         */
        public Builder comment(String... comment) {
            return this;
        }

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
            List<String> path = new ArrayList<>(section);
            path.add(key);
            DoubleValue value = new DoubleValue(path, defaultValue, min, max);
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    public static class DoubleValue {
        private final List<String> path;
        private final double defaultValue;
        private final double min;
        private final double max;
        private double value;

        private DoubleValue(List<String> path, double defaultValue, double min, double max) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            this.value = defaultValue;
        }

        /**
         * Returns the default before any load here, where Forge throws IllegalStateException.
         */
        public Double get() {
            return value;
        }
    }
}
