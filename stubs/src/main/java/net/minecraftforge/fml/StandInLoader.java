// Stand-in for Forge 47 (not the real loader): plain replacement with only what ReforgedUtils calls.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.server.Bootstrap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.StandInEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistry;

// The stand-in host's mod loader: boots vanilla, then loads the mod in Forge's order.
public final class StandInLoader {
    record PendingConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
    }

    static final List<PendingConfig> CONFIGS = new ArrayList<>();
    private static final IEventBus MOD_BUS = new StandInEventBus();
    private static final Map<String, Dist> LOADED = new HashMap<>();

    public static IEventBus modBus() {
        return MOD_BUS;
    }

    // Once per package and JVM. A later CLIENT call after a DEDICATED_SERVER one only adds the
    // client-only subscribers and client setup.
    public static synchronized void load(String modPackage, Dist dist) {
        Dist before = LOADED.get(modPackage);
        if (before == dist || before == Dist.CLIENT) {
            return;
        }
        List<Class<?>> classes = scan(modPackage);
        if (before == null) {
            if (LOADED.isEmpty()) {
                Bootstrap.m_135870_();
            }
            for (Class<?> c : classes) {
                if (c.isAnnotationPresent(Mod.class)) {
                    construct(c);
                }
            }
        }
        LOADED.put(modPackage, dist);
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            List<Dist> dists = s == null ? List.of() : Arrays.asList(s.value());
            // The annotation's modid is never read, so subscriber classes are picked by package
            // and side alone, whereas Forge matches each subscriber to the id of the mod being
            // loaded.
            if (dists.contains(dist) && !dists.contains(before)) {
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        if (before == null) {
            ForgeRegistry.postRegisterEvents(MOD_BUS);
            loadConfigs();
            MOD_BUS.post(new FMLCommonSetupEvent());
        }
        if (dist.isClient()) {
            MOD_BUS.post(new FMLClientSetupEvent());
        }
    }

    private static void construct(Class<?> c) {
        try {
            Constructor<?> k = c.getDeclaredConstructors()[0];
            k.setAccessible(true);
            k.newInstance(k.getParameterCount() == 0 ? new Object[0] : new Object[] {FMLJavaModLoadingContext.get()});
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    // config/<file>: read, corrected against its spec (defaults when missing) and saved.
    private static void loadConfigs() {
        for (PendingConfig p : List.copyOf(CONFIGS)) {
            CommentedFileConfig data = CommentedFileConfig.builder(FMLPaths.CONFIGDIR.get().resolve(p.fileName()), TomlFormat.instance())
                    .sync().preserveInsertionOrder().build();
            data.load();
            p.spec().setConfig(data);
            MOD_BUS.post(new ModConfigEvent.Loading(new ModConfig(p.type(), p.spec(), p.fileName(), data)));
        }
        CONFIGS.clear();
    }

    // Classes under the package, from directories and jars on the class path.
    private static List<Class<?>> scan(String modPackage) {
        String dir = modPackage.replace('.', '/');
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        TreeSet<String> files = new TreeSet<>();
        try {
            for (URL url : Collections.list(cl.getResources(dir))) {
                if (url.getProtocol().equals("jar")) {
                    JarURLConnection conn = (JarURLConnection) url.openConnection();
                    conn.setUseCaches(false);
                    try (JarFile jar = conn.getJarFile()) {
                        jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(dir + "/")).forEach(files::add);
                    }
                } else {
                    Path root = Path.of(url.toURI());
                    try (Stream<Path> walk = Files.walk(root)) {
                        walk.forEach(f -> files.add(dir + "/" + root.relativize(f).toString().replace('\\', '/')));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String f : files) {
            if (f.endsWith(".class") && !f.endsWith("-info.class")) {
                try {
                    classes.add(Class.forName(f.substring(0, f.length() - 6).replace('/', '.'), false, cl));
                } catch (ClassNotFoundException | LinkageError e) {
                    // not loadable here: skipped
                }
            }
        }
        return classes;
    }
}
