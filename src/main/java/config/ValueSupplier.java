/*
 * Declares one method that supplies a default value as an Object.
 */
package config;

public interface ValueSupplier {
    Object getDefaultValue();
}
