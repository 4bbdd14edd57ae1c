// Stand-in for the game's RenderLayerParent.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M extends HierarchicalModel<T>> {
    M m_7200_();

    ResourceLocation m_5478_(T entity);
}
