/*
 * Holds one Registry, created once when this class is first initialized.
 */
package config;

public final class RegistryHolder {
    public static final Registry registry = new Registry();
}
