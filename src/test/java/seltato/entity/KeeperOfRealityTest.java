/*
 * Exercises the keeper_of_reality creature: it follows a player holding staff_of_the_past, opens a
 * nine-slot container screen on right-click, keeps that inventory through a save and load and
 * drops it on death, and refuses several damage sources while gaining the field_76428_l effect on
 * each hit. Each test builds its own world and player, spawns the keeper with spawn and advances
 * time with tick before reading results.
 */
package seltato.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import seltato.gui.KeeperOfRealityGuiGui;

class KeeperOfRealityTest extends CreatureTest {
	/**
	 * orElse(null) turns a missing capability into null, so any later call on the result throws
	 * and fails the test.
	 */
	private static IItemHandlerModifiable inventory(MobEntity keeper) {
		return (IItemHandlerModifiable) keeper.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
	}

	@Test
	void keeperFollowsAPlayerHoldingTheStaffOfThePast() {
		World world = world();
		ServerPlayerEntity player = player(world);
		player.setPosition(8, 0, 0);
		MobEntity keeper = spawn(world, "keeper_of_reality", 0, 0, 0);
		tick(world, 20);
		assertEquals(0, keeper.func_226277_ct_(), "an empty hand does not tempt it");

		player.setHeldItem(Hand.MAIN_HAND, new ItemStack(item("staff_of_the_past")));
		tick(world, 40);
		// The player stands at x = 8; stopping 2.5 short gives 5.5, and the bounds 5 and 6 leave
		// room on each side for where pathing halts.
		assertTrue(keeper.func_226277_ct_() > 5 && keeper.func_226277_ct_() < 6, "follows, stopping 2.5 blocks short: " + keeper.func_226277_ct_());
	}

	@Test
	void rightClickOpensTheKeeperScreenOnItsInventory() {
		World world = world();
		ServerPlayerEntity player = player(world);
		MobEntity keeper = spawn(world, "keeper_of_reality", 1, 0, 0);
		player.field_71071_by.field_70462_a.set(0, new ItemStack(Items.STICK, 3));
		// Clearing the current screen first means the check below can only pass on a screen this
		// interaction opened.
		Minecraft.func_71410_x().displayGuiScreen(null);

		assertEquals(ActionResultType.SUCCESS, player.interactOn(keeper, Hand.MAIN_HAND));

		KeeperOfRealityGuiGui.GuiWindow screen = assertInstanceOf(KeeperOfRealityGuiGui.GuiWindow.class, Minecraft.func_71410_x().currentScreen);
		assertEquals("Keeper of Reality", screen.getTitle().getString());
		Container container = screen.getContainer();
		// Nine keeper slots come first, then the player's 36: slot 36 holding the stick from
		// player slot 0 means the 27 main slots at 9 to 35 precede the hotbar at 36 to 44.
		assertEquals(9 + 36, container.inventorySlots.size());
		assertSame(Items.STICK, container.getSlot(36).getStack().func_77973_b(), "the hotbar comes last");
		assertInstanceOf(KeeperOfRealityGuiGui.GuiContainerMod.class, player.openContainer);

		// A stack put through the screen's slot 4 must reach the keeper's handler and be the very
		// object the server-side container shows, so all three views share one handler.
		container.getSlot(4).putStack(new ItemStack(Items.field_151045_i, 2));
		assertSame(Items.field_151045_i, inventory(keeper).getStackInSlot(4).func_77973_b());
		assertSame(inventory(keeper).getStackInSlot(4), player.openContainer.getSlot(4).getStack(), "the server's container sees it too");
	}

	@Test
	void theContainerTypeIsRegisteredWithItsScreenAndFallsBackToItsOwnSlots() {
		ContainerType<?> type = ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("riftstorm_rpg", "keeper_of_reality_gui"));
		assertNotNull(type);
		assertTrue(ScreenManager.getScreenFactory(type).isPresent());

		World world = world();
		ServerPlayerEntity player = player(world);
		// The buffer carries position 0,0,0, a zero byte and -1; the -1 matches no entity, so the
		// factory must fall back to a nine-slot handler of its own.
		PacketBuffer data = new PacketBuffer(Unpooled.buffer());
		data.func_179255_a(new BlockPos(0, 0, 0)).writeByte(0);
		data.func_150787_b(-1);
		Container container = type.create(1, player.field_71071_by, data);
		SlotItemHandler slot = assertInstanceOf(SlotItemHandler.class, container.getSlot(0));
		assertEquals(9, slot.getItemHandler().getSlots(), "no such entity: nine slots of its own");
	}

	@Test
	void keeperInventoryIsSavedLoadedAndDroppedOnDeath() {
		World world = world();
		MobEntity keeper = spawn(world, "keeper_of_reality", 0, 0, 0);
		// Slot 0 gets a plain stack of five and slot 8 a one-item stack carrying the vanishing
		// curse, so the drops show which kind is kept.
		inventory(keeper).setStackInSlot(0, new ItemStack(Items.field_151045_i, 5));
		ItemStack cursed = new ItemStack(Items.field_151043_k, 1);
		CompoundNBT curse = new CompoundNBT();
		curse.putString("id", "minecraft:vanishing_curse");
		ListNBT enchantments = new ListNBT();
		enchantments.add(curse);
		cursed.getOrCreateTag().func_218657_a("Enchantments", enchantments);
		inventory(keeper).setStackInSlot(8, cursed);

		// The reloaded keeper reads the saved tag before it joins the world, so slot 0 holding
		// five proves loading restored the inventory.
		CompoundNBT saved = keeper.writeWithoutTypeId(new CompoundNBT());
		assertInstanceOf(CompoundNBT.class, saved.func_74781_a("InventoryCustom"));
		MobEntity loaded = (MobEntity) type("keeper_of_reality").create(world);
		loaded.read(saved);
		world.func_217376_c(loaded);
		assertEquals(5, inventory(loaded).getStackInSlot(0).getCount());

		loaded.func_70097_a(DamageSource.GENERIC, 1000);
		List<ItemStack> drops = drops(world);
		assertEquals(5, count(drops, "minecraft:diamond"));
		assertEquals(0, count(drops, "minecraft:gold_ingot"), "a stack with Curse of Vanishing is not dropped");
	}

	@Test
	void keeperRefusesArrowsPlayersPotionsFallsCactusDrowningAndLightningAndRegeneratesOnEachHit() {
		World world = world();
		ServerPlayerEntity player = player(world);
		MobEntity keeper = spawn(world, "keeper_of_reality", 3, 0, 0);

		ArrowEntity arrow = new ArrowEntity(world, player);
		// The arrow is set moving from the player toward the keeper three blocks along x, and
		// three ticks let it arrive.
		arrow.func_70186_c(1, -0.3, 0, 1.5F, 0);
		world.func_217376_c(arrow);
		tick(world, 3);
		assertEquals(100, keeper.func_110143_aJ(), "arrow");
		assertTrue(keeper.isPotionActive(Effects.field_76428_l), "arrow");

		player.attackTargetEntityWithCurrentItem(keeper);
		PotionEntity potion = new PotionEntity(PotionEntity.TYPE, world);
		// Sources in order: indirect magic whose direct source is a potion entity and whose cause
		// is the player, then four built-in sources. Effects are cleared each time so the effect
		// check proves this one refused hit added it.
		for (DamageSource source : List.of(DamageSource.causeIndirectDamage("indirectMagic", potion, player), DamageSource.field_76379_h,
				DamageSource.field_76367_g, DamageSource.field_76369_e, DamageSource.field_180137_b)) {
			keeper.clearActivePotions();
			assertFalse(keeper.func_70097_a(source, 5), source.getDamageType());
			assertTrue(keeper.isPotionActive(Effects.field_76428_l), source.getDamageType());
		}
		assertEquals(100, keeper.func_110143_aJ(), "neither players nor the sources above hurt it");

		keeper.clearActivePotions();
		// Generic damage is the accepted case: 5 takes 100 to 95, and the new field_76428_l effect
		// must last exactly 60 ticks.
		assertTrue(keeper.func_70097_a(DamageSource.GENERIC, 5));
		assertEquals(95, keeper.func_110143_aJ());
		assertEquals(60, keeper.getActivePotionEffect(Effects.field_76428_l).getDuration(), "a short regeneration");
	}
}
