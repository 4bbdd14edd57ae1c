/*
 * Draws an extra chef model over a vindicator only when its variant capability is CHEF. Other
 * variants and a missing capability draw nothing. VariantVindicatorRenderer supplies one
 * VindicatorChefModel, which this layer reuses for every vindicator. Each call therefore syncs it
 * with the result of m_117386_ before passing it to m_7695_ with a buffer for CHEF_TEX.
 */
package com.example.examplemod.client.renderer.layer;

import com.example.examplemod.capability.VindicatorVariantProvider;
import com.example.examplemod.client.model.VindicatorChefModel;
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

public class VindicatorChefLayer extends RenderLayer<Vindicator, IllagerModel<Vindicator>> {
    private static final ResourceLocation CHEF_TEX = new ResourceLocation("armored_illagers", "textures/entity/vindicator/chef_armor.png");

    /**
     * Shared across every vindicator this layer renders, so it is re-synced on each call before
     * use.
     */
    private final VindicatorChefModel chefModel;

    public VindicatorChefLayer(RenderLayerParent<Vindicator, IllagerModel<Vindicator>> parent,
                                VindicatorChefModel chefModel) {
        super(parent);
        this.chefModel = chefModel;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                        Vindicator entity, float limbSwing, float limbSwingAmount,
                        float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {

        entity.getCapability(VindicatorVariantProvider.VINDICATOR_VARIANT).ifPresent(cap -> {
            // Only CHEF passes, and GOLD and DIAMOND are left to VindicatorHelmetLayer. Since an
            // entity has one variant, these two layers never both draw on the same vindicator.
            if (cap.getVariant() == VindicatorVariant.CHEF) {
                // Sync chef model to parent model
                this.chefModel.syncToParent(this.m_117386_());

                VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110458_(CHEF_TEX));
                // The pose stack and packedLight come straight from the caller, so the chef model
                // shares this render call's transform and light value.
                this.chefModel.m_7695_(poseStack, vertexconsumer, packedLight,
                    OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            }
        });
    }
}
