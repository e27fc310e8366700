/*
 * Declares one no-argument release method for implementers to provide.
 */
package common;

public interface Releasable {
    void release();
}
