/*
 * A stand-in for a play-services internal (the broadcast receiver an updater registers, not
 * served): it receives nothing here.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReceiverWrapper extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public ReceiverWrapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
