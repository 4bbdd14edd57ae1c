// Stand-in for the game's IllagerRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.world.entity.Mob;

public abstract class IllagerRenderer<T extends Mob> extends LivingEntityRenderer<T, IllagerModel<T>> {
    /**
     * No head layer, unlike the game's.
     */
    protected IllagerRenderer(EntityRendererProvider.Context context, IllagerModel<T> model, float shadowRadius) {
        super(context, model, shadowRadius);
    }
}
