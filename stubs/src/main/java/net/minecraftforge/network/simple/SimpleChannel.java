// Stand-in for Forge's SimpleChannel: each message sent is encoded to bytes, decoded and handled on this process's client.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * registerMessage ignores the index, and send encodes, decodes and handles the message in this
 * process once per target player, where Forge writes it to each player's connection.
 */
public class SimpleChannel {
    public final Map<Class<?>, Message<?>> messages = new HashMap<>();

    public record Message<MSG>(BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
            BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        messages.put(messageType, new Message<>(encoder, decoder, messageConsumer));
    }

    @SuppressWarnings("unchecked")
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        Message<MSG> registered = (Message<MSG>) messages.get(message.getClass());
        for (int i = 0; i < target.players.size(); i++) {
            FriendlyByteBuf out = new FriendlyByteBuf();
            registered.encoder().accept(message, out);
            NetworkEvent.Context context = new NetworkEvent.Context();
            registered.consumer().accept(registered.decoder().apply(new FriendlyByteBuf(out.bytes())), () -> context);
        }
    }
}
