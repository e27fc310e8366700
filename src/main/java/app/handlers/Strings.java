/*
 * Small string helpers: plain concatenation and a StringBuilder seeded with given text.
 */
package app.handlers;

public final class Strings {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder startBuilder(String text) {
        return (new StringBuilder()).append(text);
    }
}
