package common;

/**
 * The type a ParamHandler accepts.
 */
public interface Payload {
}
