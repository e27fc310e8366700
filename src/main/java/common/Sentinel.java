package common;

/**
 * A marker object compared by identity.
 */
public final class Sentinel {
}
