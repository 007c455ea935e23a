// Stand-in for Forge's FMLPlayMessages (not the real class): the messages Forge sends in play.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	/** Tells the client to create an entity: its type, id, position and saved data. */
	public static class SpawnEntity implements IPacket<Object> {
		public final EntityType<?> type;
		public final int entityId;
		public final double posX, posY, posZ;
		public final CompoundNBT data;

		public SpawnEntity(Entity entity) {
			this.type = entity.getType();
			this.entityId = entity.func_145782_y();
			this.posX = entity.func_226277_ct_();
			this.posY = entity.func_226278_cu_();
			this.posZ = entity.func_226281_cx_();
			// Forge sends IEntityAdditionalSpawnData bytes, not this saved NBT.
			this.data = entity.writeWithoutTypeId(new CompoundNBT());
		}
	}
}
