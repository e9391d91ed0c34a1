// Stand-in for Forge's LivingDeathEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;

public class LivingDeathEvent {
    private final Entity entity;

    /**
     * Takes no damage source, unlike Forge's.
     */
    public LivingDeathEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
