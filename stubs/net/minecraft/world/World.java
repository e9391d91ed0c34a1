// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;

public class World {
    public final boolean field_72995_K;
    public final Random field_73012_v;
    /**
     * Not in Minecraft; gathers the stacks the Entity stub drops.
     */
    public final List<ItemStack> drops = new ArrayList<>();

    public World(boolean isRemote, Random random) {
        field_72995_K = isRemote;
        field_73012_v = random;
    }
}
