// Stand-in for Minecraft's Item.
package net.minecraft.item;

public class Item {
    private String registryName;

    public Item setRegistryName(String modId, String name) {
        registryName = modId + ":" + name;
        return this;
    }

    /**
     * Returns a String; Forge's returns a ResourceLocation.
     */
    public String getRegistryName() {
        return registryName;
    }
}
