/*
 * Hashes a string with MD5 and returns the digest as hex through HexUtils. If MD5 is unavailable,
 * it falls back to an empty digest.
 */
package app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
	
	public static String md5(String plainText) {
		byte[] secretBytes = null;
		// getBytes uses the platform default charset, which is UTF-8 on Android; a null input
		// throws NullPointerException.
		byte[] pswBytes = plainText.getBytes();
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(pswBytes);
			secretBytes = md.digest();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			secretBytes = new byte[0];
		}

		return HexUtils.toHex(secretBytes);
	}
}
