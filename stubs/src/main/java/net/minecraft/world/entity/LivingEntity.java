// Stand-in for the game's LivingEntity: attributes, health clamped to max health, and a random.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes;
    private float health;
    public RandomSource random = RandomSource.create(System.nanoTime());

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        // Only max health and armor exist here, so any other attribute gives null.
        this.attributes = Map.of(Attributes.f_22276_, new AttributeInstance(type.maxHealth),
                Attributes.f_22284_, new AttributeInstance(0.0));
        this.health = m_21233_();
    }

    public RandomSource m_217043_() {
        return random;
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public float m_21233_() {
        return (float) m_21051_(Attributes.f_22276_).getValue();
    }

    public float getHealth() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }
}
