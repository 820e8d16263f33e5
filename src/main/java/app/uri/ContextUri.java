package app.uri;

import app.color.AppUtils;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.play_billing.m0_2;

public final class ContextUri extends m0_2 {

    public Context context;
    public Uri uri;

    public ContextUri(Context context, Uri uri) {
        super();
        this.context = context;
        this.uri = uri;
    }

    /**
     * True when AppUtils.hasChildDocuments reports children. The no-arg constructor leaves both
     * fields null.
     */
    public boolean isValid() {
        return AppUtils.hasChildDocuments(this.context, this.uri);
    }

    public ContextUri() {
    }
}
