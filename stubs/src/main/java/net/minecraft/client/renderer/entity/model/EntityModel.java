// Stand-in for Minecraft's EntityModel (not the real class): a model posed from an entity before rendering.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
	/** Sets the parts' angles from the limb swing, swing amount, age in ticks, head yaw and pitch (degrees). */
	public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
