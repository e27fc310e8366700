package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import collection.IterableMap;

import java.util.Map;
import java.util.Objects;

public final class b_2 {

    public final SavedStateRegistryOwner a;
    public final SavedStateRegistry b;

    /**
     * This pairs the owner with a fresh SavedStateRegistry.
     */
    public b_2(SavedStateRegistryOwner owner) {
        this.a = owner;
        this.b = new SavedStateRegistry();
    }

    /**
     * Call this once, while the owner's lifecycle is still INITIALIZED. A second call throws
     * because mRestored is already set.
     */
    public void a(Bundle savedState) {
        Lifecycle lifecycle = a.getLifecycle();
        // The cast assumes the owner's lifecycle is a LifecycleRegistry.
        if (((LifecycleRegistry) lifecycle).mState != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during "
                    + "owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator(a));
        SavedStateRegistry registry = b;
        if (registry.mRestored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // A null savedState leaves mRestoredState unchanged.
        if (savedState != null) {
            registry.mRestoredState = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.addObserver(new SavedStateRegistry$1(registry));
        registry.mRestored = true;
    }

    /**
     * This writes under the same key that a reads. Restored entries are copied first, so a
     * provider's bundle replaces a restored one with the same key, and entries without a provider
     * are kept.
     */
    public void b(Bundle outBundle) {
        SavedStateRegistry registry = b;
        Objects.requireNonNull(registry);
        Bundle components = new Bundle();
        Bundle restoredState = registry.mRestoredState;
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        IterableMap.AdditionsIterator iterator = registry.mComponents.iteratorWithAdditions();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            components.putBundle((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }
        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }
}
