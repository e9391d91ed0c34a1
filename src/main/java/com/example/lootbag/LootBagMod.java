/*
 * Entry point of the Forge mod. During pre-initialization it loads the config, registers
 * ItemRegistry and EventHandler on the Forge event bus, and then delegates to the side-specific
 * proxy, which also handles init. The config must be loaded before death events arrive, because
 * EventHandler reads BountyBagsConfig fields on every event.
 */
package com.example.lootbag;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = LootBagMod.MODID, name = LootBagMod.NAME, version = LootBagMod.VERSION)
public class LootBagMod {

    public static final String MODID = "bountybags";
    public static final String NAME = "Bounty Bags";
    public static final String VERSION = "4.1.0";

    public static final Logger LOGGER = LogManager.getLogger(MODID);

    @Mod.Instance(MODID)
    public static LootBagMod INSTANCE;

    /**
     * Forge injects a ClientProxy on the client and a CommonProxy on a dedicated server. These
     * strings must remain fully qualified class names.
     */
    @SidedProxy(
            clientSide = "com.example.lootbag.ClientProxy",
            serverSide = "com.example.lootbag.CommonProxy"
    )
    public static CommonProxy proxy;

    /**
     * The config is initialized first so its fields are set before the handlers registered below
     * can react to events.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // 1. Inicializar o config
        BountyBagsConfig.init(event.getSuggestedConfigurationFile());

        // 2. Registrar o ItemRegistry no barramento de eventos
        MinecraftForge.EVENT_BUS.register(new ItemRegistry());

        // 3. Registrar o EventHandler (que solta os sacos de loot quando mobs morrem)
        MinecraftForge.EVENT_BUS.register(new EventHandler());

        // 4. Executar qualquer lógica extra definida no CommonProxy/ClientProxy
        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init();
    }
}
