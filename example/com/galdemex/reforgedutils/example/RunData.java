package com.galdemex.reforgedutils.example;

import java.nio.file.Path;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.data.event.StandInDatagen;
import net.minecraftforge.fml.StandInLoader;

/**
 * Data generation: loads the mod on the stand-in in stubs/ and runs its data providers, writing
 * their JSON under the folder given as the first argument.
 */
public class RunData {
    public static void main(String[] args) throws Exception {
        StandInLoader.load("com.galdemex.reforgedutils", Dist.DEDICATED_SERVER);
        StandInDatagen.run(Path.of(args.length > 0 ? args[0] : "generated"));
        System.exit(0);
    }
}
