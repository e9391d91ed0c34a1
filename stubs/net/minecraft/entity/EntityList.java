// Stand-in for Minecraft's EntityList.
package net.minecraft.entity;

import net.minecraft.util.ResourceLocation;

public class EntityList {
    /**
     * Returns the constructor id, not a registry lookup.
     */
    public static ResourceLocation func_191301_a(Entity entity) {
        return entity.id;
    }
}
