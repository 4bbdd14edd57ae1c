// Stand-in for the game's EntityType: a name, the base max health of its kind and how to make one.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Pillager> f_20513_ = new EntityType<>("pillager", 24.0, Pillager::new);
    public static final EntityType<Vindicator> f_20493_ = new EntityType<>("vindicator", 24.0, Vindicator::new);
    public static final EntityType<ServerPlayer> PLAYER = new EntityType<>("player", 20.0, (type, level) -> new ServerPlayer(level));

    public final String name;
    /**
     * The game's EntityType holds no max health; there it comes from the type's default
     * attributes.
     */
    public final double maxHealth;
    private final BiFunction<EntityType<T>, Level, T> factory;

    private EntityType(String name, double maxHealth, BiFunction<EntityType<T>, Level, T> factory) {
        this.name = name;
        this.maxHealth = maxHealth;
        this.factory = factory;
    }

    public T create(Level level) {
        return factory.apply(this, level);
    }
}
