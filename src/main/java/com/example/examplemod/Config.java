/*
 * Builds a Forge config spec with two sections, pillager_variants and vindicator_variants, each
 * holding a health multiplier and an armor bonus for a gold and a diamond variant. The static
 * block defines all eight range-checked entries on one shared builder and then builds SPEC from
 * it. On each ModConfigEvent, onLoad copies the current entry values into public static doubles,
 * so readers get a plain field read instead of a spec lookup.
 */
package com.example.examplemod;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "armored_illagers", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    /**
     * Declared above the static block so it already exists when the block runs, because Java runs
     * static initializers in textual order.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // --- Pillager Settings ---
    private static final ForgeConfigSpec.DoubleValue PILLAGER_GOLD_HEALTH_MULT;
    private static final ForgeConfigSpec.DoubleValue PILLAGER_GOLD_ARMOR;

    private static final ForgeConfigSpec.DoubleValue PILLAGER_DIAMOND_HEALTH_MULT;
    private static final ForgeConfigSpec.DoubleValue PILLAGER_DIAMOND_ARMOR;

    // --- Vindicator Settings ---
    private static final ForgeConfigSpec.DoubleValue VINDICATOR_GOLD_HEALTH_MULT;
    private static final ForgeConfigSpec.DoubleValue VINDICATOR_GOLD_ARMOR;

    private static final ForgeConfigSpec.DoubleValue VINDICATOR_DIAMOND_HEALTH_MULT;
    private static final ForgeConfigSpec.DoubleValue VINDICATOR_DIAMOND_ARMOR;

    static final ForgeConfigSpec SPEC;

    // Cached values for fast access at runtime
    public static double pillagerGoldHealthMultiplier;
    /**
     * Like every cached field here, this holds 0.0 until onLoad first runs, so reading it earlier
     * gives 0.0 rather than the 1.5 default.
     */
    public static double pillagerGoldArmor;
    public static double pillagerDiamondHealthMultiplier;
    public static double pillagerDiamondArmor;

    public static double vindicatorGoldHealthMultiplier;
    public static double vindicatorGoldArmor;
    public static double vindicatorDiamondHealthMultiplier;
    public static double vindicatorDiamondArmor;

    static {
        // Both sections reuse the same four keys, such as goldHealthMultiplier, and they stay
        // distinct only through this push/pop nesting, so each push needs its pop before the next
        // section opens.
        BUILDER.comment("Configuration for Pillager Variants Stats").push("pillager_variants");
        // The arguments are key, default, minimum and maximum: a default of 1.5 within [1.0,
        // 1000.0], so a multiplier below 1.0 lies outside the allowed range.
        PILLAGER_GOLD_HEALTH_MULT = BUILDER
                .comment("Health multiplier for Gold Pillager variant. Base health is multiplied by this value (min: 1.0). e.g. 1.5 = 1.5x base health.")
                .defineInRange("goldHealthMultiplier", 1.5D, 1.0D, 1000.0D);
        PILLAGER_GOLD_ARMOR = BUILDER
                .comment("Armor points bonus added to Gold Pillager variant (min: 0.0).")
                .defineInRange("goldArmorBonus", 9.0D, 0.0D, 1000.0D);

        PILLAGER_DIAMOND_HEALTH_MULT = BUILDER
                .comment("Health multiplier for Diamond Pillager variant. Base health is multiplied by this value (min: 1.0). e.g. 2.0 = 2.0x base health.")
                .defineInRange("diamondHealthMultiplier", 2.0D, 1.0D, 1000.0D);
        PILLAGER_DIAMOND_ARMOR = BUILDER
                .comment("Armor points bonus added to Diamond Pillager variant (min: 0.0).")
                .defineInRange("diamondArmorBonus", 18.0D, 0.0D, 1000.0D);
        BUILDER.pop();

        BUILDER.comment("Configuration for Vindicator Variants Stats").push("vindicator_variants");
        VINDICATOR_GOLD_HEALTH_MULT = BUILDER
                .comment("Health multiplier for Gold Vindicator variant. Base health is multiplied by this value (min: 1.0).")
                .defineInRange("goldHealthMultiplier", 1.5D, 1.0D, 1000.0D);
        VINDICATOR_GOLD_ARMOR = BUILDER
                .comment("Armor points bonus added to Gold Vindicator variant (min: 0.0).")
                .defineInRange("goldArmorBonus", 9.0D, 0.0D, 1000.0D);

        VINDICATOR_DIAMOND_HEALTH_MULT = BUILDER
                .comment("Health multiplier for Diamond Vindicator variant. Base health is multiplied by this value (min: 1.0).")
                .defineInRange("diamondHealthMultiplier", 2.0D, 1.0D, 1000.0D);
        VINDICATOR_DIAMOND_ARMOR = BUILDER
                .comment("Armor points bonus added to Diamond Vindicator variant (min: 0.0).")
                .defineInRange("diamondArmorBonus", 18.0D, 0.0D, 1000.0D);
        BUILDER.pop();

        // Builds SPEC from everything defined above, so it has to stay last in the block.
        SPEC = BUILDER.build();
    }

    /**
     * ModConfigEvent is the common parent of the loading and reloading events, so this runs on
     * first load and again on each reload, overwriting all eight cached fields every time; the
     * event itself is never inspected.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // Update cached values when config is loaded
        pillagerGoldHealthMultiplier = PILLAGER_GOLD_HEALTH_MULT.get();
        pillagerGoldArmor = PILLAGER_GOLD_ARMOR.get();
        pillagerDiamondHealthMultiplier = PILLAGER_DIAMOND_HEALTH_MULT.get();
        pillagerDiamondArmor = PILLAGER_DIAMOND_ARMOR.get();

        vindicatorGoldHealthMultiplier = VINDICATOR_GOLD_HEALTH_MULT.get();
        vindicatorGoldArmor = VINDICATOR_GOLD_ARMOR.get();
        vindicatorDiamondHealthMultiplier = VINDICATOR_DIAMOND_HEALTH_MULT.get();
        vindicatorDiamondArmor = VINDICATOR_DIAMOND_ARMOR.get();
    }
}
