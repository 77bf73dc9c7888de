// Stand-in for Forge 14.23's net.minecraftforge.fml.common.network.ByteBufUtils: UTF-8 strings with a varint length prefix on a ByteBuf.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class ByteBufUtils
{
	/** Writes the UTF-8 byte count as a varint of at most 3 bytes, then the bytes; a null string throws. */
	public static void writeUTF8String(ByteBuf to, String string)
	{
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		// A 3-byte length prefix is allowed here, and reading accepts 3. Forge caps both at 2
		// bytes, so longer strings pass here that Forge rejects.
		if (varIntByteCount(bytes.length) > 3)
		{
			throw new IllegalArgumentException("The string is too long for this encoding.");
		}
		writeVarInt(to, bytes.length);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from)
	{
		int length = readVarInt(from, 3);
		String s = from.toString(from.readerIndex(), length, StandardCharsets.UTF_8);
		from.readerIndex(from.readerIndex() + length);
		return s;
	}

	private static int varIntByteCount(int value)
	{
		int count = 1;
		while ((value & ~0x7F) != 0)
		{
			value >>>= 7;
			count++;
		}
		return count;
	}

	private static void writeVarInt(ByteBuf to, int value)
	{
		while ((value & ~0x7F) != 0)
		{
			to.writeByte((value & 0x7F) | 0x80);
			value >>>= 7;
		}
		to.writeByte(value);
	}

	private static int readVarInt(ByteBuf from, int maxBytes)
	{
		int value = 0;
		int count = 0;
		int b;
		do
		{
			if (count >= maxBytes)
			{
				throw new IllegalArgumentException("Varint longer than " + maxBytes + " bytes");
			}
			b = from.readByte();
			value |= (b & 0x7F) << (7 * count);
			count++;
		}
		while ((b & 0x80) != 0);
		return value;
	}
}
