// Stand-in for Minecraft's BipedModel (not the real class): head, body, two arms and two legs. The head follows
// the head turn; arms and legs swing in opposite pairs with the limb swing, and the arms sway with age.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelRenderer bipedHead, bipedBody, bipedRightArm, bipedLeftArm, bipedRightLeg, bipedLeftLeg;

	/** modelSize grows every box by that many pixels. */
	public BipedModel(float modelSize) {
		// Vanilla also builds a headwear layer and mirrors the left arm and leg textures, and this
		// stub does neither.
		bipedHead = part(-4, -8, -4, 8, 8, 8, modelSize, 0, 0, 0, 0);
		bipedBody = part(-4, 0, -2, 8, 12, 4, modelSize, 16, 16, 0, 0);
		bipedRightArm = part(-3, -2, -2, 4, 12, 4, modelSize, 40, 16, -5, 2);
		bipedLeftArm = part(-1, -2, -2, 4, 12, 4, modelSize, 40, 16, 5, 2);
		bipedRightLeg = part(-2, 0, -2, 4, 12, 4, modelSize, 0, 16, -1.9F, 12);
		bipedLeftLeg = part(-2, 0, -2, 4, 12, 4, modelSize, 0, 16, 1.9F, 12);
	}

	private ModelRenderer part(float x, float y, float z, float width, float height, float depth, float delta, int u, int v, float pivotX, float pivotY) {
		ModelRenderer part = new ModelRenderer(this);
		part.func_78784_a(u, v).func_228303_a_(x, y, z, width, height, depth, delta, false);
		part.func_78793_a(pivotX, pivotY, 0);
		return part;
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Unlike vanilla, this stub applies no sneaking, riding, swimming, arm pose or attack
		// swing. It also sets the arm sway outright and leaves out the arms' small forward bob
		// with age.
		bipedHead.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		bipedHead.field_78795_f = headPitch * ((float) Math.PI / 180F);
		float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		bipedRightArm.field_78795_f = -swing;
		bipedLeftArm.field_78795_f = swing;
		bipedRightLeg.field_78795_f = swing * 1.4F;
		bipedLeftLeg.field_78795_f = -swing * 1.4F;
		bipedRightArm.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		bipedLeftArm.field_78808_h = -bipedRightArm.field_78808_h;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		for (ModelRenderer part : new ModelRenderer[]{bipedHead, bipedBody, bipedRightArm, bipedLeftArm, bipedRightLeg, bipedLeftLeg})
			part.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
}
