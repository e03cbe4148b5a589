// Stand-in for Forge 47 (not the real loader): plain replacement with only what ReforgedUtils calls.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER
    }

    private final Type type;
    private final ForgeConfigSpec spec;
    private final String fileName;
    /**
     * The loaded data is held but no getter returns it; Forge's ModConfig exposes it through
     * getConfigData.
     */
    private final CommentedConfig data;

    public ModConfig(Type type, ForgeConfigSpec spec, String fileName, CommentedConfig data) {
        this.type = type;
        this.spec = spec;
        this.fileName = fileName;
        this.data = data;
    }

    public Type getType() {
        return type;
    }

    public ForgeConfigSpec getSpec() {
        return spec;
    }

    public String getFileName() {
        return fileName;
    }

}
