// Stand-in for Forge's ForgeConfigSpec: values defined in sections, read from a Night Config config.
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
            Object read = config.get(value.path);
            value.value = read instanceof Number n ? Math.max(value.min, Math.min(value.max, n.doubleValue())) : value.def;
        }
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<DoubleValue> values = new ArrayList<>();

        /**
         * Drops the comment; Forge's builder keeps it for the next value defined and writes it
         * into the config file.
         */
        public Builder comment(String comment) {
            return this;
        }

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public DoubleValue defineInRange(String name, double def, double min, double max) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(name);
            DoubleValue value = new DoubleValue(valuePath, def, min, max);
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    public static class DoubleValue {
        private final List<String> path;
        private final double def;
        private final double min;
        private final double max;
        private double value;

        private DoubleValue(List<String> path, double def, double min, double max) {
            this.path = path;
            this.def = def;
            this.min = min;
            this.max = max;
            this.value = def;
        }

        public Double get() {
            return value;
        }
    }
}
