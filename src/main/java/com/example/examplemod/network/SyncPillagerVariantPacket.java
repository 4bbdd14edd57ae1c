/*
 * Carries a pillager variant choice, as an entity id and a variant id, and applies it on the
 * client. The sender builds the packet from two ints. toBytes writes them in order, and the buffer
 * constructor reads them back in that same order. handle then queues the update, where the
 * client-only handler sets the variant on the entity's capability and flags the capability as
 * initialized.
 */
package com.example.examplemod.network;

import com.example.examplemod.capability.PillagerVariantProvider;
import com.example.examplemod.variant.PillagerVariant;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * 同步劫掠者变种的数据包
 */
public class SyncPillagerVariantPacket {
    private final int entityId;
    private final int variantId;
    
    public SyncPillagerVariantPacket(int entityId, int variantId) {
        this.entityId = entityId;
        this.variantId = variantId;
    }
    
    public SyncPillagerVariantPacket(FriendlyByteBuf buf) {
        // The reads must mirror toBytes: entity id first, then variant id, each a 4-byte int.
        // Swapping the order would apply the values to the wrong fields.
        this.entityId = buf.readInt();
        this.variantId = buf.readInt();
    }
    
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeInt(variantId);
    }
    
    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // The update is queued through enqueueWork instead of running inline in handle, so the
        // entity and capability are changed by the queued task.
        context.enqueueWork(() -> {
            // 在客户端处理
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
                ClientPacketHandler.handlePacket(entityId, variantId);
            });
        });
        // The packet is marked handled at once, before the queued task has run.
        context.setPacketHandled(true);
        return true;
    }
    
    // 仅在客户端使用的处理器
    private static class ClientPacketHandler {
        public static void handlePacket(int entityId, int variantId) {
            // Nothing happens when f_91073_ is null, or when m_6815_ returns null for the id. An
            // entity without the capability is skipped by ifPresent.
            if (Minecraft.m_91087_().f_91073_ != null) {
                Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(entityId);
                if (entity != null) {
                    entity.getCapability(PillagerVariantProvider.PILLAGER_VARIANT).ifPresent(cap -> {
                        cap.setVariant(PillagerVariant.byId(variantId));
                        cap.setInitialized(true);
                    });
                }
            }
        }
    }
}
