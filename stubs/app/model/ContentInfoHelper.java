/*
 * Thin pass-throughs to the platform ContentInfo and its Builder; toContentInfo returns its
 * argument itself.
 */
package app.model;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Stand-in for the androidx content info helpers (core internal) over the platform ContentInfo; only the members the app calls.
 */
public final class ContentInfoHelper {
    public static ContentInfo toContentInfo(ContentInfo contentInfo) {
        return contentInfo;
    }

    public static ClipData getClip(ContentInfo contentInfo) {
        return contentInfo.getClip();
    }

    public static int getFlags(ContentInfo contentInfo) {
        return contentInfo.getFlags();
    }

    public static int getSource(ContentInfo contentInfo) {
        return contentInfo.getSource();
    }

    public static ContentInfo.Builder createBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static ContentInfo build(ContentInfo.Builder builder) {
        return builder.build();
    }
}
