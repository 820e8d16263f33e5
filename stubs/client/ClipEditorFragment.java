/*
 * A stand-in for an ad SDK internal (the builder of its ad service client, not served): create
 * gives a client that connects to nothing.
 */
package client;

import android.content.Context;

import com.google.android.gms.internal.ads.Va;

public final class ClipEditorFragment {
    public ClipEditorFragment(FontViewBinding settings, Context context, Va factory) {
    }

    public Object create(Context context, boolean connect) {
        return new ServiceClient();
    }
}
