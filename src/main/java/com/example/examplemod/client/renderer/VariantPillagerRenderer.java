/*
 * Picks each pillager's body texture from its variant capability and adds two layers to the
 * illager renderer: an ItemInHandLayer and a PillagerHelmetLayer whose model comes from
 * ClientModEvents.PILLAGER_HELMET_LAYER. The texture override and the helmet layer read the same
 * capability. A GOLD or DIAMOND pillager therefore gets a matching body texture and helmet, and
 * any other case keeps the vanilla look.
 */
package com.example.examplemod.client.renderer;

import com.example.examplemod.capability.PillagerVariantProvider;
import com.example.examplemod.client.ClientModEvents;
import com.example.examplemod.client.model.PillagerHelmetModel;
import com.example.examplemod.client.renderer.layer.PillagerHelmetLayer;
import com.example.examplemod.variant.PillagerVariant;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.IllagerRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Pillager;

public class VariantPillagerRenderer extends IllagerRenderer<Pillager> {
    /**
     * A single-argument ResourceLocation falls in the default minecraft namespace, so this names
     * the game's own texture, while the two below live under armored_illagers.
     */
    private static final ResourceLocation VANILLA_PILLAGER_TEX = new ResourceLocation("textures/entity/illager/pillager.png");

    private static final ResourceLocation GOLD_PILLAGER_TEX = new ResourceLocation("armored_illagers", "textures/entity/pillager/pillager_gold.png");
    private static final ResourceLocation DIAMOND_PILLAGER_TEX = new ResourceLocation("armored_illagers", "textures/entity/pillager/pillager_diamond.png");

    public VariantPillagerRenderer(EntityRendererProvider.Context context) {
        super(context, new IllagerModel<>(context.m_174023_(ModelLayers.f_171161_)), 0.5f);
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));

        // Add custom helmet layer
        this.m_115326_(new PillagerHelmetLayer(this, new PillagerHelmetModel(
            context.m_174023_(ClientModEvents.PILLAGER_HELMET_LAYER)
        )));
    }

    @Override
    public ResourceLocation m_5478_(Pillager entity) {
        // An AtomicReference holds the choice because the lambda below cannot assign a local
        // variable. Example: with no capability attached, ifPresent skips the lambda and the
        // vanilla texture is returned.
        AtomicReference<ResourceLocation> texture = new AtomicReference<>(VANILLA_PILLAGER_TEX);

        entity.getCapability(PillagerVariantProvider.PILLAGER_VARIANT).ifPresent(cap -> {
            // A null or any other variant matches neither branch and keeps the vanilla texture.
            if (cap.getVariant() == PillagerVariant.GOLD) {
                texture.set(GOLD_PILLAGER_TEX);
            } else if (cap.getVariant() == PillagerVariant.DIAMOND) {
                texture.set(DIAMOND_PILLAGER_TEX);
            }
        });

        return texture.get();
    }
}
