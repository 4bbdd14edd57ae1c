/*
 * Checks the client half of the mod on HARD worlds from IllagerWorld: a server variant reaches a
 * client copy only once the player tracks the mob and only under the mob's own id. Each variant's
 * copy must render with the expected textures, cube counts and head rotation, as recorded by a
 * MultiBufferSource.Recorder.
 */
package com.example.examplemod;

import static com.example.examplemod.IllagerWorld.variant;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientTest {
    @TempDir
    Path gameDir;

    @Test
    void trackedIllagersVariantReachesItsClientCopyOnly() throws Exception {
        IllagerWorld world = new IllagerWorld(Difficulty.HARD, gameDir);
        Mob pillager = world.spawn(EntityType.f_20513_, 0.3F);
        // On HARD, 0.9 misses the gold and diamond rolls, and a second roll of 0.0 makes the
        // vindicator a chef, within the bound set by ServerVariantsTest's 0.02 and 0.025 cases.
        Mob chef = world.spawn(EntityType.f_20493_, 0.9F, 0.0F);
        Mob pillagerCopy = world.clientCopy(pillager, pillager.m_19879_());
        Mob chefCopy = world.clientCopy(chef, chef.m_19879_());
        Mob stranger = world.clientCopy(pillager, pillager.m_19879_() + 1000);
        // Before any tracking, the copy shows the default variant.
        assertEquals("NORMAL", variant(pillagerCopy));
        world.player.startTracking(pillager);
        world.player.startTracking(chef);
        assertEquals("GOLD", variant(pillagerCopy));
        assertEquals("CHEF", variant(chefCopy));
        // The stranger's id matches no server mob, so no sync reaches it.
        assertEquals("NORMAL", variant(stranger));

        // Tracking starts before this copy exists, so the sync finds no client entity with that id
        // and the later copy keeps NORMAL, although 0.1 is a diamond roll on HARD.
        Mob unknown = world.spawn(EntityType.f_20493_, 0.1F);
        world.player.startTracking(unknown);
        assertEquals("NORMAL", variant(world.clientCopy(unknown, unknown.m_19879_())));
    }

    @Test
    void eachVariantIsDrawnWithItsTexturesAndLayers() throws Exception {
        IllagerWorld world = new IllagerWorld(Difficulty.HARD, gameDir);
        assertDrawn(world, EntityType.f_20513_, 0.3F, "armored_illagers:textures/entity/pillager/pillager_gold.png", 2,
                "armored_illagers:textures/entity/pillager/gold_pillager_helmet.png", 6);
        assertDrawn(world, EntityType.f_20493_, 0.1F, "armored_illagers:textures/entity/vindicator/vindicator_diamond.png", 2,
                "armored_illagers:textures/entity/vindicator/diamond_vindicator_helmet.png", 1);
        assertDrawn(world, EntityType.f_20493_, 0.9F, "armored_illagers:textures/entity/vindicator/vindicator_chef.png", 2,
                "armored_illagers:textures/entity/vindicator/chef_armor.png", 3);
        MultiBufferSource.Recorder normal = render(world, world.spawn(EntityType.f_20513_, 0.9F));
        assertEquals("[minecraft:textures/entity/illager/pillager.png]", normal.drawn.keySet().toString());
    }

    private static void assertDrawn(IllagerWorld world, EntityType<? extends Mob> type, float roll, String body, int bodyCubes,
            String layer, int layerCubes) {
        MultiBufferSource.Recorder buffers = render(world, world.spawn(type, roll, 0.0F));
        // Drawn keys keep request order, so the body texture must come before the armor layer.
        assertEquals("[" + body + ", " + layer + "]", buffers.drawn.keySet().toString());
        List<List<ModelPart>> drawn = List.copyOf(buffers.drawn.values());
        assertEquals(bodyCubes, drawn.get(0).size());
        assertEquals(layerCubes, drawn.get(1).size());
        ModelPart head = drawn.get(0).get(0);
        // The 40 degree yaw passed to render reaches the head in radians, and the layer's first
        // part must match it so the armor follows the head.
        assertEquals((float) Math.toRadians(40.0), head.yRot, 1e-6);
        assertEquals(head.yRot, drawn.get(1).get(0).yRot);
        assertEquals(head.xRot, drawn.get(1).get(0).xRot);
        assertTrue(buffers.missing.isEmpty(), buffers.missing::toString);
    }

    private static MultiBufferSource.Recorder render(IllagerWorld world, Mob mob) {
        // The copy exists before tracking starts, so the variant sync reaches it before rendering.
        Mob copy = world.clientCopy(mob, mob.m_19879_());
        world.player.startTracking(mob);
        MultiBufferSource.Recorder buffers = new MultiBufferSource.Recorder();
        Minecraft.m_91087_().render(copy, 40.0F, 15.0F, buffers);
        return buffers;
    }
}
