/*
 * Gives pillagers and vindicators a per-entity variant (normal, gold, diamond, and for vindicators
 * chef) stored in an attached capability, and keeps their stats, gear and client view in step with
 * it. Capabilities are attached first. When the entity joins a level, an uninitialized capability
 * gets a variant rolled from difficulty, then stat modifiers, gear and a sync packet. An
 * initialized one only has its stats reapplied and is resynced. Players who start tracking one get
 * their own packet, and equipment changes are policed so gold, diamond and chef variants keep the
 * slots their variant requires; the stat helpers read Config on each call.
 */
package com.example.examplemod.event;

import com.example.examplemod.Config;
import com.example.examplemod.capability.PillagerVariantCapability;
import com.example.examplemod.capability.PillagerVariantProvider;
import com.example.examplemod.capability.VindicatorVariantCapability;
import com.example.examplemod.capability.VindicatorVariantProvider;
import com.example.examplemod.network.ModNetwork;
import com.example.examplemod.network.SyncPillagerVariantPacket;
import com.example.examplemod.network.SyncVindicatorVariantPacket;
import com.example.examplemod.variant.PillagerVariant;
import com.example.examplemod.variant.VindicatorVariant;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus for the armored_illagers mod id; every handler is static and
 * the class holds no state beyond the UUID constants.
 */
@Mod.EventBusSubscriber(modid = "armored_illagers", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEventHandler {

    /**
     * Fixed UUIDs name the pillager armor and health modifiers; applyPillagerStats hands both of
     * an attribute's UUIDs to m_22120_ before adding a modifier with one of them, so these values
     * must stay fixed and distinct from each other.
     */
    private static final UUID GOLD_ARMOR_UUID = UUID.fromString("1f22c1bc-1234-4567-890a-abcdef012345");
    private static final UUID GOLD_HEALTH_UUID = UUID.fromString("2f22c1bc-1234-4567-890a-abcdef012346");
    private static final UUID DIAMOND_ARMOR_UUID = UUID.fromString("3f22c1bc-1234-4567-890a-abcdef012347");
    private static final UUID DIAMOND_HEALTH_UUID = UUID.fromString("4f22c1bc-1234-4567-890a-abcdef012348");

    /**
     * The same role for vindicators, kept separate from the pillager UUIDs so the two stat helpers
     * never share a modifier id.
     */
    private static final UUID VIND_GOLD_ARMOR_UUID = UUID.fromString("5f22c1bc-1234-4567-890a-abcdef012349");
    private static final UUID VIND_GOLD_HEALTH_UUID = UUID.fromString("6f22c1bc-1234-4567-890a-abcdef01234a");
    private static final UUID VIND_DIAMOND_ARMOR_UUID = UUID.fromString("7f22c1bc-1234-4567-890a-abcdef01234b");
    private static final UUID VIND_DIAMOND_HEALTH_UUID = UUID.fromString("8f22c1bc-1234-4567-890a-abcdef01234c");

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // The presence check keeps a second provider from being added when the capability is
        // already there; each entity type gets its own key under the armored_illagers namespace.
        if (event.getObject() instanceof Pillager) {
            if (!event.getObject().getCapability(PillagerVariantProvider.PILLAGER_VARIANT).isPresent()) {
                event.addCapability(new ResourceLocation("armored_illagers", "pillager_variant"), new PillagerVariantProvider());
            }
        }
        if (event.getObject() instanceof Vindicator) {
            if (!event.getObject().getCapability(VindicatorVariantProvider.VINDICATOR_VARIANT).isPresent()) {
                event.addCapability(new ResourceLocation("armored_illagers", "vindicator_variant"), new VindicatorVariantProvider());
            }
        }
    }

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        // Everything below sends packets to clients through ModNetwork, so it runs only when the
        // level's m_5776_ is false.
        if (event.getLevel().m_5776_()) return;

        if (event.getEntity() instanceof Pillager pillager) {
            pillager.getCapability(PillagerVariantProvider.PILLAGER_VARIANT).ifPresent(cap -> {
                // A fresh entity gets its variant rolled, its gear handed out and its health
                // topped up, since initialSpawn is passed as true.
                if (!cap.isInitialized()) {
                    assignPillagerVariantAndStats(pillager, cap, true);
                } else {
                    // An entity whose capability is already initialized keeps its variant: stats
                    // are rebuilt from the current Config values without healing, and tracking
                    // clients are told the variant again.
                    applyPillagerStats(pillager, cap.getVariant(), false);
                    ModNetwork.sendToClientsTrackingEntity(new SyncPillagerVariantPacket(pillager.m_19879_(), cap.getVariant().getId()), pillager);
                }
            });
        } else if (event.getEntity() instanceof Vindicator vindicator) {
            vindicator.getCapability(VindicatorVariantProvider.VINDICATOR_VARIANT).ifPresent(cap -> {
                if (!cap.isInitialized()) {
                    assignVindicatorVariantAndStats(vindicator, cap, true);
                } else {
                    // Mirrors the pillager branch: no reroll, no gear change and no heal, then a
                    // resync.
                    applyVindicatorStats(vindicator, cap.getVariant(), false);
                    ModNetwork.sendToClientsTrackingEntity(new SyncVindicatorVariantPacket(vindicator.m_19879_(), cap.getVariant().getId()), vindicator);
                }
            });
        }
    }

    @SubscribeEvent
    public static void onStartTracking(PlayerEvent.StartTracking event) {
        // Same m_5776_ guard as onEntityJoinLevel, checked on the tracked entity's level.
        if (event.getTarget().m_9236_().m_5776_()) return;

        if (event.getTarget() instanceof Pillager pillager) {
            pillager.getCapability(PillagerVariantProvider.PILLAGER_VARIANT).ifPresent(cap -> {
                // sendToPlayer is called only when the tracking entity is a ServerPlayer, and the
                // packet goes to this one player rather than to all trackers.
                if (event.getEntity() instanceof ServerPlayer player) {
                    ModNetwork.sendToPlayer(new SyncPillagerVariantPacket(pillager.m_19879_(), cap.getVariant().getId()), player);
                }
            });
        } else if (event.getTarget() instanceof Vindicator vindicator) {
            vindicator.getCapability(VindicatorVariantProvider.VINDICATOR_VARIANT).ifPresent(cap -> {
                if (event.getEntity() instanceof ServerPlayer player) {
                    ModNetwork.sendToPlayer(new SyncVindicatorVariantPacket(vindicator.m_19879_(), cap.getVariant().getId()), player);
                }
            });
        }
    }

    @SubscribeEvent
    public static void onLivingEquipmentChange(LivingEquipmentChangeEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;
        // Changes whose new stack passes m_41619_ are ignored, so the handler reacts only to new
        // stacks that fail that check.
        if (event.getTo().m_41619_()) return;

        if (event.getEntity() instanceof Pillager pillager) {
            // A head stack matching Raid.m_37779_ by m_41728_ is let through; pillagers of the
            // normal variant keep any head item.
            if (event.getSlot() == EquipmentSlot.HEAD && !ItemStack.m_41728_(event.getTo(), Raid.m_37779_())) {
                pillager.getCapability(PillagerVariantProvider.PILLAGER_VARIANT).ifPresent(cap -> {
                    if (cap.getVariant() == PillagerVariant.GOLD || cap.getVariant() == PillagerVariant.DIAMOND) {
                        // Gold and diamond pillagers keep their heads bare, but for a captain's banner.
                        pillager.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
                    }
                });
            }
        } else if (event.getEntity() instanceof Vindicator vindicator) {
            vindicator.getCapability(VindicatorVariantProvider.VINDICATOR_VARIANT).ifPresent(cap -> {
                // A chef has every slot whose m_20743_ is EquipmentSlot.Type.ARMOR set to
                // ItemStack.f_41583_, whatever the new item is; hand slots are left alone.
                if (cap.getVariant() == VindicatorVariant.CHEF) {
                    if (event.getSlot().m_20743_() == EquipmentSlot.Type.ARMOR) {
                        vindicator.m_8061_(event.getSlot(), ItemStack.f_41583_);
                    }
                } else if (cap.getVariant() == VindicatorVariant.GOLD || cap.getVariant() == VindicatorVariant.DIAMOND) {
                    // Gold and diamond vindicators follow the pillager rule for the head slot
                    // only; normal vindicators are never touched here.
                    if (event.getSlot() == EquipmentSlot.HEAD && !ItemStack.m_41728_(event.getTo(), Raid.m_37779_())) {
                        vindicator.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
                    }
                }
            });
        }
    }

    /**
     * Draws one roll from m_217043_ and compares it against difficulty thresholds, then stores the
     * variant, applies stats, adjusts gear on a first spawn and syncs. Example: on HARD a roll of
     * 0.25 fails 0.18 and passes 0.50, giving GOLD; on NORMAL the same roll passes 0.30, also
     * GOLD; on EASY it passes neither, giving NORMAL.
     */
    private static void assignPillagerVariantAndStats(Pillager pillager, PillagerVariantCapability cap, boolean initialSpawn) {
        Difficulty difficulty = pillager.m_9236_().m_46791_();
        float roll = pillager.m_217043_().m_188501_();

        var selectedVariant = PillagerVariant.NORMAL;
        // Any difficulty other than HARD, NORMAL and EASY leaves the variant at NORMAL.
        if (difficulty == Difficulty.HARD) {
            if (roll < 0.18f) {
                selectedVariant = PillagerVariant.DIAMOND;
            } else if (roll < 0.50f) {
                selectedVariant = PillagerVariant.GOLD;
            }
        } else if (difficulty == Difficulty.NORMAL) {
            if (roll < 0.08f) {
                selectedVariant = PillagerVariant.DIAMOND;
            } else if (roll < 0.30f) {
                selectedVariant = PillagerVariant.GOLD;
            }
        } else if (difficulty == Difficulty.EASY) {
            if (roll < 0.03f) {
                selectedVariant = PillagerVariant.DIAMOND;
            } else if (roll < 0.15f) {
                selectedVariant = PillagerVariant.GOLD;
            }
        }

        // Marking the capability initialized is what sends later joins to the else branch in
        // onEntityJoinLevel instead of rolling again.
        cap.setVariant(selectedVariant);
        cap.setInitialized(true);

        applyPillagerStats(pillager, selectedVariant, initialSpawn);

        if (initialSpawn && (selectedVariant == PillagerVariant.GOLD || selectedVariant == PillagerVariant.DIAMOND)) {
            // On first spawn, clear the helmet (a captain keeps its banner) and hand out the variant's gear.
            if (!ItemStack.m_41728_(pillager.m_6844_(EquipmentSlot.HEAD), Raid.m_37779_())) pillager.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
            // Reached only for gold and diamond, and only when initialSpawn is true.
            equipPillagerWeapon(pillager, selectedVariant);
        }

        // The sync is sent for every variant, NORMAL included.
        ModNetwork.sendToClientsTrackingEntity(new SyncPillagerVariantPacket(pillager.m_19879_(), selectedVariant.getId()), pillager);
    }

    /**
     * Rebuilds the armor and health bonuses from scratch on each call: both variant UUIDs for an
     * attribute go to m_22120_ first, then at most one modifier is added, so repeated calls or a
     * variant change leave only the current variant's modifier. Null attribute instances are
     * skipped.
     */
    private static void applyPillagerStats(Pillager pillager, PillagerVariant variant, boolean healToFull) {
        var armorAttr = pillager.m_21051_(Attributes.f_22284_);
        var healthAttr = pillager.m_21051_(Attributes.f_22276_);

        if (armorAttr != null) {
            armorAttr.m_22120_(GOLD_ARMOR_UUID);
            armorAttr.m_22120_(DIAMOND_ARMOR_UUID);
            // Armor is a flat ADDITION of the configured amount, and a value of zero or below adds
            // nothing; for example, pillagerGoldArmor set to 6 adds 6.
            if (variant == PillagerVariant.GOLD && Config.pillagerGoldArmor > 0) {
                armorAttr.m_22118_(new AttributeModifier(GOLD_ARMOR_UUID, "Gold pillager armor", Config.pillagerGoldArmor, AttributeModifier.Operation.ADDITION));
            } else if (variant == PillagerVariant.DIAMOND && Config.pillagerDiamondArmor > 0) {
                armorAttr.m_22118_(new AttributeModifier(DIAMOND_ARMOR_UUID, "Diamond pillager armor", Config.pillagerDiamondArmor, AttributeModifier.Operation.ADDITION));
            }
        }

        if (healthAttr != null) {
            healthAttr.m_22120_(GOLD_HEALTH_UUID);
            healthAttr.m_22120_(DIAMOND_HEALTH_UUID);
            if (variant == PillagerVariant.GOLD) {
                // Clamping to at least 1.0 means a multiplier below 1 never lowers health.
                // MULTIPLY_BASE adds base times amount, so the amount is mult minus 1: a
                // multiplier of 1.5 gives 0.5, turning a base of 24 into 36.
                double mult = Math.max(1.0, Config.pillagerGoldHealthMultiplier);
                if (mult > 1.0) {
                    healthAttr.m_22118_(new AttributeModifier(GOLD_HEALTH_UUID, "Gold pillager health", mult - 1.0, AttributeModifier.Operation.MULTIPLY_BASE));
                }
            } else if (variant == PillagerVariant.DIAMOND) {
                double mult = Math.max(1.0, Config.pillagerDiamondHealthMultiplier);
                if (mult > 1.0) {
                    healthAttr.m_22118_(new AttributeModifier(DIAMOND_HEALTH_UUID, "Diamond pillager health", mult - 1.0, AttributeModifier.Operation.MULTIPLY_BASE));
                }
            }
        }

        // m_21153_ is given m_21233_ only after the health modifier is in place, so it reads the
        // raised value; joins that reapply stats pass false and leave current health as it is.
        if (healToFull && (variant == PillagerVariant.GOLD || variant == PillagerVariant.DIAMOND)) {
            pillager.m_21153_(pillager.m_21233_());
        }
    }

    /**
     * Uses the same thresholds as the pillager roll, then draws a second value for the chef check
     * only on a NORMAL result, so chefs come only from rolls that produced NORMAL.
     */
    private static void assignVindicatorVariantAndStats(Vindicator vindicator, VindicatorVariantCapability cap, boolean initialSpawn) {
        Difficulty difficulty = vindicator.m_9236_().m_46791_();
        float roll = vindicator.m_217043_().m_188501_();

        var selectedVariant = VindicatorVariant.NORMAL;
        if (difficulty == Difficulty.HARD) {
            if (roll < 0.18f) {
                selectedVariant = VindicatorVariant.DIAMOND;
            } else if (roll < 0.50f) {
                selectedVariant = VindicatorVariant.GOLD;
            }
        } else if (difficulty == Difficulty.NORMAL) {
            if (roll < 0.08f) {
                selectedVariant = VindicatorVariant.DIAMOND;
            } else if (roll < 0.30f) {
                selectedVariant = VindicatorVariant.GOLD;
            }
        } else if (difficulty == Difficulty.EASY) {
            if (roll < 0.03f) {
                selectedVariant = VindicatorVariant.DIAMOND;
            } else if (roll < 0.15f) {
                selectedVariant = VindicatorVariant.GOLD;
            }
        }

        // A normal vindicator has a 2.5% chance to become a chef.
        if (selectedVariant == VindicatorVariant.NORMAL && vindicator.m_217043_().m_188501_() < 0.025f) {
            selectedVariant = VindicatorVariant.CHEF;
        }

        cap.setVariant(selectedVariant);
        cap.setInitialized(true);

        applyVindicatorStats(vindicator, selectedVariant, initialSpawn);

        // Only a first spawn touches gear; a later reapply keeps whatever equipment the entity
        // had.
        if (initialSpawn) {
            if (selectedVariant == VindicatorVariant.GOLD || selectedVariant == VindicatorVariant.DIAMOND) {
                if (!ItemStack.m_41728_(vindicator.m_6844_(EquipmentSlot.HEAD), Raid.m_37779_())) vindicator.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
                equipVindicatorWeapon(vindicator, selectedVariant);
            } else if (selectedVariant == VindicatorVariant.CHEF) {
                // A chef has all four armor slots set to ItemStack.f_41583_ unconditionally,
                // unlike gold and diamond, which keep a head stack matching Raid.m_37779_.
                vindicator.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
                vindicator.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
                vindicator.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
                vindicator.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
                equipVindicatorWeapon(vindicator, selectedVariant);
            }
        }

        ModNetwork.sendToClientsTrackingEntity(new SyncVindicatorVariantPacket(vindicator.m_19879_(), selectedVariant.getId()), vindicator);
    }

    /**
     * Same rebuild pattern as applyPillagerStats, with the VIND UUIDs and vindicator Config keys;
     * a CHEF or NORMAL variant ends with no modifier of either id and is never healed here.
     */
    private static void applyVindicatorStats(Vindicator vindicator, VindicatorVariant variant, boolean healToFull) {
        var armorAttr = vindicator.m_21051_(Attributes.f_22284_);
        var healthAttr = vindicator.m_21051_(Attributes.f_22276_);

        if (armorAttr != null) {
            armorAttr.m_22120_(VIND_GOLD_ARMOR_UUID);
            armorAttr.m_22120_(VIND_DIAMOND_ARMOR_UUID);
            if (variant == VindicatorVariant.GOLD && Config.vindicatorGoldArmor > 0) {
                armorAttr.m_22118_(new AttributeModifier(VIND_GOLD_ARMOR_UUID, "Gold vindicator armor", Config.vindicatorGoldArmor, AttributeModifier.Operation.ADDITION));
            } else if (variant == VindicatorVariant.DIAMOND && Config.vindicatorDiamondArmor > 0) {
                armorAttr.m_22118_(new AttributeModifier(VIND_DIAMOND_ARMOR_UUID, "Diamond vindicator armor", Config.vindicatorDiamondArmor, AttributeModifier.Operation.ADDITION));
            }
        }

        if (healthAttr != null) {
            healthAttr.m_22120_(VIND_GOLD_HEALTH_UUID);
            healthAttr.m_22120_(VIND_DIAMOND_HEALTH_UUID);
            if (variant == VindicatorVariant.GOLD) {
                double mult = Math.max(1.0, Config.vindicatorGoldHealthMultiplier);
                if (mult > 1.0) {
                    healthAttr.m_22118_(new AttributeModifier(VIND_GOLD_HEALTH_UUID, "Gold vindicator health", mult - 1.0, AttributeModifier.Operation.MULTIPLY_BASE));
                }
            } else if (variant == VindicatorVariant.DIAMOND) {
                double mult = Math.max(1.0, Config.vindicatorDiamondHealthMultiplier);
                if (mult > 1.0) {
                    healthAttr.m_22118_(new AttributeModifier(VIND_DIAMOND_HEALTH_UUID, "Diamond vindicator health", mult - 1.0, AttributeModifier.Operation.MULTIPLY_BASE));
                }
            }
        }

        if (healToFull && (variant == VindicatorVariant.GOLD || variant == VindicatorVariant.DIAMOND)) {
            vindicator.m_21153_(vindicator.m_21233_());
        }
    }

    /**
     * Draws a tier roll for the crossbow's enchantments, puts the crossbow in MAINHAND, then may
     * add offhand ammo from further draws.
     */
    private static void equipPillagerWeapon(Pillager pillager, PillagerVariant variant) {
        ItemStack crossbow = new ItemStack(Items.f_42717_);
        float roll = pillager.m_217043_().m_188501_();

        if (variant == PillagerVariant.GOLD) {
            // Gold tiers: below 0.45 the crossbow stays plain; from 0.45 to below 0.80 it gets
            // f_44960_ at 1 plus m_188503_(2) and f_44961_ at 1; at 0.80 and up both are at 3.
            if (roll >= 0.45f && roll < 0.80f) {
                crossbow.m_41663_(Enchantments.f_44960_, 1 + pillager.m_217043_().m_188503_(2));
                crossbow.m_41663_(Enchantments.f_44961_, 1);
            } else if (roll >= 0.80f) {
                crossbow.m_41663_(Enchantments.f_44960_, 3);
                crossbow.m_41663_(Enchantments.f_44961_, 3);
            }
        } else if (variant == PillagerVariant.DIAMOND) {
            // Diamond tiers: below 0.50 plain; from 0.50 to below 0.75 a single enchantment chosen
            // by m_188499_; at 0.75 and up three enchantments.
            if (roll >= 0.50f && roll < 0.75f) {
                if (pillager.m_217043_().m_188499_()) {
                    crossbow.m_41663_(Enchantments.f_44959_, 1);
                } else {
                    crossbow.m_41663_(Enchantments.f_44960_, 2);
                }
            } else if (roll >= 0.75f) {
                crossbow.m_41663_(Enchantments.f_44959_, 1);
                crossbow.m_41663_(Enchantments.f_44960_, 3);
                crossbow.m_41663_(Enchantments.f_44961_, 4);
            }
        }

        pillager.m_8061_(EquipmentSlot.MAINHAND, crossbow);
        pillager.m_21409_(EquipmentSlot.MAINHAND, 0.085f);

        if (variant == PillagerVariant.GOLD || variant == PillagerVariant.DIAMOND) {
            float ammoRoll = pillager.m_217043_().m_188501_();
            // Ammo is a separate draw: an ammoRoll under 0.20 gives an offhand item, and a
            // typeRoll under 0.80 then picks tipped arrows over rockets; otherwise the offhand is
            // not set here.
            if (ammoRoll < 0.20f) {
                float typeRoll = pillager.m_217043_().m_188501_();
                if (typeRoll < 0.80f) {
                    ItemStack tippedArrow = new ItemStack(Items.f_42738_, 64);
                    if (variant == PillagerVariant.GOLD) {
                        PotionUtils.m_43549_(tippedArrow, Potions.f_43586_);
                    } else {
                        // Diamond arrows take one of four potions from m_188503_(4); the final
                        // else covers every result that is not 0, 1 or 2.
                        int potChoice = pillager.m_217043_().m_188503_(4);
                        if (potChoice == 0) PotionUtils.m_43549_(tippedArrow, Potions.f_43586_);
                        else if (potChoice == 1) PotionUtils.m_43549_(tippedArrow, Potions.f_43617_);
                        else if (potChoice == 2) PotionUtils.m_43549_(tippedArrow, Potions.f_43594_);
                        else PotionUtils.m_43549_(tippedArrow, Potions.f_43583_);
                    }
                    pillager.m_8061_(EquipmentSlot.OFFHAND, tippedArrow);
                    pillager.m_21409_(EquipmentSlot.OFFHAND, 0.085f);
                } else {
                    // The rocket stack of 5 gets a Fireworks compound with Flight set to 1 and the
                    // Explosions list built below.
                    ItemStack rocket = new ItemStack(Items.f_42688_, 5);
                    CompoundTag fireworksTag = new CompoundTag();
                    fireworksTag.m_128344_("Flight", (byte)1);
                    ListTag explosions = new ListTag();

                    // Gold gets 3 plus m_188503_(3) explosions and diamond exactly 7; each entry
                    // has the same Type and the same five-colour array, so the count is the only
                    // difference.
                    int numExplosions = variant == PillagerVariant.GOLD ? 3 + pillager.m_217043_().m_188503_(3) : 7;

                    for (int i = 0; i < numExplosions; i++) {
                        CompoundTag explosion = new CompoundTag();
                        explosion.m_128344_("Type", (byte)1);
                        explosion.m_128385_("Colors", new int[]{
                            16733525,  // Red (FF5555)
                            5635925,   // Green (55FF55)
                            5592575,   // Blue (5555FF)
                            16777045,  // Yellow (FFFF55)
                            16733695   // Magenta (FF55FF)
                        });
                        explosions.add(explosion);
                    }

                    fireworksTag.m_128365_("Explosions", explosions);
                    rocket.m_41698_("Fireworks").m_128391_(fireworksTag);
                    pillager.m_8061_(EquipmentSlot.OFFHAND, rocket);
                    pillager.m_21409_(EquipmentSlot.OFFHAND, 0.085f);
                }
            }
        }
    }

    /**
     * The tier roll is drawn before branching, so every variant consumes one draw. A chef gets a
     * plain Items.f_42421_; gold gets Items.f_42433_ with tiers at 0.40 and 0.75; any other
     * variant, diamond included, gets Items.f_42391_ with tiers at 0.50 and 0.80.
     */
    private static void equipVindicatorWeapon(Vindicator vindicator, VindicatorVariant variant) {
        float roll = vindicator.m_217043_().m_188501_();
        ItemStack weapon;

        if (variant == VindicatorVariant.CHEF) {
            weapon = new ItemStack(Items.f_42421_);
        } else if (variant == VindicatorVariant.GOLD) {
            weapon = new ItemStack(Items.f_42433_);
            if (roll >= 0.40f && roll < 0.75f) {
                // The middle gold tier sets f_44977_ to 2 plus m_188503_(2); the top tier fixes it
                // at 5 and adds f_44980_ at 2.
                weapon.m_41663_(Enchantments.f_44977_, 2 + vindicator.m_217043_().m_188503_(2));
            } else if (roll >= 0.75f) {
                weapon.m_41663_(Enchantments.f_44977_, 5);
                weapon.m_41663_(Enchantments.f_44980_, 2);
            }
        } else {
            weapon = new ItemStack(Items.f_42391_);
            if (roll >= 0.50f && roll < 0.80f) {
                weapon.m_41663_(Enchantments.f_44977_, 1 + vindicator.m_217043_().m_188503_(2));
            } else if (roll >= 0.80f) {
                // Diamond top tier is 4 plus m_188503_(2); for example, a roll of 0.65 lands in
                // the middle tier at 1 plus m_188503_(2).
                weapon.m_41663_(Enchantments.f_44977_, 4 + vindicator.m_217043_().m_188503_(2));
            }
        }

        // The main hand always gets the weapon, replacing whatever was there.
        vindicator.m_8061_(EquipmentSlot.MAINHAND, weapon);
        vindicator.m_21409_(EquipmentSlot.MAINHAND, 0.085f);
    }
}
