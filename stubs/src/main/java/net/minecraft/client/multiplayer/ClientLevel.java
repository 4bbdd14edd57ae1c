// Stand-in for the game's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(Difficulty difficulty) {
        super(true, difficulty);
    }

    public Entity m_6815_(int id) {
        return entities.get(id);
    }
}
