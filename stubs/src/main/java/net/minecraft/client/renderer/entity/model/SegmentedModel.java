// Stand-in for Minecraft's SegmentedModel (not the real class): a model that renders a list of root parts.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public abstract class SegmentedModel<E extends Entity> extends EntityModel<E> {
	public abstract Iterable<ModelRenderer> getParts();

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		// Colour dropped; Minecraft hands it to parts.
		for (ModelRenderer part : getParts())
			part.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
}
