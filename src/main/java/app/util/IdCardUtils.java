package app.util;

/**
 * Resident identity card numbers: 18 characters whose last one is the ISO 7064 MOD 11-2 check
 * character of the first 17 digits.
 */
public class IdCardUtils {
    public static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    public static final String CHECK_CHARS = "10X98765432";

    public static boolean isValid(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == CHECK_CHARS.charAt(sum % 11);
    }
}
