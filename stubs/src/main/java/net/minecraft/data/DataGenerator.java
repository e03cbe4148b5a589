// Stand-in for Minecraft 1.20.1 (not the real game): only what ReforgedUtils calls.
package net.minecraft.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletionException;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.output = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return output;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    public void m_123917_() {
        // Files are always written straight to disk; the game's cache skips unchanged files and
        // removes stale ones.
        CachedOutput cache = (path, data) -> Files.write(Files.createDirectories(path.getParent()).resolve(path.getFileName()), data);
        for (DataProvider provider : providers) {
            try {
                provider.m_213708_(cache).join();
            } catch (CompletionException e) {
                throw e.getCause() instanceof RuntimeException r ? r : e;
            }
        }
    }
}
