/*
 * Represents a three-part version, each part in 0..255. The parts are packed into one int code,
 * which alone drives ordering, equality and hashing, while toString prints the parts joined by
 * dots.
 */
package util;

import kotlin.jvm.internal.Intrinsics;

final public class Version implements Comparable {

    public final int major;
    public final int minor;
    public final int patch;

    public final int code;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;

        // Each part must fit in one byte, otherwise the shifts below would let parts overlap and
        // break ordering.
        boolean ok = (major >= 0 && major < 256) && (minor >= 0 && minor < 256) && (patch >= 0 && patch < 256);
        if (!ok) {
            throw new IllegalArgumentException("Version components are out of range: " + major + "." + minor + "." + patch);
        }

        // one byte per component, so versions compare as plain numbers
        this.code = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public int compareTo(Object o) {
        Version other = (Version) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // This subtraction cannot overflow because codes lie in 0..16777215; for example, 1.6.21
        // has code 65536+1536+21 = 67093.
        return code - other.code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Version)) {
            return false;
        }
        // Equal codes imply equal parts, since each part has its own byte.
        return code == ((Version) other).code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }

    public static final Version CURRENT = new Version(1, 6, 21);
}
