// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public int field_71093_bK;
    final ResourceLocation id;

    public Entity(World world, int dimension, ResourceLocation id) {
        field_70170_p = world;
        field_71093_bK = dimension;
        this.id = id;
    }

    /**
     * Records the stack in drops; Minecraft spawns an item entity instead.
     */
    public void func_70099_a(ItemStack stack, float offsetY) {
        field_70170_p.drops.add(stack);
    }
}
