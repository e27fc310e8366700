/*
 * Computes a value on the first getValue call and caches it for every later caller and thread. It
 * uses double-checked locking on a volatile field, with Markers.UNINITIALIZED marking the
 * not-yet-computed state.
 */
package util;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import functions.Provider;

public final class SynchronizedLazy<T> implements LazyValue<T>, Serializable {

    public volatile Object value;
    public Provider<? extends T> initializer;

    public final Object lock;

    public SynchronizedLazy(Provider<? extends T> initializer, Object lock, int mask) {
        this.initializer = initializer;
        value = Markers.UNINITIALIZED;
        // the lock argument is ignored; the instance itself is used as lock
        this.lock = this;
    }

    @Override
    public String toString() {
        // Reading the field here avoids forcing computation just to print the object.
        return (value != Markers.UNINITIALIZED) ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public T getValue() {
        Object _value = value;

        // Fast path: once the value is set, this volatile read returns it without taking the lock.
        if (_value != Markers.UNINITIALIZED) {
            return (T) _value;
        }

        synchronized (lock) {
            if (value == Markers.UNINITIALIZED) {
                Provider<? extends T> newInitializer = this.initializer;
                Intrinsics.checkNotNull(newInitializer);
                // If invoke throws, value stays UNINITIALIZED and the initializer is kept, so a
                // later call retries.
                value = newInitializer.invoke();
                // The provider is dropped once its result is stored, so the object no longer
                // refers to it.
                initializer = null;
            }
            return (T) value;
        }
    }
}
