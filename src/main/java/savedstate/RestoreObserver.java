/*
 * Flips the given controller's canSave flag from events passed to a: true on n_2.ON_START, false
 * on n_2.ON_STOP, and unchanged on any other event. SavedStateController.performAttach creates one
 * for itself.
 */
package savedstate;

import androidx.lifecycle.n_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;

public final class RestoreObserver implements r_2 {
    public final SavedStateController controller;

    public RestoreObserver(SavedStateController savedStateController) {
        this.controller = savedStateController;
    }

    @Override
    public final void a(t_2 owner, n_2 event) {
        if (event == n_2.ON_START) {
            this.controller.canSave = true;
        } else if (event == n_2.ON_STOP) {
            this.controller.canSave = false;
        }
    }
}
