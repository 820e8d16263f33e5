/*
 * Adds image saving and sharing on top of BaseProActivity. onCreate sets up a UI message handler,
 * a save-directory manager and a format-name table, and onDestroy releases them. saveImage picks
 * an output Uri, either a new document in a picked directory or one built by a helper from the
 * manager's relative directory string. It then asks the subclass to fill mSaveBitmap through
 * prepareBitmap, writes the bitmap and reports the outcome to mSaveUiHandler as a message code.
 * Subclasses supply the file name, the preferred share packages and the bitmap. The save helpers
 * fail if they run before onCreate has set the fields they read.
 */
package app.bridge;

import app.colorbar.ActivityLifecycle;
import app.colorbar.ActivityResultListener;
import app.colorbar.LayoutUtils;
import app.colorbar.StyleListAdapter;
import app.colorbar.ViewTagMap;
import app.dialogs.PackageNameComparator;
import app.documents.DocumentAccess;
import app.filepicker.ImageGridHost;
import app.fonts.ChildViewHelper;
import app.uri.ContextUri;

import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.play_billing.m0_2;

import app.util.Preconditions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.util.SparseArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class BaseSaveActivity extends BaseProActivity implements ActivityResultListener, ActivityLifecycle, ImageGridHost {

    /**
     * Share targets found for the last share request, with the priority packages moved to the
     * front; saveImage sets it just before it sends message 102.
     */
    public ArrayList<ResolveInfo> mSaveAvailableResolveInfos;

    /**
     * Bitmap being saved; prepareBitmap fills it, and recycleBitmap or a failed write recycles it
     * and sets it back to null. After a successful write it is kept until the next save or
     * onDestroy.
     */
    public Bitmap mSaveBitmap;

    public gd mSaveFormatHelper;
    public int saveFormat;

    /**
     * Receives the outcome codes sent by saveImage; it is created in onCreate, so saveImage fails
     * if it runs before then.
     */
    public MessageDispatchHandler mSaveUiHandler;
    public ChildViewHelper mSaveDirManager;
    /**
     * Set at the end of onCreate and checked in onDestroy, so the directory manager is released
     * only after onCreate has acquired it.
     */
    public boolean isSaveAttached;

    @Override
    public void onProVersionActive() {
        onProReady();
    }

    /**
     * Package names of share targets to list first, in order; the package at index 0 ends up at
     * the very front of the share list.
     */
    public abstract String[] getPriorityPackages();

    /**
     * Name given to the new document or passed to the output helper; saveImage rejects a null
     * value.
     */
    public abstract String getFileName();

    public abstract void onPermissionResult(boolean isGranted);

    /**
     * Returns the manager's hiddenViews value as the directory path string; fails if onCreate has
     * not run.
     */
    public final String getSaveDirPath() {
        ChildViewHelper mgr = this.mSaveDirManager;
        if (mgr == null) {
            Preconditions.throwUninitialized("mSaveDirManager");
            throw null;
        }
        return (String) mgr.hiddenViews;
    }

    /**
     * Looks up the display name for saveFormat in the helper's SparseArray and falls back to that
     * format's file extension when there is no entry; without the helper only the extension is
     * returned.
     */
    public final String getFormatName() {
        gd formatHelper = this.mSaveFormatHelper;
        if (formatHelper != null) {
            int imageFormat = this.saveFormat;
            String defaultName = LayoutUtils.getFileExtension(imageFormat);
            Object formatName = ((SparseArray) formatHelper.k).get(imageFormat, defaultName);
            Preconditions.checkNotNullExpressionValue(formatName, "get(...)");
            return (String) formatName;
        }
        return LayoutUtils.getFileExtension(this.saveFormat);
    }

    /**
     * Must leave the bitmap to save in mSaveBitmap. saveImage calls it right after recycling the
     * previous bitmap, and a null or recycled result is reported as failure.
     */
    public abstract void prepareBitmap();

    /**
     * True when no picked document directory is set, because the default location is used then;
     * with a picked directory it is true only if that directory still exists and is writable.
     */
    public final boolean canWriteToSaveDir() {
        ChildViewHelper helper = this.mSaveDirManager;
        if (helper == null) {
            Preconditions.throwUninitialized("mSaveDirManager");
            throw null;
        }
        ContextUri ctx2 = (ContextUri) helper.helper;
        if (ctx2 != null) {
            if (DocumentAccess.exists(ctx2.context, ctx2.uri)) {
                ContextUri ctx3 = (ContextUri) helper.helper;
                Preconditions.checkNotNull(ctx3);
                if (DocumentAccess.canWrite(ctx3.context, ctx3.uri)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public abstract void onSaveFailed();

    public abstract void onDirectoryPicked(Uri uri);

    /**
     * action selects what follows a successful write: 0 sends message 101, 1 builds the share list
     * and sends 102 with the Uri, 2 sends 103 with the Uri, and any other value sends nothing.
     * Every failure path sends 200.
     */
    public final void saveImage(int action) {
        ChildViewHelper helper = this.mSaveDirManager;
        if (helper == null) {
            Preconditions.throwUninitialized("mSaveDirManager");
            throw null;
        }
        Context appContext = this.getLocalContext();
        int imageFormat = this.saveFormat;
        String fileName = getFileName();
        Preconditions.checkNotNullParameter(fileName, "fileName");
        Preconditions.checkNotNullParameter("getOutputUri()... mRelativeDefaultSaveDirPath = " + ((String) helper.newHexText), "log");
        Uri outputUri;
        // A picked document directory takes precedence, and the new document's MIME type follows
        // saveFormat.
        if (((ContextUri) helper.helper) != null) {
            String imageMimeType = imageFormat == 0 ? "image/jpeg" : imageFormat == 1 ? "image/png" : "image/*";
            ContextUri ctx = (ContextUri) helper.helper;
            Preconditions.checkNotNull(ctx);
            Context dirContext = ctx.context;
            Uri dirUri = ctx.uri;
            Uri documentUri = null;
            try {
                documentUri = DocumentsContract.createDocument(dirContext.getContentResolver(), dirUri, imageMimeType, fileName);
            } catch (Exception e) {
                // a failed creation leaves the output uri null
            }
            ContextUri document = documentUri != null ? new ContextUri(dirContext, documentUri) : null;
            outputUri = document != null ? document.uri : null;
        } else {
            // Without a picked directory, the helper builds the Uri from the compression format,
            // the manager's relative directory string and the file name.
            outputUri = m0_2.w(
                    appContext,
                    imageFormat == 0 ? Bitmap.CompressFormat.JPEG :
                            imageFormat == 1 ? Bitmap.CompressFormat.PNG :
                                    Bitmap.CompressFormat.JPEG,
                    (String) helper.newHexText, fileName
            );
        }
        Preconditions.checkNotNullParameter("outputUri = " + (outputUri != null ? outputUri : "null"), "log");
        String path;
        if (outputUri == null || (path = outputUri.getPath()) == null) {
            path = "null";
        }
        Preconditions.checkNotNullParameter("outputUri.path = ".concat(path), "log");
        String lastSegment = "null";
        if (outputUri != null) {
            String lastPathSegment = outputUri.getLastPathSegment();
            if (lastPathSegment != null) {
                lastSegment = lastPathSegment;
            }
        }
        Preconditions.checkNotNullParameter("outputUri.lastPathSegment = ".concat(lastSegment), "log");
        // A null Uri, from failed document creation or from the helper, skips all bitmap work and
        // goes straight to the 200 message.
        if (outputUri != null) {
            // The previous bitmap is recycled first, so only the freshly prepared one is held.
            this.recycleBitmap();
            this.prepareBitmap();
            // If prepareBitmap leaves the field null or recycled, control falls through to the 200
            // message after these blocks.
            if (this.mSaveBitmap != null) {
                Bitmap bitmap = mSaveBitmap;
                if (!bitmap.isRecycled()) {
                    int imageFormat2 = this.saveFormat;
                    Bitmap.CompressFormat format = imageFormat2 == 0 ? Bitmap.CompressFormat.JPEG : imageFormat2 == 1 ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
                    Context appContext2 = this.getLocalContext();
                    Bitmap bitmap2 = mSaveBitmap;
                    Preconditions.checkNotNull(bitmap2);
                    // Writes the bitmap to outputUri; a false result goes to the failure branch,
                    // which recycles the bitmap.
                    boolean saveResult2 = m0_2.g(appContext2, bitmap2, format, outputUri);
                    if (saveResult2) {
                        if (action != 0) {
                            if (action != 1) {
                                if (action != 2) {
                                    return;
                                } else {
                                    Handler handler = this.mSaveUiHandler;
                                    if (handler != null) {
                                        handler.sendMessage(Message.obtain(handler, 103, outputUri));
                                        return;
                                    } else {
                                        Preconditions.throwUninitialized("mSaveUiHandler");
                                        throw null;
                                    }
                                }
                            } else {
                                Context shareContext = this.getLocalContext();
                                String[] packages = getPriorityPackages();
                                PackageManager pm = shareContext.getPackageManager();

                                Preconditions.checkNotNullExpressionValue(pm, "getPackageManager(...)");
                                Intent sharingIntent = new Intent("android.intent.action.SEND");
                                sharingIntent.setDataAndType(Uri.fromFile(new File("")), "image/*");
                                List<ResolveInfo> queriedShareActivities = pm.queryIntentActivities(sharingIntent, 65536);
                                Preconditions.checkNotNullExpressionValue(queriedShareActivities, "queryIntentActivities(...)");
                                ArrayList<ResolveInfo> resolveinfoList;
                                if (queriedShareActivities.isEmpty()) {
                                    resolveinfoList = new ArrayList<>();
                                } else {
                                    if (queriedShareActivities.size() != 1) {
                                        Collections.sort(queriedShareActivities, new PackageNameComparator(pm));
                                    }
                                    resolveinfoList = new ArrayList<>(queriedShareActivities);
                                }
                                // Maps each priority index to a matching activity, and the inner
                                // break stops at the first matching package. If several activities
                                // share a priority package, the last one seen overwrites the
                                // others, so only that one is moved.
                                SparseArray priorityToResolveInfoResolveInfoMap = new SparseArray();
                                Iterator iterator = resolveinfoList.iterator();
                                Preconditions.checkNotNullExpressionValue(iterator, "iterator(...)");
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    Preconditions.checkNotNullExpressionValue(next, "next(...)");
                                    ResolveInfo resolveInfo = (ResolveInfo) next;
                                    String packageName = resolveInfo.activityInfo.packageName;
                                    Preconditions.checkNotNullExpressionValue(packageName, "packageName");
                                    int length = packages.length;
                                    for (int i = 0; i < length; i++) {
                                        if (Preconditions.areEqual(resolveInfo.activityInfo.packageName, packages[i])) {
                                            priorityToResolveInfoResolveInfoMap.put(i, resolveInfo);
                                            break;
                                        }
                                    }
                                }
                                // move the preferred packages to the front, keeping their priority order
                                int index = packages.length - 1;
                                // Example: with priorities [A, B] and list [X, B, A], index 1
                                // moves B to give [B, X, A], then index 0 moves A to give [A, B,
                                // X]. With no priority packages the loop is skipped.
                                if (0 <= index) {
                                    while (true) {
                                        int priority = index;
                                        index--;
                                        ResolveInfo resolveInfo2 = (ResolveInfo) priorityToResolveInfoResolveInfoMap.get(priority);
                                        if (resolveInfo2 != null) {
                                            resolveinfoList.remove(resolveInfo2);
                                            resolveinfoList.add(0, resolveInfo2);
                                        }
                                        if (0 > index) {
                                            break;
                                        }
                                    }
                                }
                                // Stored before the message is sent, so the handler can read the
                                // list when it handles 102.
                                this.mSaveAvailableResolveInfos = resolveinfoList;
                                Handler handler2 = this.mSaveUiHandler;
                                if (handler2 != null) {
                                    handler2.sendMessage(Message.obtain(handler2, 102, outputUri));
                                    return;
                                } else {
                                    Preconditions.throwUninitialized("mSaveUiHandler");
                                    throw null;
                                }
                            }
                        } else {
                            Handler handler4 = this.mSaveUiHandler;
                            if (handler4 != null) {
                                handler4.sendMessage(Message.obtain(handler4, 101));
                                return;
                            } else {
                                Preconditions.throwUninitialized("mSaveUiHandler");
                                throw null;
                            }
                        }
                    } else {
                        // A failed write recycles the bitmap and clears the field before reporting
                        // 200.
                        Bitmap bitmap3 = mSaveBitmap;
                        Preconditions.checkNotNull(bitmap3);
                        bitmap3.recycle();
                        mSaveBitmap = null;
                        Handler handler5 = this.mSaveUiHandler;
                        if (handler5 != null) {
                            handler5.sendMessage(Message.obtain(handler5, 200));
                            return;
                        } else {
                            Preconditions.throwUninitialized("mSaveUiHandler");
                            throw null;
                        }
                    }
                }
            }
            // Reached only when the bitmap is null or already recycled, so the field is cleared
            // without recycling.
            mSaveBitmap = null;
            Handler handler6 = this.mSaveUiHandler;
            if (handler6 != null) {
                handler6.sendMessage(Message.obtain(handler6, 200));
            } else {
                Preconditions.throwUninitialized("mSaveUiHandler");
                throw null;
            }
        } else {
            Handler handler7 = this.mSaveUiHandler;
            if (handler7 != null) {
                handler7.sendMessage(Message.obtain(handler7, 200));
            } else {
                Preconditions.throwUninitialized("mSaveUiHandler");
                throw null;
            }
        }
    }

    /**
     * Recycles the held bitmap unless it is already recycled, and clears the field in every case,
     * including when it is already null.
     */
    public final void recycleBitmap() {
        Bitmap bitmap = mSaveBitmap;
        if (bitmap != null) {
            Preconditions.checkNotNull(bitmap);
            if (!bitmap.isRecycled()) {
                Bitmap bitmap2 = mSaveBitmap;
                Preconditions.checkNotNull(bitmap2);
                bitmap2.recycle();
            }
        }
        mSaveBitmap = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // saveImage, getSaveDirPath and canWriteToSaveDir each fail if the manager or handler set
        // here is missing, so none of them may run before onCreate.
        this.mSaveUiHandler = new MessageDispatchHandler(this);
        this.mSaveDirManager = ChildViewHelper.acquire(this.getLocalContext(), "PhotoFancie");
        this.mSaveFormatHelper = new gd(1);
        this.isSaveAttached = true;
    }

    @Override
    public void onDestroy() {
        // The release happens only after onCreate has acquired the manager.
        if (this.isSaveAttached) {
            ChildViewHelper helper = this.mSaveDirManager;
            if (helper == null) {
                Preconditions.throwUninitialized("mSaveDirManager");
                throw null;
            } else {
                helper.release();
            }
        }

        // Clears the tag cache of the format helper's adapter when one is attached.
        gd category = this.mSaveFormatHelper;
        if (category != null) {
            StyleListAdapter adp = (StyleListAdapter) category.l;
            if (adp != null) {
                ((ViewTagMap) adp.mHolderCache.getValue()).clearTags();
            }
        }

        this.recycleBitmap();
        super.onDestroy();
    }
}
