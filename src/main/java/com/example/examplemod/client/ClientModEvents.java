/*
 * Registers, on the client side only, three model layers, each keyed by a ModelLayerLocation and
 * built by its model's createLayer factory, plus the two variant renderers for two entity types.
 * Both handlers are static and run from the mod event bus when Forge fires the layer-definition
 * and renderer-registration events.
 */
package com.example.examplemod.client;

import com.example.examplemod.client.model.PillagerHelmetModel;
import com.example.examplemod.client.model.VindicatorChefModel;
import com.example.examplemod.client.model.VindicatorHelmetModel;
import com.example.examplemod.client.renderer.VariantPillagerRenderer;
import com.example.examplemod.client.renderer.VariantVindicatorRenderer;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "armored_illagers", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    /**
     * A layer is identified by namespace, path and the layer name "main", so any code looking up
     * the baked parts must use these same locations; that is why they are public constants.
     */
    public static final ModelLayerLocation PILLAGER_HELMET_LAYER = new ModelLayerLocation(
            new ResourceLocation("armored_illagers", "pillager_helmet"), "main");
    public static final ModelLayerLocation VINDICATOR_HELMET_LAYER = new ModelLayerLocation(
            new ResourceLocation("armored_illagers", "vindicator_helmet"), "main");
    public static final ModelLayerLocation VINDICATOR_CHEF_LAYER = new ModelLayerLocation(
            new ResourceLocation("armored_illagers", "vindicator_chef"), "main");

    @SubscribeEvent
    public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(PILLAGER_HELMET_LAYER, PillagerHelmetModel::createLayer);
        event.registerLayerDefinition(VINDICATOR_HELMET_LAYER, VindicatorHelmetModel::createLayer);
        event.registerLayerDefinition(VINDICATOR_CHEF_LAYER, VindicatorChefModel::createLayer);
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor references act as factories, so each renderer is built later with the
        // context Forge supplies, not at this point.
        event.registerEntityRenderer(EntityType.f_20513_, VariantPillagerRenderer::new);
        event.registerEntityRenderer(EntityType.f_20493_, VariantVindicatorRenderer::new);
    }
}
