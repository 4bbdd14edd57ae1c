// Stand-in for the game's Pillager.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Pillager extends Mob {
    public Pillager(EntityType<? extends Pillager> type, Level level) {
        super(type, level);
    }
}
