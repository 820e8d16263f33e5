/*
 * Keeps saved-state flags for an owner and attaches to it once. performAttach must run while the
 * state read through T() is still o_2.INITIALIZED, and only once. It then calls
 * registryController.create and passes a RestoreObserver to T().a, which from then on toggles
 * canSave.
 */
package savedstate;

import android.os.Bundle;

import androidx.lifecycle.L_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.t_2;

import app.collage.ui.ComponentFactory;

import host.FactoryDelegate;

import java.util.LinkedHashMap;

public final class SavedStateController {
    public final FactoryDelegate owner;
    public final ComponentFactory registryController;
    public final L_2 components;
    public final LinkedHashMap providers;
    public boolean allowRestore;
    public boolean restored;
    public Bundle savedState;
    /**
     * True from construction, before any event has reached a RestoreObserver.
     */
    public boolean canSave = true;

    public SavedStateController(FactoryDelegate owner, ComponentFactory registryController) {
        this.owner = owner;
        this.registryController = registryController;
        this.components = new L_2();
        this.providers = new LinkedHashMap();
    }

    public final void performAttach() {
        t_2 lifecycleOwner = this.owner;
        if (lifecycleOwner.T().c != o_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        } else if (this.restored) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        } else {
            this.registryController.create();
            lifecycleOwner.T().a(new RestoreObserver(this));
            // Set only after create and the observer hand-off succeed, so if either throws, a
            // later attach isn't refused as a repeat.
            this.restored = true;
        }
    }
}
