/*
 * Draws a gold or diamond helmet over a vindicator whose variant capability is GOLD or DIAMOND. It
 * draws nothing for CHEF, other variants or a missing capability. VariantVindicatorRenderer builds
 * one instance with a single VindicatorHelmetModel, and that model is reused for every vindicator.
 * Each call first syncs it with the result of m_117386_, then passes it to m_7695_ with a buffer
 * for the chosen texture.
 */
package com.example.examplemod.client.renderer.layer;

import com.example.examplemod.capability.VindicatorVariantProvider;
import com.example.examplemod.client.model.VindicatorHelmetModel;
import com.example.examplemod.variant.VindicatorVariant;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Vindicator;

public class VindicatorHelmetLayer extends RenderLayer<Vindicator, IllagerModel<Vindicator>> {
    private static final ResourceLocation GOLD_HELMET_TEX = new ResourceLocation("armored_illagers", "textures/entity/vindicator/gold_vindicator_helmet.png");
    private static final ResourceLocation DIAMOND_HELMET_TEX = new ResourceLocation("armored_illagers", "textures/entity/vindicator/diamond_vindicator_helmet.png");

    /**
     * The same model object is reused for every vindicator, which is why the sync call runs on
     * each render before drawing.
     */
    private final VindicatorHelmetModel helmetModel;

    public VindicatorHelmetLayer(RenderLayerParent<Vindicator, IllagerModel<Vindicator>> parent,
                                 VindicatorHelmetModel helmetModel) {
        super(parent);
        this.helmetModel = helmetModel;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                        Vindicator entity, float limbSwing, float limbSwingAmount,
                        float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {

        entity.getCapability(VindicatorVariantProvider.VINDICATOR_VARIANT).ifPresent(cap -> {
            VindicatorVariant variant = cap.getVariant();

            // Example: GOLD passes this check and the ternary selects GOLD_HELMET_TEX. CHEF fails
            // it here and is drawn by VindicatorChefLayer instead.
            if (variant == VindicatorVariant.GOLD || variant == VindicatorVariant.DIAMOND) {
                ResourceLocation texture = variant == VindicatorVariant.GOLD ?
                    GOLD_HELMET_TEX : DIAMOND_HELMET_TEX;

                // Sync helmet model position to parent's head
                this.helmetModel.syncToParentHead(this.m_117386_());

                VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110458_(texture));
                // The pose stack and packedLight are forwarded unchanged, so the helmet uses the
                // caller's transform and light value.
                this.helmetModel.m_7695_(poseStack, vertexconsumer, packedLight,
                    OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            }
        });
    }
}
