package com.baidu.security;

import java.util.ArrayList;
import java.util.List;

/**
 * 十六进制工具
 */
public class HexUtils {

	/**
	 * 字节数组转十六进制字符串（大写）
	 * 
	 * @param data
	 *            数据
	 * @return 十六进制字符串
	 */
	public static String toHexString(byte[] data) {
		StringBuilder hex = new StringBuilder();
		for (byte b : data) {
			// Two uppercase digits per byte; negatives print unsigned, so -1 gives "FF".
			hex.append(String.format("%02X", b));
		}
		return hex.toString();
	}

	/**
	 * 十六进制字符串转字节
	 * 
	 * @param hex
	 *            十六进制字符串
	 * @return 字节列表
	 */
	public static List<Byte> toBytes(String hex) {
		List<Byte> list = new ArrayList<Byte>();
		for (int i = 0; i < hex.length(); i += 2) {
			// An odd length throws on the last substring; values over 7F wrap negative, so "FF"
			// gives -1.
			list.add((byte) Integer.parseInt(hex.substring(i, i + 2), 16));
		}
		return list;
	}

	/**
	 * 字节数组转BCD字符串（每半字节一位）
	 * 
	 * @param data
	 *            数据
	 * @return BCD字符串
	 */
	public static String toBCD(byte[] data) {
		return toHexString(data);
	}
}
