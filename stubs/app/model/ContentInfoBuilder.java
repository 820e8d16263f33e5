package app.model;

import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the androidx content info builder (core internal); only the members the app calls.
 */
public interface ContentInfoBuilder {
    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);

    ContentPayload build();
}
