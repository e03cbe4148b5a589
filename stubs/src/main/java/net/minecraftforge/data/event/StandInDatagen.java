// Stand-in for Forge 47 (not the real Forge): only what ReforgedUtils calls.
package net.minecraftforge.data.event;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.fml.StandInLoader;

// Runs data generation for the loaded mod: call after StandInLoader.load(...).
public final class StandInDatagen {
    private StandInDatagen() {
    }

    public static void run(Path outputDir) {
        DataGenerator generator = new DataGenerator(outputDir);
        ExistingFileHelper helper = new ExistingFileHelper(List.of(), Set.of(), false, null, null);
        CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(new HolderLookup.Provider() {
        });
        StandInLoader.modBus().post(new GatherDataEvent(generator, helper, lookup, true, true));
        generator.m_123917_();
    }
}
