/*
 * Checks loading on the dedicated server dist: the loader returns an ExampleMod, both variant
 * capabilities register, the armored_illagers main channel holds exactly the two sync packet
 * classes, and the config defaults are in place. The second test writes a common config into the
 * temporary game directory before the mod loads, then checks the max health and armor of a gold
 * and a diamond mob of each type under those values.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.examplemod.capability.PillagerVariantProvider;
import com.example.examplemod.capability.VindicatorVariantProvider;
import com.example.examplemod.network.SyncPillagerVariantPacket;
import com.example.examplemod.network.SyncVindicatorVariantPacket;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkRegistry;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModLoadingTest {
    @TempDir
    Path gameDir;

    @Test
    void modLoadsWithConfigChannelAndCapabilities() throws Exception {
        assertInstanceOf(ExampleMod.class, ModLoader.load(Dist.DEDICATED_SERVER, gameDir));
        assertTrue(PillagerVariantProvider.PILLAGER_VARIANT.isRegistered());
        assertTrue(VindicatorVariantProvider.VINDICATOR_VARIANT.isRegistered());
        assertEquals(Set.of(SyncPillagerVariantPacket.class, SyncVindicatorVariantPacket.class),
                NetworkRegistry.CHANNELS.get(new ResourceLocation("armored_illagers", "main")).messages.keySet());
        // A fresh temporary game directory holds no config file, so these are the defaults.
        assertEquals(1.5, Config.pillagerGoldHealthMultiplier);
        assertEquals(18.0, Config.vindicatorDiamondArmor);
    }

    @Test
    void eachConfigValueReachesItsVariantsStats() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        // The file is written before IllagerWorld loads the mod; the integer 7 given for a bonus
        // still yields 7.0 armor below.
        Files.writeString(gameDir.resolve("config/armored_illagers-common.toml"), """
                [pillager_variants]
                goldHealthMultiplier = 0.5
                goldArmorBonus = 5.0
                diamondHealthMultiplier = 3.0
                diamondArmorBonus = 7
                [vindicator_variants]
                goldHealthMultiplier = 1.25
                goldArmorBonus = 11.0
                diamondHealthMultiplier = 2.5
                diamondArmorBonus = 13.0
                """);
        IllagerWorld world = new IllagerWorld(Difficulty.HARD, gameDir);
        assertStats(world.spawn(EntityType.f_20513_, 0.3F), 24.0, 5.0);
        assertStats(world.spawn(EntityType.f_20513_, 0.1F), 72.0, 7.0);
        // Vindicator max health is 24 in the game, so 1.25 and 2.5 give 30 and 60, and each bonus
        // becomes the whole armor value.
        assertStats(world.spawn(EntityType.f_20493_, 0.3F), 30.0, 11.0);
        assertStats(world.spawn(EntityType.f_20493_, 0.1F), 60.0, 13.0);
    }

    /**
     * Shared with ServerVariantsTest; compares the max health and the armor attribute within 1e-6.
     */
    static void assertStats(Mob mob, double maxHealth, double armor) {
        assertEquals(maxHealth, mob.m_21233_(), 1e-6);
        assertEquals(armor, mob.m_21051_(Attributes.f_22284_).getValue(), 1e-6);
    }
}
