/*
 * Client-side overlay model for a vindicator in chef dress: createLayer defines a hat part and an
 * apron part, the constructor looks both up from the baked root, and syncToParent copies the pose
 * of the parent illager model's head and body onto them. Drawing goes through the root, so both
 * parts are drawn together. The model never poses itself, so syncToParent must run after the
 * parent is posed and before this model is drawn.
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

public class VindicatorChefModel extends HierarchicalModel<Vindicator> {
    private final ModelPart root;
    private final ModelPart hat;
    private final ModelPart apron;

    /**
     * root must be baked from createLayer, since a missing "hat" or "apron" child makes m_171324_
     * throw.
     */
    public VindicatorChefModel(ModelPart root) {
        this.root = root;
        this.hat = root.m_171324_("hat");
        this.apron = root.m_171324_("apron");
    }

    public static LayerDefinition createLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Chef's hat: a band around the top of the head and a puffed crown above it
        partdefinition.m_171599_("hat", CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171488_(-4.0F, -12.0F, -4.0F, 8.0F, 3.0F, 8.0F, new CubeDeformation(0.3F))
                .m_171514_(0, 11)
                .m_171488_(-5.0F, -18.0F, -5.0F, 10.0F, 6.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.f_171404_);

        // Apron over the front of the body
        partdefinition.m_171599_("apron", CubeListBuilder.m_171558_()
                .m_171514_(0, 27)
                .m_171488_(-4.0F, 1.0F, -3.5F, 8.0F, 18.0F, 1.0F, new CubeDeformation(0.1F)),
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
        // Pose is copied from the parent model via syncToParent
    }

    /**
     * Copies position and rotation only. Calling it before the parent's m_6973_ leaves the overlay
     * one pose behind, and the parent's root must have a "body" child or the lookup throws.
     */
    public void syncToParent(IllagerModel<Vindicator> parentModel) {
        this.hat.m_104315_(parentModel.m_5585_());
        this.apron.m_104315_(parentModel.m_142109_().m_171324_("body"));
    }
}
