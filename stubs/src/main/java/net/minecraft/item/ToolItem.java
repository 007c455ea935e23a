// Stand-in for Minecraft's ToolItem (not the real class): a tool that breaks the blocks it suits (its
// effective blocks, or blocks harvested with its Forge tool type) at its tier's speed.
package net.minecraft.item;

import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.Hand;
import net.minecraftforge.common.ToolType;

/**
 * Unlike vanilla, breaking a block does not wear the tool.
 */
public class ToolItem extends TieredItem {
	private final Set<Block> effectiveBlocks;
	private final ToolType toolType;
	protected final float efficiency;
	protected final float attackDamage;
	protected final float attackSpeed;

	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Set<Block> effectiveBlocks, ToolType toolType, Item.Properties properties) {
		super(tier, properties);
		this.effectiveBlocks = effectiveBlocks;
		this.toolType = toolType;
		this.efficiency = tier.func_200928_b();
		this.attackDamage = attackDamage + tier.func_200929_c();
		this.attackSpeed = attackSpeed;
	}

	@Override
	public float getDestroySpeed(ItemStack stack, BlockState state) {
		Block block = state.func_177230_c();
		return block.getProperties().getHarvestTool() == toolType || effectiveBlocks.contains(block) ? efficiency : 1;
	}

	/** A hit wears the tool by 2. */
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		stack.func_222118_a(2, attacker, entity -> entity.func_213334_d(Hand.MAIN_HAND));
		return true;
	}

	@Override
	public Map<String, AttributeModifier> getAttributeModifiers(EquipmentSlotType slot) {
		return handModifiers(slot, attackDamage, attackSpeed);
	}
}
