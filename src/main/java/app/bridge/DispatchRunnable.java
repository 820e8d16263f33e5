/*
 * Posted work chosen by whether outerHashCode is zero: either it updates a BaseProActivity's pro
 * state after billing setup, or it forwards one and surface to the callback's b.j call.
 */
package app.bridge;

public final class DispatchRunnable implements Runnable {
    public final Object callback;
    public final int one;
    public final Object surface;
    public final int outerHashCode;

    public DispatchRunnable(Object callback, int one, Object surface, int outerHashCode) {
        this.outerHashCode = outerHashCode;
        this.callback = callback;
        this.one = one;
        this.surface = surface;
    }

    @Override
    public final void run() {
        switch (outerHashCode == 0 ? 0 : 1) {
            default: {
                c0.a_2 bridge = (c0.a_2) callback;
                Object object = this.surface;
                bridge.b.j(this.one, object);
                break;
            }
            case 0: {
                // Refreshes the pro state and calls onProReady before choosing what to show; one
                // carries the billing setup result code passed in by SetupResultListener.
                BaseProActivity baseProActivity = (BaseProActivity) callback;
                l4.a_2 upgradeAction = (l4.a_2) surface;
                baseProActivity.refreshProState();
                baseProActivity.onProReady();
                BaseProActivity bridge = baseProActivity;
                // When isAdsAllowed is true, the dialog closes with a fixed toast. Otherwise one
                // picks the path: 0 asks ensureProAccess to run the upgrade action through an
                // UpgradeCallback, 1 and 2 close the dialog with different toasts, and other codes
                // leave the dialog open.
                if (bridge.isAdsAllowed()) {
                    bridge.dismissDialog();
                    bridge.showToast(2131624318, 0);
                } else {
                    switch (one) {
                        case 0: {
                            bridge.ensureProAccess(new UpgradeCallback(bridge, upgradeAction));
                            break;
                        }
                        case 1: {
                            bridge.dismissDialog();
                            bridge.showToast(2131624436, 0);
                            break;
                        }
                        case 2: {
                            bridge.dismissDialog();
                            bridge.showToast(2131624440, 1);
                            break;
                        }
                    }
                }
            }
        }
    }

}
