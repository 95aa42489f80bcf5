// Stand-in for Forge 47's mod loader (stubs/, not Forge): finds and starts the mod on the classpath, fills the
// registries through the mod's own event handlers, then reads its lang files and recipes.
package net.minecraftforge.fml;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    /** The server's recipes, as read from the mod's data files. */
    public static final RecipeManager RECIPES = new RecipeManager();
    private static final List<Class<?>> MOD_CLASSES = new ArrayList<>();
    private static boolean loaded;

    /** Loads the mod once per process; later calls return at once. */
    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        try {
            Path root = modRoot();
            ClassLoader loader = ModLoader.class.getClassLoader();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(p).toString().replace('\\', '/').replace('/', '.');
                    MOD_CLASSES.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            List.of(ForgeRegistries.BLOCKS, Items.AIR, Blocks.f_50016_);
            for (Class<?> c : MOD_CLASSES)
                if (c.isAnnotationPresent(Mod.class)) c.getDeclaredConstructor().newInstance();
            for (Class<?> c : MOD_CLASSES) {
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                // Only bus() is read, so each annotated class is registered, unlike Forge, which
                // skips a subscriber whose Dist list leaves out the running side.
                if (subscriber != null)
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
            for (ForgeRegistry<?> registry : ForgeRegistry.all()) modBus.post(new RegisterEvent(registry));
            modBus.post(new EntityAttributeCreationEvent());
            modBus.post(new RegisterCapabilitiesEvent());
            modBus.post(new FMLCommonSetupEvent());
            // These are posted on every run, while Forge posts client setup only on a physical
            // client.
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new RegisterGuiOverlaysEvent());
            readResources(root);
        } catch (IOException | ReflectiveOperationException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
    }

    public static List<Class<?>> modClasses() {
        load();
        return MOD_CLASSES;
    }

    private static Path modRoot() throws IOException, java.net.URISyntaxException {
        URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No mod on the classpath: META-INF/mods.toml is missing");
        URI uri = toml.toURI();
        if ("jar".equals(uri.getScheme())) return FileSystems.newFileSystem(uri, Map.of()).getPath("/");
        return Paths.get(uri).getParent().getParent();
    }

    /** assets/{ns}/lang/en_us.json into the translations; data/{ns}/recipes/{path}.json through their serializers. */
    private static void readResources(Path root) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                Path rel = root.relativize(p);
                if (rel.getNameCount() < 4) continue;
                String area = rel.getName(0).toString(), ns = rel.getName(1).toString(), kind = rel.getName(2).toString();
                JsonObject json;
                try (Reader reader = Files.newBufferedReader(p)) {
                    json = JsonParser.parseReader(reader).getAsJsonObject();
                }
                if (area.equals("assets") && kind.equals("lang") && rel.getFileName().toString().equals("en_us.json")) {
                    Map<String, String> entries = new HashMap<>();
                    json.entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
                    Language.putAll(entries);
                } else if (area.equals("data") && kind.equals("recipes")) {
                    String path = rel.subpath(3, rel.getNameCount()).toString().replace('\\', '/');
                    ResourceLocation id = new ResourceLocation(ns, path.substring(0, path.length() - ".json".length()));
                    ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
                    RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(type);
                    // An unknown type stops the whole load, unlike vanilla, which logs the bad
                    // recipe and skips it.
                    if (serializer == null) throw new IllegalStateException("Recipe " + id + ": unknown type " + type);
                    RECIPES.add(serializer.m_6729_(id, json));
                }
            }
        }
    }
}
