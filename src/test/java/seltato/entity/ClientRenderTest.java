/*
 * Builds a client-side copy of each creature from its spawn packet and renders it with the
 * registered renderer. The tests check texture paths and shadow size, confirm that model parts
 * move with limb swing, head yaw and age, and check the cactiny's arm angles. renderPose captures
 * every part's three rotation floats after a render, so two poses of the same entity can be
 * compared.
 */
package seltato.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

class ClientRenderTest extends CreatureTest {
	/** The client's copy of a server creature, built from its spawn packet by the type's client factory. */
	private static MobEntity clientCopy(String name) {
		Entity server = spawn(world(), name, 0, 0, 0);
		// The spawn packet is cast to FMLPlayMessages.SpawnEntity, and its type's custom client
		// factory builds the copy in a World made with true; the class check confirms that the
		// factory returned the same creature class.
		FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) server.func_213297_N();
		Entity copy = packet.type.getCustomClientFactory().apply(packet, new World(true));
		assertEquals(server.getClass(), copy.getClass());
		return (MobEntity) copy;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static List<Float> renderPose(EntityRenderer renderer, MobEntity entity, float limbSwing, float headYaw, int age) {
		entity.limbSwing = limbSwing;
		entity.limbSwingAmount = 0.5F;
		entity.rotationYawHead = headYaw;
		entity.ticksExisted = age;
		renderer.render(entity, 0, 0);
		Model model = ((LivingRenderer) renderer).getEntityModel();
		// Each part gives three floats in part order, and toList collects them into a new list, so
		// a later render on the same model does not change an earlier result.
		return model.parts.stream().flatMap(p -> List.of(p.field_78795_f, p.field_78796_g, p.field_78808_h).stream()).toList();
	}

	@Test
	void eachRendererHasItsTextureAndPosesItsModel() {
		for (String name : SpawnEggTest.CREATURES) {
			MobEntity entity = clientCopy(name);
			EntityRenderer<?> renderer = Minecraft.func_71410_x().getRenderManager().getRenderer(type(name));
			assertInstanceOf(LivingRenderer.class, renderer, name);
			assertEquals(0.5F, renderer.getShadowSize());
			// The texture path is the creature's name, except for scarab, which uses
			// scarab_texture; for example, the name cactiny gives
			// riftstorm_rpg:textures/cactiny.png.
			assertEquals("riftstorm_rpg:textures/" + (name.equals("scarab") ? "scarab_texture" : name) + ".png", texture(renderer, entity).toString());
			// The first pose is taken at rest and the second with limb swing 1.5, head yaw 40 and
			// age 30; equal lists would mean the model ignored all three.
			assertNotEquals(renderPose(renderer, entity, 0, 0, 0), renderPose(renderer, entity, 1.5F, 40, 30), name);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object texture(EntityRenderer renderer, Entity entity) {
		return renderer.func_110775_a(entity);
	}

	@Test
	void cactinyArmsSwingOppositeWaysOnTheSameAxis() {
		EntityType<?> type = type("cactiny");
		EntityRenderer<?> renderer = Minecraft.func_71410_x().getRenderManager().getRenderer(type);
		renderPose(renderer, clientCopy("cactiny"), 0, 0, 0);
		List<ModelRenderer> parts = ((LivingRenderer<?, ?>) renderer).getEntityModel().parts;
		// The last two parts in the model's list are taken to be the two arms, so the test depends
		// on the order of the parts.
		ModelRenderer arm1 = parts.get(parts.size() - 2), arm2 = parts.get(parts.size() - 1);
		assertEquals(-0.5F, arm1.field_78795_f, 1e-6);
		assertEquals(0.5F, arm2.field_78795_f, 1e-6);
		assertEquals(0, arm2.field_78796_g);
	}
}
