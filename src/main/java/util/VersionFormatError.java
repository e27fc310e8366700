/*
 * An Error subclass that only passes its message on to Error.
 */
package util;

public final class VersionFormatError extends Error {
    public VersionFormatError(String msg) {
        super(msg);
    }
}
