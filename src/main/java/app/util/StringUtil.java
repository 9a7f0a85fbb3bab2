package app.util;

/**
 * Small text helpers.
 */
public class StringUtil {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** "" for null, otherwise the value's text. */
    public static String safeString(Object value) {
        return value == null ? "" : value.toString();
    }
}
