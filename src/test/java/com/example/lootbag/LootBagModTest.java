/*
 * Boots the mod once on the stub host, and each test reruns init first; since every init leaves
 * all keys in the file, this undoes fields a prior test set. bag kills one mob with every
 * nextDouble returning the given roll, and returns the first drop or null.
 */
package com.example.lootbag;

import static com.example.lootbag.BountyBagsConfig.*;
import static com.example.lootbag.ItemRegistry.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.junit.*;

import host.Start;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.SidedProxy;

public class LootBagModTest {

    private static final File CONFIG = new File("target/bountybags.cfg");

    @BeforeClass
    public static void load() throws Exception {
        Start.load(CONFIG);
    }

    @Before
    public void defaults() {
        init(CONFIG);
    }

    private static Item bag(String id, boolean hostile, int dimension, double roll) {
        World world = Start.kill(new World(false, new Random() {
            public double nextDouble() {
                return roll;
            }
        }), id, hostile, dimension, 1);
        return world.drops.isEmpty() ? null : world.drops.get(0).func_77973_b();
    }

    @Test
    public void modLoadsAndReadsItsConfig() throws Exception {
        SidedProxy sided = LootBagMod.class.getField("proxy").getAnnotation(SidedProxy.class);
        Class.forName(sided.clientSide()).asSubclass(CommonProxy.class);
        String written = new String(Files.readAllBytes(CONFIG.toPath()));
        Files.write(CONFIG.toPath(), "enableDrops=false".getBytes());
        init(CONFIG);
        assertNull(bag("minecraft:zombie", true, 0, 0));
        // Expects init to fill every other key from the current values in the same line order, so
        // that only the flipped value differs.
        assertEquals(written.replace("enableDrops=true", "enableDrops=false"), new String(Files.readAllBytes(CONFIG.toPath())));
        // Restores the file; otherwise later tests would reload enableDrops=false.
        Files.write(CONFIG.toPath(), written.getBytes());
    }

    @Test
    public void hostRegistersTheFourBags() {
        assertEquals(Arrays.asList(LEGENDARY_LOOT_BAG, EPIC_LOOT_BAG, RARE_LOOT_BAG, UNCOMMON_LOOT_BAG), Start.ITEMS);
        assertEquals("bountybags:rare_loot_bag", RARE_LOOT_BAG.getRegistryName());
    }

    @Test
    public void oneRollPicksOneTier() {
        // The expected tiers fit stacked bands: 0.03 is past 0.01 but under 0.05, 0.12 is under
        // 0.15, and 0.3 is under 0.35.
        assertSame(EPIC_LOOT_BAG, bag("minecraft:zombie", true, 0, 0.03));
        assertSame(RARE_LOOT_BAG, bag("minecraft:zombie", true, 0, 0.12));
        assertSame(UNCOMMON_LOOT_BAG, bag("minecraft:zombie", true, 0, 0.3));
    }

    @Test
    public void dimensionMobAndBossRates() {
        // Expects the nether multiplier to lift the legendary band to 0.01 × 2 = 0.02, which
        // covers 0.015.
        assertSame(LEGENDARY_LOOT_BAG, bag("minecraft:zombie", true, -1, 0.015));
        SPIDER_DROP_MULTIPLIER = 2;
        assertSame(LEGENDARY_LOOT_BAG, bag("minecraft:cave_spider", true, 0, 0.015));
        // A non-hostile boss still drops; 0.3 passes the 0.25 boss legendary chance, and 0.8
        // passes the epic band too.
        assertSame(EPIC_LOOT_BAG, bag("minecraft:wither", false, -1, 0.3));
        assertNull(bag("minecraft:wither", false, 0, 0.8));
        ENABLE_BOSS_SPECIAL_RATES = false;
        assertSame(UNCOMMON_LOOT_BAG, bag("minecraft:wither", false, 0, 0.3));
    }

    @Test
    public void onlyAllowedMobsOrBossesDrop() {
        // no id, then the client side
        new EventHandler().onMobDeath(new LivingDeathEvent(new Entity(new World(false, null), 0, null)));
        // A client-side world with a null random: nothing may drop, and no roll may be drawn.
        assertTrue(Start.kill(new World(true, null), "minecraft:zombie", true, 0, 1).drops.isEmpty());
        assertNull(bag("minecraft:cow", false, 0, 0));
        // With the all-aggressive mode off, the allowed list decides, so a cow now drops, and a
        // wither still drops as a boss outside that list.
        USE_ALL_AGGRESSIVE_MOBS = false;
        ALLOWED_MOB_TYPES = new String[] {"minecraft:cow"};
        assertNotNull(bag("minecraft:cow", false, 0, 0));
        assertNotNull(bag("minecraft:wither", true, 0, 0));
    }
}
