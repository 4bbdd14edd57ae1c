/*
 * Checks what the server does to an illager as it joins a level: the variant a roll picks on each
 * difficulty, each variant's stats and gear, the armor a variant refuses, and how a saved variant
 * reloads. IllagerWorld's fixed rolls make each outcome exact; mobs from create are equipped
 * before m_7967_ to show what joining removes, while spawn adds them at once.
 */
package com.example.examplemod;

import static com.example.examplemod.IllagerWorld.variant;
import static com.example.examplemod.ModLoadingTest.assertStats;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Map;

import net.minecraft.nbt.ListTag;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServerVariantsTest {
    /**
     * These are the four armor slots, used to fill a chef's armor and then check that it is gone.
     */
    private static final EquipmentSlot[] ARMOR = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    @TempDir
    Path gameDir;

    @Test
    void variantFollowsDifficultyThresholds() throws Exception {
        // Each difficulty has a roll just under and just over a cut: on NORMAL, 0.07 is DIAMOND,
        // 0.08 GOLD and 0.3 NORMAL, while PEACEFUL gives NORMAL even for 0.0; both types follow
        // the same table.
        Object[][] cases = {
            {Difficulty.HARD, 0.17F, "DIAMOND"}, {Difficulty.HARD, 0.18F, "GOLD"}, {Difficulty.HARD, 0.5F, "NORMAL"},
            {Difficulty.NORMAL, 0.07F, "DIAMOND"}, {Difficulty.NORMAL, 0.08F, "GOLD"}, {Difficulty.NORMAL, 0.3F, "NORMAL"},
            {Difficulty.EASY, 0.02F, "DIAMOND"}, {Difficulty.EASY, 0.03F, "GOLD"}, {Difficulty.EASY, 0.15F, "NORMAL"},
            {Difficulty.PEACEFUL, 0.0F, "NORMAL"},
        };
        for (Object[] c : cases) {
            // A new world is built per case, since the difficulty is fixed when the levels are
            // built.
            IllagerWorld world = new IllagerWorld((Difficulty) c[0], gameDir);
            assertEquals(c[2], variant(world.spawn(EntityType.f_20513_, (float) c[1])), "pillager " + c[0] + " " + c[1]);
            assertEquals(c[2], variant(world.spawn(EntityType.f_20493_, (float) c[1])), "vindicator " + c[0] + " " + c[1]);
        }
    }

    @Test
    void goldAndDiamondPillagersSpawnBareHeadedWithEnchantedCrossbowAndAmmo() throws Exception {
        IllagerWorld world = new IllagerWorld(Difficulty.HARD, gameDir);
        // Built with create so a helmet can go on before m_7967_; the first roll of 0.1 picks
        // DIAMOND.
        Pillager diamond = world.create(EntityType.f_20513_, 0.1F, 0.8F, 0.1F, 0.9F);
        diamond.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.IRON_HELMET));
        world.server.m_7967_(diamond);
        assertStats(diamond, 48.0, 18.0);
        // The mob joins at its raised max health of 48, not at the game's base of 24.
        assertEquals(48.0F, diamond.getHealth());
        assertTrue(diamond.m_6844_(EquipmentSlot.HEAD).m_41619_());
        ItemStack crossbow = diamond.m_6844_(EquipmentSlot.MAINHAND);
        assertEquals(Items.f_42717_, crossbow.item);
        // The map must match exactly: three enchantments at levels 1, 3 and 4 and nothing else.
        assertEquals(Map.of(Enchantments.f_44959_, 1, Enchantments.f_44960_, 3, Enchantments.f_44961_, 4), crossbow.enchantments);
        ItemStack rockets = diamond.m_6844_(EquipmentSlot.OFFHAND);
        assertEquals(Items.f_42688_, rockets.item);
        assertEquals(7, ((ListTag) rockets.tag.getCompound("Fireworks").get("Explosions")).size());

        Pillager gold = world.spawn(EntityType.f_20513_, 0.3F, 0.5F, 0.1F, 0.5F);
        assertStats(gold, 36.0, 9.0);
        assertEquals(Map.of(Enchantments.f_44960_, 1, Enchantments.f_44961_, 1), gold.m_6844_(EquipmentSlot.MAINHAND).enchantments);
        assertEquals("minecraft:strong_poison", gold.m_6844_(EquipmentSlot.OFFHAND).tag.get("Potion"));

    }

    @Test
    void vindicatorsSpawnWithAxesAndChefsWithoutArmor() throws Exception {
        IllagerWorld world = new IllagerWorld(Difficulty.HARD, gameDir);
        Vindicator gold = world.spawn(EntityType.f_20493_, 0.3F, 0.8F);
        assertStats(gold, 36.0, 9.0);
        assertEquals(Items.f_42433_, gold.m_6844_(EquipmentSlot.MAINHAND).item);
        assertEquals(Map.of(Enchantments.f_44977_, 5, Enchantments.f_44980_, 2), gold.m_6844_(EquipmentSlot.MAINHAND).enchantments);
        assertEquals(Items.f_42391_, world.spawn(EntityType.f_20493_, 0.1F).m_6844_(EquipmentSlot.MAINHAND).item);

        // Every armor slot gets a chestplate before joining, so the checks below are about
        // emptying the slots, not about item types; 0.9 then 0.02 makes a chef.
        Vindicator chef = world.create(EntityType.f_20493_, 0.9F, 0.02F);
        for (EquipmentSlot slot : ARMOR) {
            chef.m_8061_(slot, new ItemStack(Items.IRON_CHESTPLATE));
        }
        world.server.m_7967_(chef);
        assertEquals("CHEF", variant(chef));
        // A chef keeps the base max health of 24 and gets no armor.
        assertStats(chef, 24.0, 0.0);
        for (EquipmentSlot slot : ARMOR) {
            assertTrue(chef.m_6844_(slot).m_41619_(), slot.name());
        }
        assertEquals(Items.f_42421_, chef.m_6844_(EquipmentSlot.MAINHAND).item);
        // A second roll of 0.025 is already too high for a chef, so the cut lies between 0.02 and
        // 0.025.
        assertEquals("NORMAL", variant(world.spawn(EntityType.f_20493_, 0.9F, 0.025F)));
    }

    /**
     * Here armor goes on after joining, so the refusal also holds for later equip calls: armored
     * variants keep empty heads and chefs refuse chest armor, but a diamond vindicator keeps its
     * chestplate and a normal pillager its helmet.
     */
    @Test
    void armoredIllagersKeepBareHeadsAndChefsKeepNoArmor() throws Exception {
        IllagerWorld world = new IllagerWorld(Difficulty.HARD, gameDir);
        Mob goldPillager = world.spawn(EntityType.f_20513_, 0.3F);
        Mob diamondVindicator = world.spawn(EntityType.f_20493_, 0.1F);
        Mob chef = world.spawn(EntityType.f_20493_, 0.9F, 0.0F);
        Mob normalPillager = world.spawn(EntityType.f_20513_, 0.9F);
        for (Mob mob : new Mob[] {goldPillager, diamondVindicator, chef, normalPillager}) {
            mob.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.IRON_HELMET));
            mob.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.IRON_CHESTPLATE));
        }
        assertTrue(goldPillager.m_6844_(EquipmentSlot.HEAD).m_41619_());
        assertTrue(diamondVindicator.m_6844_(EquipmentSlot.HEAD).m_41619_());
        assertEquals(Items.IRON_CHESTPLATE, diamondVindicator.m_6844_(EquipmentSlot.CHEST).item);
        assertTrue(chef.m_6844_(EquipmentSlot.HEAD).m_41619_());
        assertTrue(chef.m_6844_(EquipmentSlot.CHEST).m_41619_());
        assertEquals(Items.IRON_HELMET, normalPillager.m_6844_(EquipmentSlot.HEAD).item);
        // The Raid.m_37779_ stack is still kept on the head, both by two fresh mobs equipped
        // before m_7967_ and by the already spawned pair, which m_7967_ then adds a second time.
        for (Mob raider : new Mob[] {world.create(EntityType.f_20513_, 0.1F), world.create(EntityType.f_20493_, 0.3F), goldPillager, diamondVindicator}) {
            raider.m_8061_(EquipmentSlot.HEAD, Raid.m_37779_());
            world.server.m_7967_(raider);
            assertTrue(ItemStack.m_41728_(raider.m_6844_(EquipmentSlot.HEAD), Raid.m_37779_()), variant(raider));
        }
    }

    /**
     * The reloaded mob gets no rolls, so on its own it would be NORMAL; matching variants show the
     * loaded capability wins. Adding it twice must still leave the saved max health, the saved
     * armor and a health of 10.
     */
    @Test
    void savedVariantReloadsWithStatsSetAgainNotStackedNorHealed() throws Exception {
        IllagerWorld world = new IllagerWorld(Difficulty.HARD, gameDir);
        for (Mob saved : new Mob[] {world.spawn(EntityType.f_20513_, 0.1F), world.spawn(EntityType.f_20493_, 0.3F)}) {
            saved.m_21153_(10.0F);
            Mob reloaded = world.create((EntityType<? extends Mob>) saved.getType());
            reloaded.loadCaps(saved.saveCaps());
            reloaded.m_21153_(saved.getHealth());
            world.server.m_7967_(reloaded);
            world.server.m_7967_(reloaded);
            assertEquals(variant(saved), variant(reloaded));
            assertStats(reloaded, saved.m_21233_(), saved.m_21051_(Attributes.f_22284_).getValue());
            assertEquals(10.0F, reloaded.getHealth());
        }
    }
}
