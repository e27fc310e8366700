/*
 * Declares one create method that returns an Object on each call.
 */
package factory;

public interface InstanceFactory {
    Object create();
}
