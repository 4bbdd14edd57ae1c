/*
 * Defines a helmet mesh in which a base cube and five angled flaps and pieces all hang under a
 * single "helmet" part; createLayer produces it, and the baked root is passed to the constructor.
 * The animation method does nothing, so the helmet follows the wearer's head only when
 * syncToParentHead is called with the pillager's IllagerModel. Because the five pieces are
 * children of helmet, copying that one pose moves every piece.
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
import net.minecraft.world.entity.monster.Pillager;

public class PillagerHelmetModel extends HierarchicalModel<Pillager> {
    private final ModelPart root;
    private final ModelPart helmet;

    public PillagerHelmetModel(ModelPart root) {
        this.root = root;
        this.helmet = root.m_171324_("helmet");
    }

    /**
     * The base cube spans x -5..5, y -10..0 and z -5..5, grown by 0.05 on every side. The rear
     * flap pivots at z 5 and its cube runs from z 0 to 1, so it lands at z 5..6. The side flaps
     * pivot at x ±5 with cubes at -1..0 and 0..1, so they land at x -6..-5 and 5..6, just outside
     * the base. The two side flaps share a size and rotate by equal and opposite angles about z,
     * mirroring each other.
     */
    public static LayerDefinition createLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Base Helmet: slightly larger than head (0.05 deformation)
        PartDefinition helmet = partdefinition.m_171599_("helmet", CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171488_(-5.0F, -10.0F, -5.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.05F)),
                PartPose.f_171404_);

        // Rear flap
        helmet.m_171599_("armorHead_r1", CubeListBuilder.m_171558_()
                .m_171514_(1, 60)
                .m_171488_(-5.0F, 0.0F, 0.0F, 10.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -5.0F, 5.0F, 0.3491F, 0.0F, 0.0F));

        // Angled piece at x=5.9
        helmet.m_171599_("armorHead_r2", CubeListBuilder.m_171558_()
                .m_171514_(21, 52).m_171480_()
                .m_171488_(-0.5154F, -1.95F, -2.4735F, 1.0F, 6.3F, 5.0F, new CubeDeformation(-1.7F)).m_171555_(false),
                PartPose.m_171423_(5.9F, -5.0F, 5.9F, 2.9379F, 0.7396F, 2.8442F));

        // Angled piece at x=-5.1
        helmet.m_171599_("armorHead_r3", CubeListBuilder.m_171558_()
                .m_171514_(21, 52).m_171480_()
                .m_171488_(-1.6464F, -1.725F, -2.5F, 1.0F, 6.3F, 5.0F, new CubeDeformation(-1.7F)).m_171555_(false),
                PartPose.m_171423_(-5.1F, -5.0F, 5.1F, 0.2132F, 0.762F, 0.3038F));

        // Side flap at x=-5.0
        helmet.m_171599_("armorHead_r4", CubeListBuilder.m_171558_()
                .m_171514_(1, 27).m_171480_()
                .m_171488_(-1.0F, 0.0F, -4.0F, 1.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-5.0F, -5.0F, 0.0F, 0.0F, 0.0F, 0.3491F));

        // Side flap at x=5.0
        helmet.m_171599_("armorHead_r5", CubeListBuilder.m_171558_()
                .m_171514_(1, 27)
                .m_171488_(0.0F, -0.1F, -4.0F, 1.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(5.0F, -5.0F, 0.0F, 0.0F, 0.0F, -0.3491F));

        // The mesh and its two size numbers are returned for ClientModEvents to register under
        // PILLAGER_HELMET_LAYER; nothing is baked here.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    /**
     * Leaves every part exactly where syncToParentHead last put it.
     */
    @Override
    public void m_6973_(Pillager entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch) {
        // Pose is copied from the parent head via syncToParentHead
    }

    /**
     * Passes the part from parentModel.m_5585_() to helmet.m_104315_, so only helmet is updated
     * and root keeps its own pose. Call this after the parent model has been posed for the current
     * frame, because the copy reads whatever pose the parent holds at that moment.
     */
    public void syncToParentHead(IllagerModel<Pillager> parentModel) {
        this.helmet.m_104315_(parentModel.m_5585_());
    }
}
