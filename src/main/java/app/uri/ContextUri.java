package app.uri;

import app.color.AppUtils;

import android.content.Context;
import android.net.Uri;

public final class ContextUri {

    public Context context;
    public Uri uri;

    public ContextUri(Context context, Uri uri) {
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
