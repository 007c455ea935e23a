// Stand-in for Minecraft's LivingRenderer (not the real class): renders a living entity with its model and
// shadow size. For a frame it poses the model from the entity's limb swing, head turn (relative to its body)
// and age, then renders it, which draws nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	private static final IVertexBuilder NO_OUTPUT = new IVertexBuilder() {
	};
	protected M entityModel;

	public LivingRenderer(EntityRendererManager manager, M model, float shadowSize) {
		super(manager);
		this.entityModel = model;
		this.shadowSize = shadowSize;
	}

	public M getEntityModel() {
		return entityModel;
	}

	@Override
	public void render(T entity, float entityYaw, float partialTicks) {
		// Uses current angles only. Minecraft blends them with the previous tick's by
		// partialTicks.
		float netHeadYaw = MathHelper.wrapDegrees(entity.rotationYawHead - entity.field_70761_aq);
		entityModel.func_225597_a_(entity, entity.limbSwing, Math.min(entity.limbSwingAmount, 1), entity.ticksExisted + partialTicks, netHeadYaw,
				entity.rotationPitch);
		entityModel.func_225598_a_(new MatrixStack(), NO_OUTPUT, 0xF000F0, 0, 1, 1, 1, 1);
	}
}
