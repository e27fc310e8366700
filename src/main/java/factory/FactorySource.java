package factory;

/**
 * Where an InstanceFactory comes from.
 */
public interface FactorySource {
}
