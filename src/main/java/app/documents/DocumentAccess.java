package app.documents;

import android.content.Context;
import android.net.Uri;
import android.support.v4.provider.DocumentFile;

/**
 * Checks on a document of a picked folder tree, answered by the support library's DocumentFile.
 */
public final class DocumentAccess {

    private DocumentAccess() {
    }

    public static boolean exists(Context context, Uri uri) {
        return DocumentFile.fromSingleUri(context, uri).exists();
    }

    public static boolean canWrite(Context context, Uri uri) {
        return DocumentFile.fromSingleUri(context, uri).canWrite();
    }
}
