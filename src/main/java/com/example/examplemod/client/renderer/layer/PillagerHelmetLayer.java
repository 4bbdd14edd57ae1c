/*
 * Draws a gold or diamond helmet over a pillager whose variant capability is GOLD or DIAMOND. It
 * draws nothing for other variants or when the capability is missing. VariantPillagerRenderer
 * builds one instance with one PillagerHelmetModel, so that model is shared by every pillager this
 * renderer handles. Each call first syncs the model with the result of m_117386_, then passes it
 * to m_7695_ with a buffer for the chosen texture.
 */
package com.example.examplemod.client.renderer.layer;

import com.example.examplemod.capability.PillagerVariantProvider;
import com.example.examplemod.client.model.PillagerHelmetModel;
import com.example.examplemod.variant.PillagerVariant;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Pillager;

public class PillagerHelmetLayer extends RenderLayer<Pillager, IllagerModel<Pillager>> {
    private static final ResourceLocation GOLD_HELMET_TEX = new ResourceLocation("armored_illagers", "textures/entity/pillager/gold_pillager_helmet.png");
    private static final ResourceLocation DIAMOND_HELMET_TEX = new ResourceLocation("armored_illagers", "textures/entity/pillager/diamond_pillager_helmet.png");

    /**
     * One instance serves every pillager, which is why the sync call runs on each render before
     * the model is used.
     */
    private final PillagerHelmetModel helmetModel;

    public PillagerHelmetLayer(RenderLayerParent<Pillager, IllagerModel<Pillager>> parent,
                                PillagerHelmetModel helmetModel) {
        super(parent);
        this.helmetModel = helmetModel;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                        Pillager entity, float limbSwing, float limbSwingAmount,
                        float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {

        entity.getCapability(PillagerVariantProvider.PILLAGER_VARIANT).ifPresent(cap -> {
            PillagerVariant variant = cap.getVariant();

            // Example: DIAMOND passes this check and the ternary then picks DIAMOND_HELMET_TEX,
            // while GOLD picks GOLD_HELMET_TEX. A null or any other variant fails the check and
            // nothing is drawn for this entity.
            if (variant == PillagerVariant.GOLD || variant == PillagerVariant.DIAMOND) {
                ResourceLocation texture = variant == PillagerVariant.GOLD ?
                    GOLD_HELMET_TEX : DIAMOND_HELMET_TEX;

                // Sync helmet model position to parent's head
                this.helmetModel.syncToParentHead(this.m_117386_());

                VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110458_(texture));
                // The pose stack and packedLight are forwarded unchanged from the caller, so the
                // helmet uses the same transform and light value as this render call.
                this.helmetModel.m_7695_(poseStack, vertexconsumer, packedLight,
                    OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            }
        });
    }
}
