// Stand-in for the game's Level: its side, its difficulty and the entities added to it.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level {
    private final boolean clientSide;
    private final Difficulty difficulty;
    protected final Map<Integer, Entity> entities = new LinkedHashMap<>();

    public Level(boolean clientSide, Difficulty difficulty) {
        this.clientSide = clientSide;
        this.difficulty = difficulty;
    }

    public boolean m_5776_() {
        return clientSide;
    }

    public Difficulty m_46791_() {
        return difficulty;
    }

    public boolean m_7967_(Entity entity) {
        entities.put(entity.m_19879_(), entity);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
        // Returns true even when the join event is cancelled; the game returns false then.
        return true;
    }
}
