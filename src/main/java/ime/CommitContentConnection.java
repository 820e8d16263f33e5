/*
 * Wraps an InputConnection so that content committed by an input method is repackaged and passed
 * to ContentInserter.receiveContent. It uses the target of the callback, cast to ImeRequest, as
 * the receiver. When the read-permission flag is set, permission is requested first and the
 * content info is added to a copy of the extras. If the permission request fails, or the receiver
 * returns a non-null result, the call falls through to the wrapped connection.
 */
package ime;

import app.bridge.MultiActionHandler;
import app.bridge.MultiTypeBridge;
import app.delegate.TaggedDelegate;
import app.input.ImeRequest;
import app.model.ContentInfoBuilder;
import app.model.ContentInfoBuilderCompat;
import app.model.ContentInserter;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final MultiActionHandler callback;

    public CommitContentConnection(InputConnection connection, MultiActionHandler callback) {
        // The wrapper is created non-mutable.
        super(connection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        Bundle extras;
        MultiTypeBridge bridge = inputContentInfo == null ? null : new MultiTypeBridge(3, new TaggedDelegate(5, inputContentInfo));
        ImeRequest imeRequest = (ImeRequest) this.callback.target;
        // Flag bit 1 is InputConnection's read-URI-permission grant.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((TaggedDelegate) bridge.target).target).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, flags, bundle);
            }
            InputContentInfo permittedInfo = (InputContentInfo) ((TaggedDelegate) bridge.target).target;
            // The caller's bundle is copied rather than changed in place.
            if (bundle == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(bundle);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", permittedInfo);
        } else {
            extras = bundle;
        }
        InputContentInfo contentInfo = (InputContentInfo) ((TaggedDelegate) bridge.target).target;
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentInfoBuilder builder;
        // On SDK 31 or later MultiTypeBridge builds the content; earlier versions fill a
        // ContentInfoBuilderCompat directly.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new MultiTypeBridge(clipData, 2);
        } else {
            ContentInfoBuilderCompat compatBuilder = new ContentInfoBuilderCompat();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(extras);
        // A null result is taken as fully handled and reported as success, without reaching the
        // wrapped connection.
        if (ContentInserter.receiveContent(imeRequest, builder.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
