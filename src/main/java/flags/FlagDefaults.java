package flags;

/**
 * Keeps the default value of a flag: off until set.
 */
public final class FlagDefaults {
    public static final FlagDefaults INSTANCE = new FlagDefaults();

    public Object defaultValue = Boolean.FALSE;

    public FlagDefaults get() {
        return this;
    }

    public Object read() {
        return defaultValue;
    }
}
