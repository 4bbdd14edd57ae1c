/*
 * Wires the mod to two levels for the tests: the constructor loads it for the client dist into the
 * given game directory, builds a server level and a client level on one difficulty, points the
 * Minecraft singleton at the client one and adds a server player. Tests build mobs with create or
 * spawn, pair them with clientCopy, and read variants through variant.
 */
package com.example.examplemod;

import com.example.examplemod.capability.PillagerVariantProvider;
import com.example.examplemod.capability.VindicatorVariantProvider;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

// The mod loaded through the stand-in, a server and a client level, and illagers made with the rolls a test gives.
class IllagerWorld {
    final Level server;
    final ClientLevel client;
    final ServerPlayer player;

    IllagerWorld(Difficulty difficulty, Path gameDir) throws Exception {
        ModLoader.load(Dist.CLIENT, gameDir);
        server = new Level(false, difficulty);
        client = new ClientLevel(difficulty);
        Minecraft.m_91087_().f_91073_ = client;
        player = new ServerPlayer(server);
    }

    // Each float roll is handed out in turn, then 0.99; int rolls are 0 and boolean rolls false.
    <T extends Mob> T create(EntityType<T> type, float... rolls) {
        T mob = type.create(server);
        // This random is installed before the mob joins a level, so the variant roll reads the
        // first float; on HARD, 0.3 gives GOLD and 0.1 DIAMOND, and with no rolls the mob is
        // NORMAL.
        mob.random = new RandomSource() {
            // Each mob gets its own counter, so rolls never carry over between mobs.
            int next;

            public float m_188501_() {
                return next < rolls.length ? rolls[next++] : 0.99F;
            }

            public int m_188503_(int bound) {
                return 0;
            }

            public boolean m_188499_() {
                return false;
            }
        };
        return mob;
    }

    <T extends Mob> T spawn(EntityType<T> type, float... rolls) {
        T mob = create(type, rolls);
        server.m_7967_(mob);
        return mob;
    }

    <T extends Mob> T clientCopy(T mob, int id) {
        @SuppressWarnings("unchecked")
        T copy = ((EntityType<T>) mob.getType()).create(client);
        // Only a copy under the server mob's id receives its synced variant.
        copy.setId(id);
        client.m_7967_(copy);
        return copy;
    }

    /**
     * Throws NoSuchElementException for an entity that has neither capability.
     */
    static String variant(Entity entity) {
        return entity.getCapability(PillagerVariantProvider.PILLAGER_VARIANT).resolve().map(cap -> cap.getVariant().name())
                .orElseGet(() -> entity.getCapability(VindicatorVariantProvider.VINDICATOR_VARIANT).resolve().get().getVariant().name());
    }
}
