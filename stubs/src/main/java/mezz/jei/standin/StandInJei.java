// Stand-in for the JEI 15 runtime (not the real JEI): finds @JeiPlugin classes, runs their registration and keeps what they register.
package mezz.jei.standin;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class StandInJei implements IRecipeCategoryRegistration, IRecipeRegistration, IGuiHandlerRegistration, IJeiHelpers, IGuiHelper {
    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) {
    }

    public record ClickArea(int x, int y, int width, int height, List<RecipeType<?>> recipeTypes) {
    }

    /** What IGuiHelper.createDrawable gives: draws its texture region as one blit. */
    public record TextureDrawable(ResourceLocation texture, int u, int v, int width, int height) implements IDrawable {
        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void draw(GuiGraphics g, int x, int y) {
            g.m_280218_(texture, x, y, u, v, width, height);
        }
    }

    /** What IGuiHelper.createDrawableIngredient gives: a 16x16 ingredient (nothing to draw without a renderer). */
    public record IngredientDrawable(Object ingredient) implements IDrawable {
        public int getWidth() {
            return 16;
        }

        public int getHeight() {
            return 16;
        }

        public void draw(GuiGraphics g, int x, int y) {
        }
    }

    private final List<IModPlugin> plugins = new ArrayList<>();
    private final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<Class<?>, List<ClickArea>> clickAreas = new LinkedHashMap<>();

    public static StandInJei load(String modPackage) {
        StandInJei jei = new StandInJei();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (String name : classNames(loader, modPackage)) {
            Class<?> c;
            try {
                c = Class.forName(name, false, loader);
            } catch (ClassNotFoundException | LinkageError e) {
                continue; // a class that cannot load cannot be a plugin either
            }
            if (c.isAnnotationPresent(JeiPlugin.class)) {
                try {
                    jei.plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create JEI plugin " + name, e);
                }
            }
        }
        // An exception thrown by any plugin here stops the whole load. JEI catches and logs each
        // plugin's error and carries on with the others.
        jei.plugins.forEach(p -> p.registerCategories(jei));
        jei.plugins.forEach(p -> p.registerRecipes(jei));
        jei.plugins.forEach(p -> p.registerGuiHandlers(jei));
        return jei;
    }

    private static TreeSet<String> classNames(ClassLoader loader, String pkg) {
        String path = pkg.replace('.', '/');
        TreeSet<String> names = new TreeSet<>();
        try {
            for (Enumeration<URL> e = loader.getResources(path); e.hasMoreElements(); ) {
                URL url = e.nextElement();
                if (url.getProtocol().equals("jar")) {
                    JarURLConnection con = (JarURLConnection) url.openConnection();
                    con.setUseCaches(false);
                    try (JarFile jar = con.getJarFile()) {
                        for (JarEntry entry : Collections.list(jar.entries())) {
                            addClass(names, entry.getName(), path);
                        }
                    }
                } else {
                    File root = new File(url.toURI());
                    walk(names, root, path);
                }
            }
        } catch (IOException | URISyntaxException ex) {
            throw new IllegalStateException("Cannot scan " + pkg, ex);
        }
        return names;
    }

    private static void walk(TreeSet<String> names, File dir, String path) {
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            if (f.isDirectory()) {
                walk(names, f, path + "/" + f.getName());
            } else {
                addClass(names, path + "/" + f.getName(), path);
            }
        }
    }

    private static void addClass(TreeSet<String> names, String entry, String prefix) {
        if (entry.startsWith(prefix + "/") && entry.endsWith(".class")) {
            names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
        }
    }

    // Registration: what the plugins call.

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> c : recipeCategories) {
            if (categories.putIfAbsent(c.getRecipeType(), c) != null) {
                throw new IllegalArgumentException("Duplicate recipe category " + c.getRecipeType());
            }
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) {
        recipes.computeIfAbsent(recipeType, k -> new ArrayList<>()).addAll(list);
    }

    @Override
    public <T extends AbstractContainerScreen<?>> void addRecipeClickArea(Class<? extends T> screenClass, int x, int y, int width, int height, RecipeType<?>... recipeTypes) {
        clickAreas.computeIfAbsent(screenClass, k -> new ArrayList<>()).add(new ClickArea(x, y, width, height, List.of(recipeTypes)));
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        return new TextureDrawable(texture, u, v, width, height);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        return new IngredientDrawable(ingredient);
    }

    // Queries for the host and tests.

    public List<IRecipeCategory<?>> getCategories() {
        return List.copyOf(categories.values());
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getRecipes(RecipeType<T> type) {
        return (List<T>) List.copyOf(recipes.getOrDefault(type, List.of()));
    }

    public List<ClickArea> getClickAreas(Class<?> screenClass) {
        return List.copyOf(clickAreas.getOrDefault(screenClass, List.of()));
    }

    /** Lays the recipe out through its category's setRecipe and returns the slots it added, in order. */
    @SuppressWarnings("unchecked")
    public <T> List<Slot> layout(RecipeType<T> type, T recipe) {
        IRecipeCategory<T> category = (IRecipeCategory<T>) categories.get(type);
        if (category == null) {
            throw new IllegalArgumentException("No recipe category for " + type);
        }
        List<Slot> slots = new ArrayList<>();
        // setRecipe always gets an empty focus group here, whereas JEI passes the focuses the
        // viewer has selected.
        IFocusGroup noFocus = () -> true;
        category.setRecipe((role, x, y) -> {
            Slot slot = new Slot(role, x, y, new ArrayList<>());
            slots.add(slot);
            return new IRecipeSlotBuilder() {
                public IRecipeSlotBuilder addItemStack(ItemStack stack) {
                    slot.stacks().add(stack);
                    return this;
                }
            };
        }, recipe, noFocus);
        return slots;
    }
}
