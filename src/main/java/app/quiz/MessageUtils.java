package app.quiz;

public final class MessageUtils {

    /**
     * Only capacity sizes the builder. For example (46, "Invalid index ", 5, ", size is ", 3)
     * gives "Invalid index 5, size is 3".
     */
    public static String format(int capacity, String idx, int preIdx, String sizeIs, int postIdx) {
        return new StringBuilder(capacity).append(idx).append(preIdx).append(sizeIs).append(postIdx).toString();
    }

    public static String statusName(int fromValue) {
        if (fromValue == 1) {
            return "OK";
        }
        if (fromValue == 2) {
            return "BAD_CONFIG";
        }
        if (fromValue == 3) {
            return "AUTH_ERROR";
        }
        // Unknown values give the string "null".
        return "null";
    }
}
