// Stand-in for the game's ModelLayers.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171161_ = new ModelLayerLocation(new ResourceLocation("pillager"), "main");
    public static final ModelLayerLocation VINDICATOR = new ModelLayerLocation(new ResourceLocation("vindicator"), "main");
}
