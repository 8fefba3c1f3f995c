/*
 * Encrypts, decrypts and computes both MAC variants with TDESUtils, taking data and key from the
 * first two command-line arguments; fewer than two arguments throws
 * ArrayIndexOutOfBoundsException.
 */
import com.baidu.security.TDESUtils;

/**
 * 示例：java -cp target/classes example/Example.java <data> <key>
 */
public class Example {

	public static void main(String[] args) {
		String data = args[0];
		String key = args[1];
		String encrypted = TDESUtils.encrypt(data, key);
		System.out.println("encrypt:       " + encrypted);
		System.out.println("decrypt:       " + TDESUtils.decrypt(encrypted, key));
		System.out.println("MAC_PBOC_TDES: " + TDESUtils.MAC_PBOC_TDES(data, key));
		System.out.println("MAC_ECB:       " + TDESUtils.MAC_ECB(data, key));
	}
}
