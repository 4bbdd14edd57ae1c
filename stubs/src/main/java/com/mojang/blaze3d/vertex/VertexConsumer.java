// Stand-in for the game's VertexConsumer: takes each cube drawn, with the part it belongs to.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;

public interface VertexConsumer {
    void cube(ModelPart part);
}
