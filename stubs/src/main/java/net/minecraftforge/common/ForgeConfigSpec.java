// Stand-in for Forge 47 (not the real loader): plain replacement with only what ReforgedUtils calls.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

// Values at dotted paths ("section.key") of a night-config config; sections are TOML tables.
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<String, String> comments;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<String, String> comments) {
        this.values = values;
        this.comments = comments;
        values.forEach(v -> v.spec = this);
    }

    // Binds the config, replaces missing or invalid values, writes the comments and saves.
    public void setConfig(CommentedConfig config) {
        // This stub rewrites every value and saves on every call, while Forge corrects and saves
        // only when the config fails its check and takes null to unbind.
        this.config = config;
        for (ConfigValue<?> v : values) {
            config.set(v.path, v.fix.apply(config.get(v.path)));
        }
        comments.forEach(config::setComment);
        save();
    }

    // Written at once (not on night-config's background writer), so the file is current on return.
    public void save() {
        if (config instanceof FileConfig f) {
            config.configFormat().createWriter().write(config, f.getNioPath(), WritingMode.REPLACE);
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private final Supplier<T> def;
        private final UnaryOperator<Object> fix;
        private ForgeConfigSpec spec;

        ConfigValue(String path, Supplier<T> def, UnaryOperator<Object> fix) {
            this.path = path;
            this.def = def;
            this.fix = fix;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            if (spec == null || spec.config == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            }
            // Reads the config on every call, while Forge caches the value until the config
            // reloads.
            return (T) spec.config.get(path);
        }

        public void set(T value) {
            // Nothing checks that a spec and config are bound, while Forge fails with a message;
            // here an unbound value throws NullPointerException.
            spec.config.set(path, value);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int def, UnaryOperator<Object> fix) {
            super(path, () -> def, fix);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String path, double def, UnaryOperator<Object> fix) {
            super(path, () -> def, fix);
        }
    }

    public static class Builder {
        private final List<String> sections = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<String, String> comments = new LinkedHashMap<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String section) {
            path(section);
            sections.add(section);
            return this;
        }

        public Builder pop() {
            sections.remove(sections.size() - 1);
            return this;
        }

        // Full dotted path of key; takes the pending comment.
        private String path(String key) {
            List<String> parts = new ArrayList<>(sections);
            parts.add(key);
            String path = String.join(".", parts);
            if (comment != null) {
                comments.put(path, comment);
                comment = null;
            }
            return path;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        public <T> ConfigValue<T> define(String key, T def) {
            return add(new ConfigValue<>(path(key), () -> def, v -> def.getClass().isInstance(v) ? v : def));
        }

        public IntValue defineInRange(String key, int def, int min, int max) {
            return add(new IntValue(path(key), def, v -> v instanceof Integer i && i >= min && i <= max ? v : def));
        }

        public DoubleValue defineInRange(String key, double def, double min, double max) {
            return add(new DoubleValue(path(key), def,
                    v -> v instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max ? (Object) n.doubleValue() : def));
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String key, Supplier<List<? extends T>> def, Predicate<Object> validator) {
            return list(key, def, validator, true);
        }

        // A list keeps the elements the validator accepts (one that throws counts as rejected).
        private <T> ConfigValue<List<? extends T>> list(String key, Supplier<List<? extends T>> def, Predicate<Object> validator, boolean allowEmpty) {
            return add(new ConfigValue<>(path(key), def, v -> {
                if (!(v instanceof List<?> l)) {
                    return new ArrayList<>(def.get());
                }
                List<Object> kept = new ArrayList<>();
                for (Object o : l) {
                    try {
                        if (validator.test(o)) kept.add(o);
                    } catch (RuntimeException e) {
                        // rejected
                    }
                }
                return kept.isEmpty() && !allowEmpty ? new ArrayList<>(def.get()) : kept;
            }));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values, comments);
        }
    }
}
