// Stand-in for Minecraft's ModelRenderer (not the real class): a model part with its pivot, angles (radians),
// boxes and child parts. Rendering draws nothing; it visits the children.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
	public float rotationPointX, rotationPointY, rotationPointZ;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean showModel = true;
	public final List<ModelBox> cubeList = new ArrayList<>();
	public final List<ModelRenderer> childModels = new ArrayList<>();
	private int textureOffsetX, textureOffsetY;

	/** A box: its corner and size in pixels, grown by delta, its texture offset and whether mirrored. */
	public record ModelBox(float x, float y, float z, float width, float height, float depth, float delta, int u, int v, boolean mirror) {
	}

	public ModelRenderer(Model model) {
		model.parts.add(this);
	}

	public ModelRenderer func_78784_a(int u, int v) {
		textureOffsetX = u;
		textureOffsetY = v;
		return this;
	}

	public void func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		cubeList.add(new ModelBox(x, y, z, width, height, depth, delta, textureOffsetX, textureOffsetY, mirror));
	}

	public void func_78792_a(ModelRenderer child) {
		childModels.add(child);
	}

	public void func_78793_a(float x, float y, float z) {
		rotationPointX = x;
		rotationPointY = y;
		rotationPointZ = z;
	}

	/**
	 * Leaves the matrix stack alone; Minecraft moves and turns it by pivot and angles.
	 */
	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		if (showModel)
			for (ModelRenderer child : childModels)
				child.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
}
