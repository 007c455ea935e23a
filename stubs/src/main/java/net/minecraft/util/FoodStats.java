// Stand-in for Minecraft's FoodStats (not the real class): a player's hunger and saturation.
package net.minecraft.util;

import net.minecraft.item.Food;

public class FoodStats {
	private int foodLevel = 20;
	private float saturationLevel = 5;

	public void addStats(int hunger, float saturationModifier) {
		foodLevel = Math.min(hunger + foodLevel, 20);
		saturationLevel = Math.min(saturationLevel + hunger * saturationModifier * 2.0F, foodLevel);
	}

	public void consume(Food food) {
		addStats(food.getHealing(), food.getSaturation());
	}

	public boolean needFood() {
		return foodLevel < 20;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public float getSaturationLevel() {
		return saturationLevel;
	}

	public void setFoodSaturationLevel(float saturationLevel) {
		this.saturationLevel = saturationLevel;
	}
}
