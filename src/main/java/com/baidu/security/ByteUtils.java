package com.baidu.security;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * 字节数组工具
 */
public class ByteUtils {

	/**
	 * 填充数据至长度的整数倍
	 * 
	 * @param data
	 *            数据
	 * @param length
	 *            块长度
	 * @param first
	 *            首个填充字节
	 * @param fill
	 *            其余填充字节
	 * @param force
	 *            已是整数倍时是否仍填充一整块
	 * @return 填充后的数据
	 */
	public static byte[] format(byte[] data, int length, int first, int fill,
			boolean force) {
		// Always 1..length, never 0: 10 bytes with length 8 gives 6, while 16 bytes gives a full
		// 8. A length of 0 throws ArithmeticException.
		int pad_length = length - data.length % length;
		if (pad_length == length && !force) {
			// Without force, aligned input comes back as the same array, not a copy.
			return data;
		}
		byte[] format = Arrays.copyOf(data, data.length + pad_length);
		format[data.length] = (byte) first;
		// When pad_length is 1, this range is empty and only the first byte is written.
		Arrays.fill(format, data.length + 1, format.length, (byte) fill);
		return format;
	}

	/**
	 * 按块长度拆分数据
	 * 
	 * @param data
	 *            数据
	 * @param length
	 *            块长度
	 * @return 数据块
	 */
	public static byte[][] split(byte[] data, int length) {
		// Integer division drops a trailing partial block, so data should be padded first.
		byte[][] split = new byte[data.length / length][];
		for (int i = 0; i < split.length; i++) {
			split[i] = Arrays.copyOfRange(data, i * length, (i + 1) * length);
		}
		return split;
	}

	/**
	 * 异或运算
	 * 
	 * @param a
	 *            数据块
	 * @param b
	 *            数据块
	 * @return 异或结果
	 */
	public static byte[] xor(byte[] a, byte[] b) {
		// Result takes a's length; b must be at least as long.
		byte[] xor = new byte[a.length];
		for (int i = 0; i < a.length; i++) {
			xor[i] = (byte) (a[i] ^ b[i]);
		}
		return xor;
	}

	/**
	 * 字节数组转字符串（去掉末尾填充的0）
	 * 
	 * @param data
	 *            数据
	 * @param encode
	 *            编码
	 * @return 字符串
	 */
	public static String toString(byte[] data, String encode) {
		int data_length = data.length;
		// All trailing zero bytes are dropped, including zeros that belonged to the data.
		while (data_length > 0 && data[data_length - 1] == 0) {
			data_length--;
		}
		try {
			return new String(data, 0, data_length, encode);
		} catch (UnsupportedEncodingException e) {
			// An unknown encoding yields the same empty string as empty data.
			return "";
		}
	}
}
