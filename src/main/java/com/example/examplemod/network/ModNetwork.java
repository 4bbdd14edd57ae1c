/*
 * Builds the mod's one network channel, registers both variant sync packets on it, and wraps two
 * kinds of send: to every client tracking an entity, or to a single player. The channel field
 * stays null until register runs.
 */
package com.example.examplemod.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {
    /**
     * Both acceptance checks compare against this exact string, so a peer that reports any other
     * version is refused.
     */
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;

    public static void register() {
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("armored_illagers", "main"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
        // Discriminators follow registration order, 0 and then 1, so both sides must register the
        // packets in this same order.
        int id = 0;
        INSTANCE.registerMessage(id++, SyncPillagerVariantPacket.class, SyncPillagerVariantPacket::toBytes,
                SyncPillagerVariantPacket::new, SyncPillagerVariantPacket::handle);
        INSTANCE.registerMessage(id++, SyncVindicatorVariantPacket.class, SyncVindicatorVariantPacket::toBytes,
                SyncVindicatorVariantPacket::new, SyncVindicatorVariantPacket::handle);
    }

    public static <MSG> void sendToClientsTrackingEntity(MSG message, Entity entity) {
        INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> entity), message);
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
