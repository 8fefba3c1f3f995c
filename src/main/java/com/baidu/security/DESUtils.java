package com.baidu.security;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES加解密算法（ECB模式，无填充）
 */
public class DESUtils {

	/** DES算法 */
	private static final String algorithm = "DES/ECB/NoPadding";

	/**
	 * DES加密
	 * 
	 * @param data
	 *            数据（8字节的整数倍）
	 * @param key
	 *            密钥（取前8字节）
	 * @return 密文
	 */
	public static byte[] encrypt(byte[] data, byte[] key) {
		return crypt(Cipher.ENCRYPT_MODE, data, key);
	}

	/**
	 * DES解密
	 * 
	 * @param data
	 *            密文（8字节的整数倍）
	 * @param key
	 *            密钥（取前8字节）
	 * @return 数据
	 */
	public static byte[] decrypt(byte[] data, byte[] key) {
		return crypt(Cipher.DECRYPT_MODE, data, key);
	}

	/**
	 * DES运算
	 * 
	 * @param mode
	 *            加密或解密
	 * @param data
	 *            数据
	 * @param key
	 *            密钥
	 * @return 结果，出错时为null
	 */
	private static byte[] crypt(int mode, byte[] data, byte[] key) {
		try {
			Cipher cipher = Cipher.getInstance(algorithm);
			// Only key bytes 0-7 are used. A key under 8 bytes throws IllegalArgumentException,
			// which the catch below does not handle.
			cipher.init(mode, new SecretKeySpec(key, 0, 8, "DES"));
			return cipher.doFinal(data);
		} catch (GeneralSecurityException e) {
			return null;
		}
	}
}
