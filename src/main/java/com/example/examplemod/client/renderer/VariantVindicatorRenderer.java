/*
 * Picks each vindicator's body texture from its variant capability and stacks a helmet layer and a
 * chef layer on top of the vanilla vindicator renderer. The texture override and both layers read
 * the same capability. GOLD and DIAMOND get a matching body texture plus a helmet, and CHEF gets
 * its own texture plus the chef model. Any other variant, or a missing capability, keeps the
 * vanilla texture and draws neither extra part.
 */
package com.example.examplemod.client.renderer;

import com.example.examplemod.capability.VindicatorVariantProvider;
import com.example.examplemod.client.ClientModEvents;
import com.example.examplemod.client.model.VindicatorChefModel;
import com.example.examplemod.client.model.VindicatorHelmetModel;
import com.example.examplemod.client.renderer.layer.VindicatorChefLayer;
import com.example.examplemod.client.renderer.layer.VindicatorHelmetLayer;
import com.example.examplemod.variant.VindicatorVariant;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.VindicatorRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Vindicator;

public class VariantVindicatorRenderer extends VindicatorRenderer {
    /**
     * The single-argument form resolves to the minecraft namespace, unlike the three
     * armored_illagers textures below.
     */
    private static final ResourceLocation VANILLA_VINDICATOR_TEX = new ResourceLocation("textures/entity/illager/vindicator.png");

    private static final ResourceLocation GOLD_VINDICATOR_TEX = new ResourceLocation("armored_illagers", "textures/entity/vindicator/vindicator_gold.png");
    private static final ResourceLocation DIAMOND_VINDICATOR_TEX = new ResourceLocation("armored_illagers", "textures/entity/vindicator/vindicator_diamond.png");
    private static final ResourceLocation CHEF_VINDICATOR_TEX = new ResourceLocation("armored_illagers", "textures/entity/vindicator/vindicator_chef.png");

    public VariantVindicatorRenderer(EntityRendererProvider.Context context) {
        // The two custom layers are added after whatever the VindicatorRenderer constructor sets
        // up.
        super(context);

        // Add custom helmet layer
        this.m_115326_(new VindicatorHelmetLayer(this, new VindicatorHelmetModel(
            context.m_174023_(ClientModEvents.VINDICATOR_HELMET_LAYER)
        )));

        // Add chef layer
        this.m_115326_(new VindicatorChefLayer(this, new VindicatorChefModel(
            context.m_174023_(ClientModEvents.VINDICATOR_CHEF_LAYER)
        )));
    }

    @Override
    public ResourceLocation m_5478_(Vindicator entity) {
        // The lambda below cannot assign a local variable, so an AtomicReference holds the result,
        // starting from the vanilla texture that is returned when the capability is absent.
        AtomicReference<ResourceLocation> texture = new AtomicReference<>(VANILLA_VINDICATOR_TEX);

        entity.getCapability(VindicatorVariantProvider.VINDICATOR_VARIANT).ifPresent(cap -> {
            // The branches are exclusive. Example: CHEF skips the first two tests and selects
            // CHEF_VINDICATOR_TEX, while a null or unlisted variant leaves the vanilla texture in
            // place.
            if (cap.getVariant() == VindicatorVariant.GOLD) {
                texture.set(GOLD_VINDICATOR_TEX);
            } else if (cap.getVariant() == VindicatorVariant.DIAMOND) {
                texture.set(DIAMOND_VINDICATOR_TEX);
            } else if (cap.getVariant() == VindicatorVariant.CHEF) {
                texture.set(CHEF_VINDICATOR_TEX);
            }
        });

        return texture.get();
    }
}
