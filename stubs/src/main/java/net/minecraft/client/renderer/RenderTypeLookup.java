// Stand-in for Minecraft's RenderTypeLookup (not the real class): which layer each block draws in.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class RenderTypeLookup {
	private static final Map<Block, RenderType> LAYERS = new HashMap<>();

	public static void setRenderLayer(Block block, RenderType type) {
		LAYERS.put(block, type);
	}

	public static RenderType getRenderType(Block block) {
		return LAYERS.getOrDefault(block, RenderType.getSolid());
	}
}
