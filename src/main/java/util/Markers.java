/*
 * Groups several small callbacks in one class. It supplies a default value read through
 * FlagDefaults, releases objects by casting them to Releasable, creates empty TreeSets, and
 * accepts parameters by casting them to Payload. Its static instances are separate objects that
 * serve as identity markers.
 */
package util;

import java.util.TreeSet;

import common.Options;
import common.ParamHandler;
import common.Payload;
import common.Releasable;
import common.ReleaseHandler;
import common.Sentinel;

import flags.FlagDefaults;

import factory.FactorySource;
import factory.InstanceFactory;

import config.Registry;
import config.RegistryHolder;
import config.ValueSupplier;

public class Markers implements ParamHandler, ReleaseHandler, InstanceFactory, ValueSupplier {
    /**
     * These markers are compared by reference, so each must stay a distinct instance;
     * SynchronizedLazy uses UNINITIALIZED to mean no value computed yet.
     */
    public static final Markers UNINITIALIZED = new Markers();
    public static final Markers EMPTY = new Markers();
    public static final Sentinel NONE = new Sentinel();

    public static final Markers ANY = new Markers();
    public static final Markers UNSET = new Markers();

    public Markers() {}

    public Markers(FactorySource source) {}

    @Override
    public Object getDefaultValue() {
        // reading the field makes sure its holder class is initialized
        Registry registry = RegistryHolder.registry;
        return FlagDefaults.INSTANCE.get().read();
    }

    /**
     * A cast failure surfaces as ClassCastException for anything that is not Releasable.
     */
    @Override
    public void release(Object object) {
        ((Releasable) object).release();
    }

    @Override
    public Object create() {
        // The set has no comparator, so any elements added must be mutually Comparable.
        return new TreeSet();
    }

    @Override
    public void accept(Object object, Options options) {
        // only checks the type of the argument
        Payload payload = (Payload) object;
    }
}
