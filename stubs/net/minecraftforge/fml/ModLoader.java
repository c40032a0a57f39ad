// Stand-in for Forge's mod loader.
package net.minecraftforge.fml;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;

import net.minecraft.network.chat.Component;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
    private static IEventBus modEventBus;
    private static String modId;

    // Loads the mod found beside META-INF/mods.toml once; its configs are read from gameDir on every call.
    @SuppressWarnings("unchecked")
    public static synchronized IEventBus load(Path gameDir) throws Exception {
        if (modEventBus == null) {
            ClassLoader loader = ModLoader.class.getClassLoader();
            List<Class<?>> classes = new ArrayList<>();
            for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                Path root = Path.of(modsToml.toURI()).getParent().getParent();
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                        String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                        classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                    }
                }
            }
            // Only the first class marked with Mod is constructed, whereas Forge constructs every
            // mod class it finds.
            Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
            modId = modClass.getAnnotation(Mod.class).value();
            IEventBus bus = new IEventBus();
            new FMLJavaModLoadingContext(bus);
            modClass.getConstructor().newInstance();
            for (Class<?> subscriber : classes) {
                Mod.EventBusSubscriber marked = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                if (marked != null && marked.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                    bus.register(subscriber);
                }
            }
            // Each registry object is posted as the event itself, and DeferredRegister listeners
            // match it by identity; Forge instead fires a RegisterEvent for each registry.
            bus.post(ForgeRegistries.BLOCKS);
            bus.post(ForgeRegistries.ITEMS);
            bus.post(ForgeRegistries.BLOCK_ENTITY_TYPES);
            try (InputStreamReader lang = new InputStreamReader(
                    loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json"), "UTF-8")) {
                Component.loadLanguage(new Gson().fromJson(lang, Map.class));
            }
            modEventBus = bus;
        }
        // A missing config file is read as empty and never created, whereas Forge writes one
        // holding the default values.
        ModLoadingContext.get().configs.forEach((spec, type) -> spec.load(new TomlParser().parse(
            gameDir.resolve("config/" + modId + "-" + type.name().toLowerCase() + ".toml"), FileNotFoundAction.READ_NOTHING)));
        return modEventBus;
    }
}
