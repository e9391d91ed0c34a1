// The example start: does the host's part, then kills the mobs given.
package host;

import java.io.File;
import java.util.*;

import com.example.lootbag.*;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.*;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.*;

public class Start {
    public static final List<Item> ITEMS = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        load(new File("config/bountybags.cfg"));
        World world = kill(new World(false, new Random()), args[0], "hostile".equals(args[1]),
                Integer.parseInt(args[2]), Integer.parseInt(args[3]));
        for (Item item : ITEMS) {
            int count = 0;
            for (ItemStack stack : world.drops) {
                count += stack.func_77973_b() == item ? 1 : 0;
            }
            System.out.println(item.getRegistryName() + ": " + count);
        }
    }

    public static void load(File config) throws Exception {
        SidedProxy sided = LootBagMod.class.getField("proxy").getAnnotation(SidedProxy.class);
        // Always takes the serverSide proxy, whereas Forge picks clientSide on a physical client
        // and injects the field itself.
        LootBagMod.proxy = (CommonProxy) Class.forName(sided.serverSide()).newInstance();
        LootBagMod.INSTANCE = new LootBagMod();
        LootBagMod.INSTANCE.preInit(new FMLPreInitializationEvent(config));
        // Registered items are only collected into ITEMS, not put into Forge's item registry.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(items -> Collections.addAll(ITEMS, items)));
        LootBagMod.INSTANCE.init(new FMLInitializationEvent());
    }

    public static World kill(World world, String mob, boolean hostile, int dimension, int kills) {
        ResourceLocation id = new ResourceLocation(mob);
        for (int i = 0; i < kills; i++) {
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(hostile ? new Monster(world, dimension, id) : new Entity(world, dimension, id)));
        }
        return world;
    }

    public static class Monster extends Entity implements IMob {
        public Monster(World world, int dimension, ResourceLocation id) {
            super(world, dimension, id);
        }
    }
}
