/*
 * Fixes the expected hex output of TDESUtils encryption, decryption and both MAC methods for set
 * data and keys, and checks that any null or empty data or key makes each method return an empty
 * string.
 */
package com.baidu.security;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TDESUtilsTest {

	@Test
	public void encryptsString() {
		// Ten input bytes give 32 hex digits, which is two 8-byte blocks.
		assertEquals("E98DFED636D4DA2B0E894E8F262EB0EA",
				TDESUtils.encrypt("1234567890", "mykey"));
	}

	@Test
	public void decryptsString() {
		assertEquals("1234567890", TDESUtils.decrypt(
				"E98DFED636D4DA2B0E894E8F262EB0EA", "mykey"));
	}

	@Test
	public void computesPbocMac() {
		assertEquals("1B278266DE3DE787",
				TDESUtils.MAC_PBOC_TDES("1234567890", "mykey"));
	}

	@Test
	public void computesEcbMac() {
		assertEquals("C6B09105E6853506",
				TDESUtils.MAC_ECB("1234567890", "mykey"));
	}

	@Test
	public void padsWholeBlockOnlyForPbocMac() {
		// Eight input bytes encrypt to 16 hex digits, one block, so encryption adds no padding
		// block here.
		assertEquals("4BCB9F0AA1DFDA5F", TDESUtils.encrypt("ABCDEFGH", "k"));
		assertEquals("EC900437FE51C29D", TDESUtils.MAC_PBOC_TDES("ABCDEFGH", "k"));
	}

	@Test
	public void returnsEmptyForNullOrEmptyInput() {
		String[][] inputs = { { null, "k" }, { "", "k" }, { "d", null }, { "d", "" } };
		for (String[] in : inputs) {
			assertEquals("", TDESUtils.encrypt(in[0], in[1]));
			assertEquals("", TDESUtils.decrypt(in[0], in[1]));
			assertEquals("", TDESUtils.MAC_PBOC_TDES(in[0], in[1]));
			assertEquals("", TDESUtils.MAC_ECB(in[0], in[1]));
		}
	}
}
