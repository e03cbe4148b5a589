// Stand-in for Minecraft 1.20.1 (not the real game): only what ReforgedUtils calls.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path root;

    public PackOutput(Path root) {
        this.root = root;
    }

    // <root>/<assets|data>/<namespace>/<kind>/<path>.json
    public Path json(String top, String kind, ResourceLocation id) {
        return root.resolve(top + "/" + id.m_135827_() + "/" + kind + "/" + id.m_135815_() + ".json");
    }
}
