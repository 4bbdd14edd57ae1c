// Stand-in for the game's EntityRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    public abstract ResourceLocation m_5478_(T entity);

    /**
     * Takes head angles, not pose or light.
     */
    public abstract void render(T entity, float netHeadYaw, float headPitch, MultiBufferSource buffers);
}
