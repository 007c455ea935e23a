// Stand-in for Minecraft's IVertexBuilder (not the real interface): where a model's vertices would go. The
// stand-in draws nothing, so it takes none.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
