package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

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
     * because the registry is already restored.
     */
    public void a(Bundle savedState) {
        Lifecycle lifecycle = a.getLifecycle();
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during "
                    + "owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator(a));
        // A second restore throws; a null savedState restores nothing.
        b.performRestore(lifecycle, savedState);
    }

    /**
     * This writes under the same key that a reads. Restored entries are copied first, so a
     * provider's bundle replaces a restored one with the same key, and entries without a provider
     * are kept.
     */
    public void b(Bundle outBundle) {
        SavedStateRegistry registry = b;
        Objects.requireNonNull(registry);
        registry.performSave(outBundle);
    }
}
