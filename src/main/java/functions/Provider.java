package functions;

/**
 * Supplies a value when invoked.
 */
public interface Provider<T> {
    T invoke();
}
