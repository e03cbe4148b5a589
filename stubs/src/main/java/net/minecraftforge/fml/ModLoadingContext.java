// Stand-in for Forge 47 (not the real loader): plain replacement with only what ReforgedUtils calls.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    // Kept until the loader's config step, which reads config/<fileName>.
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        StandInLoader.CONFIGS.add(new StandInLoader.PendingConfig(type, spec, fileName));
    }
}
