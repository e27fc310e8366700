/*
 * String helpers: one builds an index-and-size message, and the other maps status codes 1 to 3 to
 * names.
 */
package app.quiz;

public final class MessageUtils {

    public static String format(int capacity, String prefix, int index, String separator, int size) {
        return new StringBuilder(capacity).append(prefix).append(index).append(separator).append(size).toString();
    }

    public static String statusName(int status) {
        if (status == 1) {
            return "OK";
        }
        if (status == 2) {
            return "BAD_CONFIG";
        }
        if (status == 3) {
            return "AUTH_ERROR";
        }
        // Any other code returns the four-letter string "null", not a null reference.
        return "null";
    }
}
