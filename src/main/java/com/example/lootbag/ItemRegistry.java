/*
 * Builds the four bag items once, at class load, each named under the mod id, and registers all
 * four when an item Register event reaches registerItems. That method is per instance, so an
 * ItemRegistry object must be on the event bus.
 */
package com.example.lootbag;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ItemRegistry {

    public static final Item LEGENDARY_LOOT_BAG = bag("legendary_loot_bag");
    public static final Item EPIC_LOOT_BAG = bag("epic_loot_bag");
    public static final Item RARE_LOOT_BAG = bag("rare_loot_bag");
    public static final Item UNCOMMON_LOOT_BAG = bag("uncommon_loot_bag");

    private static Item bag(String name) {
        return new Item().setRegistryName(LootBagMod.MODID, name);
    }

    @SubscribeEvent
    public void registerItems(RegistryEvent.Register<Item> event) {
        event.getRegistry().registerAll(LEGENDARY_LOOT_BAG, EPIC_LOOT_BAG, RARE_LOOT_BAG, UNCOMMON_LOOT_BAG);
    }
}
