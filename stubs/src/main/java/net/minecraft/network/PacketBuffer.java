// Stand-in for Minecraft's PacketBuffer (not the real class): a netty buffer, wrapped by delegation through
// netty's WrappedByteBuf (so it is a ByteBuf), with the game's var-int and block-position codings.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.WrappedByteBuf;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer extends WrappedByteBuf {
	public PacketBuffer(ByteBuf wrapped) {
		super(wrapped);
	}

	/** Packs x and z in 26 bits each and y in 12 into one long. */
	public PacketBuffer func_179255_a(BlockPos pos) {
		writeLong(((long) pos.func_177958_n() & 0x3FFFFFF) << 38 | ((long) pos.func_177952_p() & 0x3FFFFFF) << 12 | (pos.func_177956_o() & 0xFFF));
		return this;
	}

	public BlockPos func_179259_c() {
		long packed = readLong();
		return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
	}

	/** Seven bits a byte, low first; the high bit says another byte follows. */
	public PacketBuffer func_150787_b(int value) {
		while ((value & ~0x7F) != 0) {
			writeByte(value & 0x7F | 0x80);
			value >>>= 7;
		}
		writeByte(value);
		return this;
	}

	public int func_150792_a() {
		int value = 0;
		int shift = 0;
		byte b;
		// No five-byte limit here; vanilla throws once a var-int runs longer.
		do {
			b = readByte();
			value |= (b & 0x7F) << shift;
			shift += 7;
		} while ((b & 0x80) != 0);
		return value;
	}
}
