package app.callback;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Stand-in for the androidx content info view (core internal); only the members the app calls.
 */
public interface ClipDataSource {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getContentInfo();
}
