package common;

/**
 * Options handed with a parameter.
 */
public interface Options {
}
