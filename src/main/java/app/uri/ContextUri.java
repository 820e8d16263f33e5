package app.uri;

import app.documents.DocumentAccess;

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
     * True when the document exists. The no-arg constructor leaves both fields null.
     */
    public boolean isValid() {
        return DocumentAccess.exists(this.context, this.uri);
    }

    public ContextUri() {
    }
}
