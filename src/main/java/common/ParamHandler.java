/*
 * Declares a callback that receives an object together with its Options.
 */
package common;

public interface ParamHandler {
    void accept(Object object, Options options);
}
