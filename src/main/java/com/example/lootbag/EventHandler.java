/*
 * Listens for entity deaths on the server and, for eligible mobs, may drop one loot bag.
 * Eligibility comes from the BountyBagsConfig boss list plus either the IMob interface or an
 * allowed-id list. The four tier chances start from base or boss rates, are scaled by dimension
 * and per-mob multipliers, and are then resolved with a single random roll against cumulative
 * thresholds. The handler acts only after LootBagMod registers it on the Forge event bus.
 */
package com.example.lootbag;

import java.util.Arrays;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EventHandler {

    /**
     * Toda vez que uma entidade morre, verifica se ela é elegível para o drop.
     * Se for e com sorte, solta o saco de loot correspondente.
     */
    @SubscribeEvent
    public void onMobDeath(LivingDeathEvent event) {
        // --- VERIFICAÇÕES INICIAIS ---

        // 1. Mod desativado? Não faz nada.
        if (!BountyBagsConfig.ENABLE_DROPS) return;

        // 2. Roda apenas no lado do servidor.
        Entity killed = event.getEntity();
        if (killed.field_70170_p.field_72995_K) return;

        // 3. O morto tem que ser hostil (ou estar na lista de mobs permitidos) ou ser um chefe.
        ResourceLocation id = EntityList.func_191301_a(killed);
        // entidades sem registro (ex.: jogadores) não têm id
        if (id == null) return;
        // This full namespaced id is the key for the boss list, the allowed list and the per-mob
        // multipliers, so every match is exact and case-sensitive.
        String nameStr = id.toString(); // ex.: "minecraft:zombie"

        // Bosses are checked first, so a listed boss qualifies even if it is neither hostile nor
        // in the allowed list.
        boolean isBoss = contains(BountyBagsConfig.BOSS_MOB_TYPES, nameStr);

        boolean mobAllowed;

        // In this mode the allowed list is ignored, and any entity implementing IMob qualifies.
        if (BountyBagsConfig.USE_ALL_AGGRESSIVE_MOBS) {
            mobAllowed = killed instanceof IMob || isBoss;
        } else {
            mobAllowed = contains(BountyBagsConfig.ALLOWED_MOB_TYPES, nameStr) || isBoss;
        }

        if (!mobAllowed) return;

        // determinar bônus por dimensão
        boolean inNether = BountyBagsConfig.ENABLE_NETHER_BONUS && killed.field_71093_bK == -1;
        // The dimension field holds one value, so at most one of these two bonuses applies.
        boolean inEnd    = BountyBagsConfig.ENABLE_END_BONUS && killed.field_71093_bK == 1;

        // --- CÁLCULO DE CHANCES ---
        double legendaryChance;
        double epicChance;
        double rareChance;
        double uncommonChance;

        // With special rates, a boss can drop only legendary or epic bags and skips the dimension
        // multipliers. The per-mob multiplier below still applies.
        if (isBoss && BountyBagsConfig.ENABLE_BOSS_SPECIAL_RATES) {
            legendaryChance = BountyBagsConfig.BOSS_LEGENDARY_CHANCE;
            epicChance      = BountyBagsConfig.BOSS_EPIC_CHANCE;
            rareChance      = 0.0;
            uncommonChance  = 0.0;
        } else {
            legendaryChance = BountyBagsConfig.LEGENDARY_CHANCE;
            epicChance      = BountyBagsConfig.EPIC_CHANCE;
            rareChance      = BountyBagsConfig.RARE_CHANCE;
            uncommonChance  = BountyBagsConfig.UNCOMMON_CHANCE;

            // aplicar multiplicadores por dimensão
            if (inNether) {
                legendaryChance *= BountyBagsConfig.NETHER_LEGENDARY_MULTIPLIER;
                epicChance      *= BountyBagsConfig.NETHER_EPIC_MULTIPLIER;
                rareChance      *= BountyBagsConfig.NETHER_RARE_MULTIPLIER;
                // incomum inalterado no Nether
            }
            if (inEnd) {
                legendaryChance *= BountyBagsConfig.END_LEGENDARY_MULTIPLIER;
                epicChance      *= BountyBagsConfig.END_EPIC_MULTIPLIER;
                rareChance      *= BountyBagsConfig.END_RARE_MULTIPLIER;
                // incomum inalterado no End
            }
        }

        // bônus por mob específico (multiplicador de drop)
        double mobMultiplier = getIndividualMobMultiplier(nameStr);
        legendaryChance *= mobMultiplier;
        epicChance      *= mobMultiplier;
        rareChance      *= mobMultiplier;
        uncommonChance  *= mobMultiplier;

        // --- RESOLVER DROP ---
        double cumulativeLegendary = legendaryChance;
        double cumulativeEpic      = cumulativeLegendary + epicChance;
        double cumulativeRare      = cumulativeEpic + rareChance;
        double cumulativeUncommon  = cumulativeRare + uncommonChance;

        // nextDouble yields a value in [0, 1), so a tier whose chance is 0 adds nothing to its
        // bound and can never be picked.
        double roll = killed.field_70170_p.field_73012_v.nextDouble();

        // The stack keeps this initial value when the roll exceeds every threshold, and then
        // nothing is spawned.
        ItemStack drop = ItemStack.field_190927_a;
        if (roll < cumulativeLegendary) {
            drop = new ItemStack(ItemRegistry.LEGENDARY_LOOT_BAG);
        } else if (roll < cumulativeEpic) {
            drop = new ItemStack(ItemRegistry.EPIC_LOOT_BAG);
        } else if (roll < cumulativeRare) {
            drop = new ItemStack(ItemRegistry.RARE_LOOT_BAG);
        } else if (roll < cumulativeUncommon) {
            drop = new ItemStack(ItemRegistry.UNCOMMON_LOOT_BAG);
        }

        if (!drop.func_190926_b()) {
            killed.func_70099_a(drop, 0.0F);
        }
    }

    /**
     * Linear search using String equality against each configured id.
     */
    private static boolean contains(String[] array, String value) {
        return Arrays.asList(array).contains(value);
    }

    /**
     * Spider and cave spider share one multiplier. Any other id returns 1.0, which leaves the
     * chances unchanged.
     */
    private static double getIndividualMobMultiplier(String mobId) {
        if ("minecraft:zombie".equals(mobId)) {
            return BountyBagsConfig.ZOMBIE_DROP_MULTIPLIER;
        }
        if ("minecraft:skeleton".equals(mobId)) {
            return BountyBagsConfig.SKELETON_DROP_MULTIPLIER;
        }
        if ("minecraft:creeper".equals(mobId)) {
            return BountyBagsConfig.CREEPER_DROP_MULTIPLIER;
        }
        if ("minecraft:spider".equals(mobId) || "minecraft:cave_spider".equals(mobId)) {
            return BountyBagsConfig.SPIDER_DROP_MULTIPLIER;
        }
        if ("minecraft:enderman".equals(mobId)) {
            return BountyBagsConfig.ENDERMAN_DROP_MULTIPLIER;
        }
        // default para outros mobs
        return 1.0;
    }
}
