/*
 * Declares one release method that receives the object to act on.
 */
package common;

public interface ReleaseHandler {
    void release(Object object);
}
