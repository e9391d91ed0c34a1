/*
 * Keeps the drop settings in public static fields and syncs them with a properties file. init
 * loads the file if it exists. Then, for each public field, it derives a key, takes the file's
 * text or else the field's current value, parses that into the field's type and records a line.
 * Finally it rewrites the file from those lines alone.
 */
package com.example.lootbag;

import java.io.File;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Properties;

/** One key per field, in camel case: ENABLE_DROPS is enableDrops. */
public class BountyBagsConfig {

    public static boolean ENABLE_DROPS = true, USE_ALL_AGGRESSIVE_MOBS = true, ENABLE_BOSS_SPECIAL_RATES = true,
            ENABLE_NETHER_BONUS = true, ENABLE_END_BONUS = true;

    public static String[] ALLOWED_MOB_TYPES = {"minecraft:zombie", "minecraft:skeleton", "minecraft:creeper",
            "minecraft:spider", "minecraft:cave_spider", "minecraft:enderman"};
    public static String[] BOSS_MOB_TYPES = {"minecraft:wither", "minecraft:ender_dragon"};

    public static double LEGENDARY_CHANCE = 0.01, EPIC_CHANCE = 0.04, RARE_CHANCE = 0.10, UNCOMMON_CHANCE = 0.20;
    public static double BOSS_LEGENDARY_CHANCE = 0.25, BOSS_EPIC_CHANCE = 0.50;

    public static double NETHER_LEGENDARY_MULTIPLIER = 2.0, NETHER_EPIC_MULTIPLIER = 1.5, NETHER_RARE_MULTIPLIER = 1.25;
    public static double END_LEGENDARY_MULTIPLIER = 3.0, END_EPIC_MULTIPLIER = 2.0, END_RARE_MULTIPLIER = 1.5;

    public static double ZOMBIE_DROP_MULTIPLIER = 1.0, SKELETON_DROP_MULTIPLIER = 1.0, CREEPER_DROP_MULTIPLIER = 1.0,
            SPIDER_DROP_MULTIPLIER = 1.0, ENDERMAN_DROP_MULTIPLIER = 1.0;

    public static void init(File file) {
        Properties props = new Properties();
        StringBuilder lines = new StringBuilder();
        try {
            if (file.exists()) {
                try (Reader in = Files.newBufferedReader(file.toPath())) {
                    props.load(in);
                }
            }
            for (Field field : BountyBagsConfig.class.getFields()) {
                String key = "";
                // USE_ALL_AGGRESSIVE_MOBS splits into use, all, aggressive, mobs; the first word
                // stays lower case and the rest get a capital, giving useAllAggressiveMobs.
                for (String word : field.getName().toLowerCase().split("_")) {
                    key += key.isEmpty() ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1);
                }
                // The fallback is the current value, not the declared one, so a key absent from
                // the file keeps whatever the last init or other code assigned.
                Object value = field.get(null);
                boolean list = value instanceof String[];
                String text = props.getProperty(key, list ? String.join(",", (String[]) value) : value.toString());
                // Arrays split on commas, booleans are true only for the text true in any case,
                // and everything else must parse as a double; a bad number throws and is caught
                // below.
                field.set(null, list ? text.split(",") : value instanceof Boolean ? Boolean.valueOf(text) : Double.valueOf(text));
                lines.append(key + "=" + text + "\n");
            }
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines.toString().getBytes());
        } catch (Exception e) {
            // Fields set before the failure keep their new values.
            LootBagMod.LOGGER.error("Could not read " + file, e);
        }
    }
}
