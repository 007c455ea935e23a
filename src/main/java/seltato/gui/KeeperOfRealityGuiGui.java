/*
 * Defines a container type for the Keeper of Reality. The constructor creates it with
 * GuiContainerModFactory, registerContainer registers it as keeper_of_reality_gui, and clientLoad
 * binds it to GuiWindow on the client. When a container opens, the factory builds a
 * GuiContainerMod from the buffer. The container finds the entity by id and backs its custom slots
 * with that entity's item handler.
 */
package seltato.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

import seltato.SeltaToModElements;

/**
 * The Keeper of Reality's inventory screen: its 9 custom slots above the player's inventory.
 */
@SeltaToModElements.ModElement.Tag
public class KeeperOfRealityGuiGui extends SeltaToModElements.ModElement {
	/**
	 * This field is static so the container constructor and the screen binding can reach it. It is
	 * set in this element's constructor, before any registry event.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;
	public KeeperOfRealityGuiGui(SeltaToModElements instance) {
		super(instance, 2011);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		containerType = new ContainerType<>(new GuiContainerModFactory());
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, GuiWindow::new);
	}

	@SubscribeEvent
	public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
		event.getRegistry().register(containerType.setRegistryName("keeper_of_reality_gui"));
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		private PlayerEntity entity;
		private IItemHandler internal;
		private final Map<Integer, Slot> customSlots = new HashMap<>();

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			// This field holds the player; the entity found below is a separate local.
			this.entity = inv.field_70458_d;
			// Used only when the entity cannot be found, so the slots still have a handler.
			this.internal = new ItemStackHandler(9);
			// Read in the order KeeperOfRealityEntity writes: position, a 0 byte, the entity id.
			BlockPos pos = extraData.func_179259_c();
			extraData.readByte();
			int entityId = extraData.func_150792_a();
			Entity entity = inv.field_70458_d.field_70170_p.func_73045_a(entityId);
			if (entity != null) {
				// The first 9 slots of the entity's handler are its custom inventory.
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> this.internal = capability);
			}
			// Container slots 0 to 8 are the custom ones, in one row at y 18, with x running from
			// 8 to 152 in steps of 18.
			for (int i = 0; i < 9; ++i)
				this.customSlots.put(i, this.func_75146_a(new SlotItemHandler(internal, i, 8 + i * 18, 18)));
			for (int row = 0; row < 3; ++row)
				for (int col = 0; col < 9; ++col)
					this.func_75146_a(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
			for (int col = 0; col < 9; ++col)
				this.func_75146_a(new Slot(inv, col, 8 + col * 18, 142));
		}

		public Map<Integer, Slot> get() {
			return customSlots;
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}

		@Override
		public ItemStack func_82846_b(PlayerEntity player, int index) {
			return ItemStack.field_190927_a;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class GuiWindow extends ContainerScreen<GuiContainerMod> {
		public GuiWindow(GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
			super(container, inventory, text);
		}

		@Override
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		}
	}
}
