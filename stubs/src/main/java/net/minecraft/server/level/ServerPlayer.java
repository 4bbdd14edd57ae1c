// Stand-in for the game's ServerPlayer: a player on the server, whose client is this process.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    public ServerPlayer(Level level) {
        super(EntityType.PLAYER, level);
    }

    public void startTracking(Entity target) {
        target.trackers.add(this);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(this, target));
    }
}
