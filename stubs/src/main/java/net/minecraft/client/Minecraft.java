// Stand-in for Minecraft's client (not the real class): holds the renderers; no window, nothing drawn.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private EntityRendererManager renderManager;
	/** The open screen, or null in game. */
	@Nullable
	public Screen currentScreen;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/**
	 * Only stores the screen. Minecraft also removes the old screen and initialises the new one.
	 */
	public void displayGuiScreen(@Nullable Screen screen) {
		currentScreen = screen;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}

	/** The entity renderers, built from the rendering registry when first asked for. */
	public EntityRendererManager getRenderManager() {
		if (renderManager == null) {
			renderManager = new EntityRendererManager();
			RenderingRegistry.loadEntityRenderers(renderManager);
		}
		return renderManager;
	}
}
