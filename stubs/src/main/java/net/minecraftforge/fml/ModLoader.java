// Stand-in for Forge's mod loader: loads the mod that mods.toml names, posting the events the game posts.
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class ModLoader {
    public static final EventBus MOD_BUS = new EventBus();

    public static Object load(Dist dist, Path gameDir) throws Exception {
        FMLEnvironment.dist = dist;
        MinecraftForge.EVENT_BUS.clear();
        MOD_BUS.clear();
        ModLoadingContext.get().configs.clear();

        ClassLoader loader = ModLoader.class.getClassLoader();
        URL modsToml = loader.getResource("META-INF/mods.toml");
        TomlParser toml = new TomlParser();
        List<Config> mods = toml.parse(new String(modsToml.openStream().readAllBytes(), StandardCharsets.UTF_8)).get("mods");
        // Only the first mods entry is loaded, where Forge loads every mod the file lists.
        String modId = mods.get(0).get("modId");

        Path classes = Path.of(modsToml.toURI()).getParent().getParent();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes)) {
            files = walk.filter(file -> file.toString().endsWith(".class")).toList();
        }
        Object mod = null;
        for (Path file : files) {
            String name = classes.relativize(file).toString().replace(File.separatorChar, '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
            }
            Mod annotation = type.getAnnotation(Mod.class);
            if (annotation != null && annotation.value().equals(modId)) {
                mod = type.getDeclaredConstructor().newInstance();
            }
        }

        MOD_BUS.post(new RegisterCapabilitiesEvent());
        for (var config : ModLoadingContext.get().configs.entrySet()) {
            // Every config type is read from the config folder, whereas Forge keeps SERVER configs
            // in the world's serverconfig folder; a missing file gives an empty in-memory config
            // and nothing is written, where Forge writes a file with the defaults.
            Path file = gameDir.resolve("config/" + modId + "-" + config.getKey().name().toLowerCase(Locale.ROOT) + ".toml");
            config.getValue().load(Files.exists(file) ? toml.parse(Files.readString(file)) : Config.inMemory());
        }
        MOD_BUS.post(new ModConfigEvent.Loading());

        if (dist == Dist.CLIENT) {
            Minecraft minecraft = Minecraft.m_91087_();
            minecraft.layerDefinitions.clear();
            minecraft.layerDefinitions.put(ModelLayers.f_171161_, IllagerModel::createBodyLayer);
            minecraft.layerDefinitions.put(ModelLayers.VINDICATOR, IllagerModel::createBodyLayer);
            MOD_BUS.post(new EntityRenderersEvent.RegisterLayerDefinitions(minecraft.layerDefinitions));
            Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
            MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers(providers));
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(minecraft.layerDefinitions);
            minecraft.renderers.clear();
            providers.forEach((type, provider) -> minecraft.renderers.put(type, provider.create(context)));
        }
        return mod;
    }
}
