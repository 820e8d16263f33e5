/*
 * Runnable that performs one deferred action on target, chosen by kind: kind 0 stores argument as
 * the "TryTimes" count in a TryOutManager's preferences, and any other kind passes argument to a
 * BillingManager's processSetupResult.
 */
package app.fonts;

import android.content.SharedPreferences;

import app.clip.store.TryOutManager;

import app.billing.core.BillingManager;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    public DeferredTask(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TryOutManager tryOutManager = (TryOutManager) this.target;
                SharedPreferences.Editor editor = tryOutManager.prefs.edit();
                editor.putInt("TryTimes", this.argument);
                // commit writes synchronously, so a read made right after this task runs sees the
                // new count.
                editor.commit();
                break;
            default:
                ((BillingManager) this.target).processSetupResult(this.argument);
                break;
        }
    }
}
