// Stand-in for Minecraft's EntityRenderer (not the real class): draws nothing; keeps its manager and
// shadow size, and names the entity's texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRendererManager renderManager;
	protected float shadowSize;

	protected EntityRenderer(EntityRendererManager renderManager) {
		this.renderManager = renderManager;
	}

	public abstract ResourceLocation func_110775_a(T entity);

	/** Draws the entity for a frame; the stand-in draws nothing. */
	public void render(T entity, float entityYaw, float partialTicks) {
	}

	public float getShadowSize() {
		return shadowSize;
	}
}
