/*
 * Turns bytes into hexadecimal text, two characters per byte.
 */
package app.util;

/** Bytes as lower-case hexadecimal text. */
public class HexUtils {
    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // & 0xF drops the sign extension of negative bytes, so byte -1 (0xFF) gives "ff" and
            // 0x0A gives "0a".
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
