// Stand-in for the game's ModelPart: a pose, its cubes and named children; drawing hands each cube to the consumer.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
    public float x, y, z, xRot, yRot, zRot;
    private final int cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(int cubes, Map<String, ModelPart> children, PartPose pose) {
        this.cubes = cubes;
        this.children = children;
        x = pose.x();
        y = pose.y();
        z = pose.z();
        xRot = pose.xRot();
        yRot = pose.yRot();
        zRot = pose.zRot();
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public void m_104315_(ModelPart part) {
        x = part.x;
        y = part.y;
        z = part.z;
        xRot = part.xRot;
        yRot = part.yRot;
        zRot = part.zRot;
    }

    /**
     * Ignores the pose stack and the part's own pose; the game's ModelPart translates and rotates
     * by them before drawing its cubes and children.
     */
    public void render(PoseStack poseStack, VertexConsumer consumer) {
        for (int i = 0; i < cubes; i++) {
            consumer.cube(this);
        }
        children.values().forEach(child -> child.render(poseStack, consumer));
    }
}
