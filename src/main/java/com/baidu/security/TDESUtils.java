package com.baidu.security;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * 3DES加解密算法
 */
public class TDESUtils {

	/** UTF-8编码 */
	private static final String encode = "UTF-8";

	/**
	 * 3DES加密
	 * 
	 * @param data_str
	 *            数据
	 * @param key_str
	 *            密钥
	 * @return 密文
	 */
	public static String encrypt(String data_str, String key_str) {
		// Null or empty input returns an empty string instead of throwing, so callers cannot tell
		// bad input from an empty result.
		if (data_str == null || key_str == null || data_str.equals("")
				|| key_str.equals("")) {
			return "";
		}
		/** data */
		byte[] data_byte = null;
		try {
			// UTF-8 is always available in Java, so this catch branch is not reached in practice.
			data_byte = data_str.getBytes(encode);
		} catch (UnsupportedEncodingException e) {
			return "";
		}
		data_byte = ByteUtils.format(data_byte, 8, 0, 0, false);
		/** key */
		byte[] key_byte = null;
		try {
			key_byte = key_str.getBytes(encode);
		} catch (UnsupportedEncodingException e) {
			return "";
		}
		key_byte = ByteUtils.format(key_byte, 16, 0, 0, false);
		/** encrypted_data */
		byte[] encrypt_byte = encrypt(data_byte, key_byte);

		// The decrypt method reads this hex string back with HexUtils.toBytes.
		String encrypt = HexUtils.toHexString(encrypt_byte);

		return encrypt;
	}

	/**
	 * 3DES加密
	 * 
	 * @param data
	 *            数据
	 * @param key
	 *            密钥
	 * @return 密文
	 */
	public static byte[] encrypt(byte[] data, byte[] key) {
		// This is two-key encrypt-decrypt-encrypt, with the left key used as both the first and
		// the third key.
		byte[] encrypt = null;

		/** 密钥 */
		/* 左密钥 */
		byte[] key_left = getLeftKey(key);
		/* 右密钥 */
		byte[] key_right = getRightKey(key);

		/** 3DES运算 */
		/* DES加密（左密钥） */
		byte[] temp1 = DESUtils.encrypt(data, key_left);
		/* DES解密（右密钥） */
		byte[] temp2 = DESUtils.decrypt(temp1, key_right);
		/* DES加密（左密钥） */
		encrypt = DESUtils.encrypt(temp2, key_left);

		return encrypt;
	}

	/**
	 * 3DES解密
	 * 
	 * @param encrypted_data_str
	 *            密文
	 * @param key_str
	 *            密钥
	 * @return 数据
	 */
	public static String decrypt(String encrypted_data_str, String key_str) {
		if (encrypted_data_str == null || key_str == null
				|| encrypted_data_str.equals("") || key_str.equals("")) {
			return "";
		}
		/** encrypted_data */
		byte[] encrypted_data_byte = null;

		/** key */
		byte[] key_byte = null;
		try {
			key_byte = key_str.getBytes(encode);
		} catch (UnsupportedEncodingException e) {
			return "";
		}
		key_byte = ByteUtils.format(key_byte, 16, 0, 0, false);

		List<Byte> list = HexUtils.toBytes(encrypted_data_str);
		encrypted_data_byte = new byte[list.size()];
		for (int i = 0; i < list.size(); i++) {
			encrypted_data_byte[i] = list.get(i);
		}

		/** decrypted_data */
		byte[] decrypt_byte = decrypt(encrypted_data_byte, key_byte);

		String decrypt = ByteUtils.toString(decrypt_byte, encode);

		return decrypt;
	}

	/**
	 * 3DES解密
	 * 
	 * @param encrypted_data
	 *            密文
	 * @param key
	 *            密钥
	 * @return 数据
	 */
	public static byte[] decrypt(byte[] encrypted_data, byte[] key) {
		// These steps undo encrypt in reverse order: decrypt with the left key, encrypt with the
		// right key, then decrypt with the left key.
		byte[] decrypt = null;

		/** 密钥 */
		/* 左密钥 */
		byte[] key_left = getLeftKey(key);
		/* 右密钥 */
		byte[] key_right = getRightKey(key);

		/** 3DES运算 */
		/* DES解密（左密钥） */
		byte[] temp1 = DESUtils.decrypt(encrypted_data, key_left);
		/* DES加密（右密钥） */
		byte[] temp2 = DESUtils.encrypt(temp1, key_right);
		/* DES解密（左密钥） */
		decrypt = DESUtils.decrypt(temp2, key_left);

		return decrypt;
	}

	/**
	 * MAC PBOC TDES运算
	 * 
	 * @param data_str
	 *            数据
	 * @param key_str
	 *            密钥
	 * @return MAC
	 */
	public static String MAC_PBOC_TDES(String data_str, String key_str) {
		if (data_str == null || key_str == null || data_str.equals("")
				|| key_str.equals("")) {
			return "";
		}
		/* key */
		byte[] key_byte = null;
		try {
			key_byte = key_str.getBytes(encode);
		} catch (UnsupportedEncodingException e) {
			return "";
		}
		key_byte = ByteUtils.format(key_byte, 16, 0, 0, false);
		/* vector */
		byte[] vector = new byte[8];
		/* mac */
		byte[] mac_byte = null;
		try {
			mac_byte = MAC_PBOC_TDES(data_str.getBytes(encode), key_byte, vector);
		} catch (UnsupportedEncodingException e) {
			return "";
		}
		String mac = HexUtils.toBCD(mac_byte);

		return mac;
	}

	/**
	 * MAC PBOC TDES运算
	 * 
	 * @param data
	 *            数据
	 * @param key
	 *            密钥
	 * @param vector
	 *            向量
	 * @return MAC
	 */
	public static byte[] MAC_PBOC_TDES(byte[] data, byte[] key, byte[] vector) {
		/** data */
		byte[] format_byte = ByteUtils.format(data, 8, 0x80, 0, true);

		/** key */
		/* 左密钥 */
		byte[] key_left = getLeftKey(key);
		/* 右密钥 */
		byte[] key_right = getRightKey(key);

		/** MAC */
		byte[][] split = ByteUtils.split(format_byte, 8);
		// The chain starts from the caller's vector, and each 8-byte block is XORed into it and
		// then encrypted with the left key only. The right key is used once, after the last block,
		// so changing this order changes every MAC.
		byte[] xor = vector;
		for (int i = 0; i < split.length; i++) {
			xor = ByteUtils.xor(split[i], xor);
			xor = DESUtils.encrypt(xor, key_left);
		}
		/* DES解密（右密钥） */
		byte[] mac = DESUtils.decrypt(xor, key_right);
		/* DES加密（左密钥） */
		mac = DESUtils.encrypt(mac, key_left);

		return mac;
	}

	/**
	 * MAC ECB运算
	 * 
	 * @param data_str
	 *            数据
	 * @param key_str
	 *            密钥
	 * @return MAC
	 */
	public static String MAC_ECB(String data_str, String key_str) {
		if (data_str == null || key_str == null || data_str.equals("")
				|| key_str.equals("")) {
			return "";
		}
		/* key */
		byte[] key_byte = null;
		try {
			key_byte = key_str.getBytes(encode);
		} catch (UnsupportedEncodingException e) {
			return "";
		}
		key_byte = ByteUtils.format(key_byte, 16, 0, 0, false);
		/* mac */
		byte[] mac_byte = null;
		try {
			mac_byte = MAC_ECB(data_str.getBytes(encode), key_byte);
		} catch (UnsupportedEncodingException e) {
			return "";
		}
		String mac = HexUtils.toBCD(mac_byte);

		return mac;
	}

	/**
	 * MAC ECB运算
	 * 
	 * @param data
	 *            数据
	 * @param key
	 *            密钥
	 * @return MAC
	 */
	public static byte[] MAC_ECB(byte[] data, byte[] key) {
		/** data */
		byte[] format_byte = ByteUtils.format(data, 8, 0, 0, false);

		/* 数据块逐块异或 */
		byte[][] split = ByteUtils.split(format_byte, 8);
		// The blocks are XORed together without a key, starting from the first block. An empty
		// split array would fail here.
		byte[] xor = split[0];
		for (int i = 1; i < split.length; i++) {
			xor = ByteUtils.xor(split[i], xor);
		}
		/* mac */
		byte[] mac = null;

		/** key */
		/* 左密钥 */
		byte[] key_left = ByteUtils.split(key, 8)[0];
		/* 右密钥 */
		byte[] key_right = ByteUtils.split(key, 8)[1];

		mac = DESUtils.encrypt(xor, key_left);
		// The running value is XORed with this fixed block after the first encryption and before
		// the final triple pass.
		byte[] padding = { (byte) 0x80, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };
		mac = ByteUtils.xor(mac, padding);
		mac = DESUtils.encrypt(mac, key_left);
		mac = DESUtils.decrypt(mac, key_right);
		mac = DESUtils.encrypt(mac, key_left);

		return mac;
	}

	/**
	 * 获取左密钥
	 * 
	 * @param key
	 *            密钥
	 * @return 左密钥
	 */
	private static byte[] getLeftKey(byte[] key) {
		// For a 16-byte key, bytes 0 to 7 form the left key and bytes 8 to 15 form the right key.
		// With an odd length, the last byte goes to neither half.
		byte[] left = new byte[key.length / 2];
		for (int i = 0; i < key.length / 2; i++) {
			left[i] = key[i];
		}
		return left;
	}

	/**
	 * 获取右密钥
	 * 
	 * @param key
	 *            密钥
	 * @return 右密钥
	 */
	private static byte[] getRightKey(byte[] key) {
		byte[] right = new byte[key.length / 2];
		for (int i = 0; i < key.length / 2; i++) {
			right[i] = key[key.length / 2 + i];
		}
		return right;
	}
}
