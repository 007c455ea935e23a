// Stand-in for Minecraft's SilverfishModel (not the real class): seven body segments in a row, each swaying
// from side to side with the entity's age, the middle least.
package net.minecraft.client.renderer.entity.model;

import java.util.List;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class SilverfishModel<T extends Entity> extends SegmentedModel<T> {
	/**
	 * Segments only; Minecraft's model also has three layers.
	 */
	private final ModelRenderer[] bodyParts = new ModelRenderer[7];

	public SilverfishModel() {
		for (int i = 0; i < bodyParts.length; i++) {
			bodyParts[i] = new ModelRenderer(this);
			bodyParts[i].func_78784_a(0, i * 4).func_228303_a_(-1.5F, 0, -1, 3, 2, 2, 0, false);
			bodyParts[i].func_78793_a(0, 22, i * 2 - 6);
		}
	}

	@Override
	public Iterable<ModelRenderer> getParts() {
		return List.of(bodyParts);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		for (int i = 0; i < bodyParts.length; i++)
			bodyParts[i].field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.9F + i * 0.5F) * 0.05F * (1 + Math.abs(i - 3));
	}
}
