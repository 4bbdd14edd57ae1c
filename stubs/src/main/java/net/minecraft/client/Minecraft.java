// Stand-in for the game's Minecraft client: its level, layer definitions and renderers.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientLevel f_91073_;
    public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions = new HashMap<>();
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /**
     * The game's client has no such method; here it calls the renderer registered for the entity's
     * type.
     */
    @SuppressWarnings("unchecked")
    public <T extends Entity> void render(T entity, float netHeadYaw, float headPitch, MultiBufferSource buffers) {
        ((EntityRenderer<T>) renderers.get(entity.getType())).render(entity, netHeadYaw, headPitch, buffers);
    }
}
