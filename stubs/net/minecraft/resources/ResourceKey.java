// Stand-in for Minecraft's registry key.
package net.minecraft.resources;

public record ResourceKey(ResourceLocation location) {
    public ResourceLocation m_135782_() {
        return location;
    }
}
