/*
 * Client-side overlay model that draws a single helmet part over a vindicator's head: createLayer
 * defines the part, the constructor fetches it from the baked root, and syncToParentHead copies
 * the parent illager model's head pose onto it each time it is called, since this model sets no
 * pose of its own.
 */
package com.example.examplemod.client.model;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.monster.Vindicator;

public class VindicatorHelmetModel extends HierarchicalModel<Vindicator> {
    private final ModelPart root;
    private final ModelPart helmet;

    /**
     * Throws if the baked root has no "helmet" child, so root must be built from createLayer.
     */
    public VindicatorHelmetModel(ModelPart root) {
        this.root = root;
        this.helmet = root.m_171324_("helmet");
    }

    public static LayerDefinition createLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Helmet: slightly larger than the 8x10x8 head
        partdefinition.m_171599_("helmet", CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.6F)),
                PartPose.f_171404_);

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_6973_(Vindicator entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch) {
        // Pose is copied from the parent head via syncToParentHead
    }

    /**
     * Call this after the parent's m_6973_ each frame. The box repeats the head box numbers of
     * IllagerModel's body layer, so once the poses match, the 0.6 deformation encloses the head
     * evenly.
     */
    public void syncToParentHead(IllagerModel<Vindicator> parentModel) {
        this.helmet.m_104315_(parentModel.m_5585_());
    }
}
