// The example: plays the game's part for the mod through the stand-in in stubs/.

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.example.examplemod.capability.PillagerVariantProvider;
import com.example.examplemod.capability.VindicatorVariantProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Runs the mod on one difficulty: spawns the requested illagers, prints each one's server and
 * client variant, stats, slots and drawn textures, then saves and reloads one mob per type and
 * variant.
 */
public class ExampleWorld {
    public static void main(String[] args) throws Exception {
        // A difficulty is chosen only with exactly four arguments and an exact enum name as the
        // first, so "hard" or a fifth argument both print the usage line.
        Difficulty difficulty = null;
        for (Difficulty known : Difficulty.values()) {
            if (args.length == 4 && known.name().equals(args[0])) {
                difficulty = known;
            }
        }
        if (difficulty == null) {
            System.out.println("usage: ExampleWorld PEACEFUL|EASY|NORMAL|HARD PILLAGERS VINDICATORS SEED");
            return;
        }
        int pillagers = Integer.parseInt(args[1]);
        int vindicators = Integer.parseInt(args[2]);
        RandomSource random = RandomSource.create(Long.parseLong(args[3]));

        ModLoader.load(Dist.CLIENT, Path.of(""));
        Level server = new Level(false, difficulty);
        ClientLevel client = new ClientLevel(difficulty);
        // The client copies below go into this level, and the singleton points at it before any
        // tracking starts.
        Minecraft.m_91087_().f_91073_ = client;
        ServerPlayer player = new ServerPlayer(server);

        Map<String, Mob> oneOfEachVariant = new LinkedHashMap<>();
        for (int i = 0; i < pillagers + vindicators; i++) {
            // With 2 pillagers and 1 vindicator, i = 0 and 1 create f_20513_ mobs and i = 2 an
            // f_20493_ mob.
            EntityType<? extends Mob> type = i < pillagers ? EntityType.f_20513_ : EntityType.f_20493_;
            Mob mob = type.create(server);
            // All mobs share this one seeded source, and it must be set before m_7967_, since the
            // tests show the variant is rolled when the mob joins the server level.
            mob.random = random;
            server.m_7967_(mob);
            Mob copy = type.create(client);
            // The copy takes the server mob's id, which is how the variant sent once tracking
            // starts finds it, as ClientTest checks.
            copy.setId(mob.m_19879_());
            client.m_7967_(copy);
            player.startTracking(mob);

            // Armor goes on after joining; per ServerVariantsTest, gold and diamond illagers still
            // end with an empty head slot and chefs with no armor, so the printed slots show which
            // rule applied.
            mob.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.IRON_HELMET));
            if (mob instanceof Vindicator) {
                mob.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.IRON_CHESTPLATE));
                mob.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.IRON_LEGGINGS));
                mob.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.IRON_BOOTS));
            }
            // The first mob per type name and server variant wins, kept in first-seen order, so
            // the reload pass handles each pair once.
            oneOfEachVariant.putIfAbsent(type.name + " " + variant(mob), mob);

            MultiBufferSource.Recorder buffers = new MultiBufferSource.Recorder();
            Minecraft.m_91087_().render(copy, 30.0F, 10.0F, buffers);
            List<String> drawn = new ArrayList<>();
            // Entries follow the order of first request, each texture with its cube count, marked
            // missing when it is outside the minecraft namespace and absent from the classpath.
            buffers.drawn.forEach((texture, cubes) -> drawn.add(texture + " " + cubes.size() + " cubes"
                    + (buffers.missing.contains(texture) ? " (missing)" : "")));

            StringBuilder line = new StringBuilder(type.name + " " + mob.m_19879_() + ": server " + variant(mob)
                    + ", client " + variant(copy) + "; " + stats(mob));
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                line.append("; ").append(slot.name().toLowerCase()).append(' ').append(describe(mob.m_6844_(slot)));
            }
            System.out.println(line + "; drawn " + String.join(", ", drawn));
        }

        for (Mob mob : oneOfEachVariant.values()) {
            // 12 sits below every max health in the tests, so a reload that healed the mob would
            // print a different health.
            mob.m_21153_(12.0F);
            CompoundTag saved = mob.saveCaps();
            Mob reloaded = ((EntityType<? extends Mob>) mob.getType()).create(server);
            // Capabilities load before m_7967_, which per the tests keeps the saved variant and
            // sets its stats once instead of rolling again.
            reloaded.loadCaps(saved);
            reloaded.m_21153_(mob.getHealth());
            server.m_7967_(reloaded);
            System.out.println("reloaded " + mob.getType().name + " " + mob.m_19879_() + " as " + reloaded.m_19879_()
                    + ": " + variant(reloaded) + "; " + stats(reloaded));
        }
    }

    /**
     * Tries the pillager capability first, then the vindicator one; an entity with neither makes
     * Optional.get throw NoSuchElementException.
     */
    private static String variant(Entity entity) {
        return entity.getCapability(PillagerVariantProvider.PILLAGER_VARIANT).resolve().map(cap -> cap.getVariant().name())
                .orElseGet(() -> entity.getCapability(VindicatorVariantProvider.VINDICATOR_VARIANT).resolve().get().getVariant().name());
    }

    private static String stats(Mob mob) {
        return "max health " + mob.m_21233_() + ", health " + mob.getHealth()
                + ", armor " + mob.m_21051_(Attributes.f_22284_).getValue();
    }

    /**
     * The Potion and Fireworks parts appear only when the stack's tag has those keys.
     */
    private static String describe(ItemStack stack) {
        if (stack.m_41619_()) {
            return "empty";
        }
        StringBuilder text = new StringBuilder(stack.item.name() + " x" + stack.count);
        stack.enchantments.forEach((enchantment, level) -> text.append(' ').append(enchantment.name()).append(' ').append(level));
        if (stack.tag.m_128441_("Potion")) {
            text.append(' ').append(stack.tag.get("Potion"));
        }
        if (stack.tag.m_128441_("Fireworks")) {
            text.append(' ').append(((ListTag) stack.tag.getCompound("Fireworks").get("Explosions")).size()).append(" explosions");
        }
        return text.toString();
    }
}
