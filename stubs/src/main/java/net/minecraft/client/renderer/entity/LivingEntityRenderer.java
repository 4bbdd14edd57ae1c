// Stand-in for the game's LivingEntityRenderer: sets up the model, draws it with the entity's texture, then each layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends HierarchicalModel<T>> extends EntityRenderer<T>
        implements RenderLayerParent<T, M> {
    private static final int LIGHT = 15728880;

    protected final M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.model = model;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    @Override
    public M m_7200_() {
        return model;
    }

    @Override
    public void render(T entity, float netHeadYaw, float headPitch, MultiBufferSource buffers) {
        PoseStack poseStack = new PoseStack();
        // Limb swing and age are passed as zero and the light is fixed; the game's renderer works
        // them out each frame from the entity.
        model.m_6973_(entity, 0.0F, 0.0F, 0.0F, netHeadYaw, headPitch);
        model.m_7695_(poseStack, buffers.m_6299_(RenderType.m_110458_(m_5478_(entity))), LIGHT, OverlayTexture.f_118083_,
                1.0F, 1.0F, 1.0F, 1.0F);
        for (RenderLayer<T, M> layer : layers) {
            layer.m_6494_(poseStack, buffers, LIGHT, entity, 0.0F, 0.0F, 0.0F, 0.0F, netHeadYaw, headPitch);
        }
    }
}
