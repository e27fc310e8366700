package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.Objects;

public final class SavedStateController {

    public final SavedStateRegistryOwner owner;
    public final SavedStateRegistry registry;

    /**
     * This pairs the owner with a fresh SavedStateRegistry.
     */
    public SavedStateController(SavedStateRegistryOwner owner) {
        this.owner = owner;
        this.registry = new SavedStateRegistry();
    }

    /**
     * Call this once, while the owner's lifecycle is still INITIALIZED. A second call throws
     * because the registry is already restored.
     */
    public void performRestore(Bundle savedState) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during "
                    + "owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator(owner));
        // A second restore throws; a null savedState restores nothing.
        registry.performRestore(lifecycle, savedState);
    }

    /**
     * This writes under the same key that performRestore reads. Restored entries are copied
     * first, so a provider's bundle replaces a restored one with the same key, and entries without
     * a provider are kept.
     */
    public void performSave(Bundle outBundle) {
        Objects.requireNonNull(registry);
        registry.performSave(outBundle);
    }
}
