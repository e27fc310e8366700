package config;

/**
 * The configuration registry; RegistryHolder keeps the one instance.
 */
public final class Registry {
}
