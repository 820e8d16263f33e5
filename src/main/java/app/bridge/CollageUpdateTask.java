/*
 * Runs one of four collage-screen jobs on a shared activity, chosen by an integer kind fixed at
 * construction. Kind 1 decodes the activity's image list into bitmaps, using size limits computed
 * from the device memory class. It then swaps the cleaned list and bitmaps into the image cache
 * under its lock and asks the activity to initialize settings. Kind 0 hands that same cache to the
 * main fragment's views, fills either the grid cells or a set of preset sticker items from it,
 * attaches vignette bitmaps and posts message 101 to the activity's UI handler. Kind 2 and every
 * other kind only record that a prompt was shown.
 */
package app.bridge;

import app.colorbar.IntSize;
import app.colorbar.BaseImageInfo;
import app.colorbar.AppPrefs;
import app.color.AppUtils;
import app.fonts.ImageCache;
import app.fonts.ProviderFactory;
import app.grid.GridsContainer;
import app.grid.GridCell;
import app.grid.GridsView;
import app.crop.AspectRatio;
import app.scrapbook.ScrapbookItemManager;
import app.scrapbook.StickerBoardView;
import app.scrapbook.CropHolder;
import app.collage.CollageFragmentBase;
import app.collage.bounds.BoundsController;
import app.collage.bounds.FrameView;
import app.annotation.shapes.StickerItem;
import app.util.Preconditions;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.internal.play_billing.m0_2;
import com.fenleza.common.widget.ImageInfoQueried;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

// Runs one of several collage activity tasks, selected by kind.

public final class CollageUpdateTask implements Runnable {
    /**
     * Selects the job in run: 0 sets up images on the fragment, 1 loads bitmaps, 2 marks the
     * clip-type prompt, and any other value marks the free-clip prompt.
     */
    public final int kind;
    /**
     * Every branch reads its cache, fragment, preferences or handler from this activity; nothing
     * here checks it for null, so it must be non-null before run.
     */
    public final CollageActivityKt activity;
    /**
     * Stores both values only; all work is deferred to run.
     */
    public CollageUpdateTask(CollageActivityKt activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    /**
     * Dispatches on kind. Branches that read an unset activity or fragment field throw through
     * Preconditions.throwUninitializedPropertyAccessException with the field name instead of
     * continuing.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CollageActivityKt activity = this.activity;
                // When the flag is false the whole image setup is skipped, yet the handler message
                // below is still sent, so the UI side gets message 101 either way.
                if (activity.isSubFragmentSafe){
                    CollageFragmentBase ins = activity.mMainFragment;
                    // A missing fragment fails here with the property name, before any view is
                    // touched.
                    if (ins == null) Preconditions.throwUninitializedPropertyAccessException("mMainFragment");

                    //begin of set images
                    final ImageCache imgsManager = activity.getImgsManager();
                    // The bounds controller, its frame view and its side-bar container all receive
                    // the same cache instance, so later changes inside it reach each of them
                    // without another hand-off.
                    final BoundsController clgController = ins.getClgController();
                    clgController.borderSettings = imgsManager;

                    //frame
                    clgController.frameView.setSelectedImgsManager(imgsManager);

                    //side-bar
                    clgController.sideBarView.getSbItemsContainer().imgsManager = imgsManager;

                    // A non-empty cell list means a grid layout; otherwise the images are placed
                    // as sticker items on the scrapbook board.
                    if (ins.getGridsContainerView().getGridsContainer().cells.size() > 0) {
                        final GridsContainer gridsContainer = ins.getGridsContainerView().getGridsContainer();
                        //cells
                        final ImageCache imgsManager2 = gridsContainer.imgsManager;
                        // With no cache on the grid container, no cell changes, but the vignette
                        // step below still runs.
                        if (imgsManager2 != null) {
                            final int imgsCount;
                            // The count is read once under the lock and the loop runs without it,
                            // so entries added meanwhile are not visited in this pass.
                            synchronized (imgsManager2.lock) {
                                imgsCount = imgsManager2.images.size();
                            }
                            for (int i = 0; i < imgsCount; i++) {
                                final ImageCache imgsManager3 = gridsContainer.imgsManager;
                                Preconditions.checkNotNull(imgsManager3);
                                // Index i pairs the i-th image key with the i-th cell, so cell
                                // order follows the cache's image order.
                                final String uriString = imgsManager3.getImageKey(i);

                                final ImageCache imgsManager4 = gridsContainer.imgsManager;
                                Preconditions.checkNotNull(imgsManager4);
                                final Bitmap bitmap2 = imgsManager4.getBitmap(uriString);
                                // A missing or recycled bitmap leaves its cell as it was, and the
                                // loop moves on to the next index.
                                if (bitmap2 != null && !bitmap2.isRecycled()) {
                                    final Object cellEntry = gridsContainer.cells.get(i);
                                    final GridCell gridCell = (GridCell) cellEntry;

                                    //set gridCell
                                    final IntSize intSize = new IntSize(bitmap2.getWidth(), bitmap2.getHeight());
                                    // Width-to-height ratio that the crop rectangle must match.
                                    final float h = gridCell.getAspectRatio();
                                    final int width = intSize.width;
                                    final int height = intSize.height;
                                    final Rect rect = new Rect();
                                    // center-crop the image to the cell's aspect ratio
                                    if (width * 1.0f / height > h) {
                                        // The source is wider than the cell, so full height is
                                        // kept and both sides are trimmed equally. A 4000x3000
                                        // bitmap with ratio 1.0 gives cropSize 3000, offset 500
                                        // and rect (500, 0, 3500, 3000).
                                        int cropSize = (int) (height * h);
                                        int cropOffset = (width - cropSize) / 2;
                                        rect.set(cropOffset, 0, cropSize + cropOffset, height);
                                    } else {
                                        // The source is taller or equal, so full width is kept and
                                        // top and bottom are trimmed. 3000x4000 with ratio 1.0
                                        // gives cropSize 3000, offset 500 and rect (0, 500, 3000,
                                        // 3500). The int cast truncates, so the rect can fall a
                                        // pixel short of the exact ratio.
                                        int cropSize = (int) (width / h);
                                        int cropOffset = (height - cropSize) / 2;
                                        rect.set(0, cropOffset, width, cropSize + cropOffset);
                                    }

                                    // The crop rect and the bitmap's full size go into new cell
                                    // data built from the URI, replacing whatever the cell held
                                    // before.
                                    gridCell.setGridData(gridsContainer.createCellFromUri(uriString, intSize, new AspectRatio(1, rect)));
                                    // Only non-fixed layouts recompute zoom against the current
                                    // canvas size; fixed layouts keep their existing zoom.
                                    if (!gridsContainer.isFixedLayout()) {
                                        final IntSize canvasSize = gridsContainer.canvasSize;
                                        gridCell.onZoomChanged(canvasSize.width, canvasSize.height, true);
                                    }
                                    // Called for every updated cell, fixed or not, after its data
                                    // and zoom are set.
                                    gridCell.onGridUpdated();
                                }
                            }
                        }
                    } else {
                        final StickerBoardView sbItemsContainerView = ins.sbItemsContainerView;
                        // The sticker path needs the board view and fails with the field name when
                        // it has not been set.
                        if (sbItemsContainerView == null) Preconditions.throwUninitializedPropertyAccessException("mSbItemsContainerView");
                        final ScrapbookItemManager sbItemsContainer = sbItemsContainerView.getSbItemsContainer();

                        //items
                        final ImageCache imgsManager5 = sbItemsContainer.imgsManager;
                        // The board container's cache must be set; unlike the grid path, a null
                        // cache here throws rather than skipping.
                        if (imgsManager5 == null) Preconditions.throwUninitializedPropertyAccessException("mImgsManager");
                        final int imgsCount;
                        synchronized (imgsManager5.lock) {
                            imgsCount = imgsManager5.images.size();
                        }
                        // With zero images nothing is added to the board, and the vignette step
                        // still follows.
                        if (imgsCount > 0) {
                            // The "BoundsView" entry must already be in boundsMap. Its thumb size
                            // and scale, with the container's own scale, go into every preset item
                            // built below.
                            final Object boundsEntry = sbItemsContainer.boundsMap.get("BoundsView");
                            Preconditions.checkNotNull(boundsEntry);

                            final CropHolder boundsView = (CropHolder) boundsEntry;
                            final IntSize thumbSize = boundsView.getThumbSize();
                            final float scale = boundsView.scale;
                            final float scale2 = sbItemsContainer.scale;
                            // preset position, scale and rotation of each item for the image count
                            ArrayList list;
                            // Counts 1 to 9 each have a hand-placed layout with exactly that many
                            // items. Any larger count falls to default, which builds one item, so
                            // only the first image is shown: 12 images give a list of size 1 and
                            // only index 0 passes the bound check below.
                            switch(imgsCount) {
                                case 1: {
                                    list = new ArrayList();
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.45f, 0.55f), 1.15f, 4));
                                    break;
                                }
                                case 2: {
                                    list = new ArrayList();
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.66f, 0.35f), 1.0f, 9));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.35f, 0.66f), 1.0f, -9));
                                    break;
                                }
                                case 3: {
                                    list = new ArrayList();
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.34f, 0.25f), 0.76f, 0));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.33f, 0.73f), 0.74f, -5));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.68f, 0.48f), 0.74f, 4));
                                    break;
                                }
                                case 4: {
                                    list = new ArrayList();
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.3f, 0.23f), 0.77f, -4));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.7f, 0.32f), 0.72f, -4));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.3f, 0.66f), 0.69f, 0));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.69f, 0.79f), 0.72f, 0));
                                    break;
                                }
                                case 5: {
                                    list = new ArrayList();
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.33f, 0.21f), 0.8f, 0));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.71f, 0.37f), 0.68f, 1));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.23f, 0.56f), 0.56f, 0));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.22f, 0.79f), 0.56f, -12));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.7f, 0.78f), 0.65f, 3));
                                    break;
                                }
                                case 6: {
                                    list = new ArrayList();
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.26f, 0.2f), 0.63f, -3));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.72f, 0.23f), 0.65f, 9));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.29f, 0.56f), 0.61f, -1));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.76f, 0.48f), 0.58f, 0));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.24f, 0.7f), 0.61f, -6));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.71f, 0.83f), 0.64f, 0));
                                    break;
                                }
                                case 7: {
                                    list = new ArrayList();
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.24f, 0.19f), 0.55f, -7));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.44f, 0.33f), 0.54f, 7));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.74f, 0.19f), 0.58f, -7));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.21f, 0.59f), 0.48f, -5));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.62f, 0.65f), 0.55f, 0));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.28f, 0.82f), 0.49f, -5));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.75f, 0.84f), 0.5f, 11));
                                    break;
                                }
                                case 8: {
                                    list = new ArrayList();
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.22f, 0.2f), 0.55f, -6));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.45f, 0.27f), 0.5f, 15));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.76f, 0.18f), 0.55f, 7));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.26f, 0.5f), 0.53f, -4));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.77f, 0.51f), 0.57f, 0));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.22f, 0.81f), 0.55f, -5));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.46f, 0.68f), 0.57f, -3));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.74f, 0.81f), 0.59f, -8));
                                    break;
                                }
                                case 9: {
                                    list = new ArrayList();
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.18f, 0.21f), 0.51f, -10));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.48f, 0.25f), 0.51f, -9));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.77f, 0.17f), 0.49f, 0));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.23f, 0.52f), 0.53f, 11));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.5f, 0.54f), 0.49f, 1));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.79f, 0.51f), 0.53f, 10));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.16f, 0.81f), 0.51f, -11));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.47f, 0.82f), 0.47f, -8));
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.79f, 0.82f), 0.53f, 1));
                                    break;
                                }
                                // Same single placement as case 1; imgsCount is positive here, so
                                // this is reached only for counts above 9.
                                default: {
                                    list = new ArrayList();
                                    list.add(new StickerItem(thumbSize, scale, scale2,
                                            new PointF(0.45f, 0.55f), 1.15f, 4));
                                    break;
                                }
                            }
//show items
                            for (int i = 0; i < imgsCount; i++){
                                // Each index reads the cache field afresh and checks it again, in
                                // the same way as the check before the count.
                                final ImageCache imgsManager6 = sbItemsContainer.imgsManager;
                                if (imgsManager6 == null) Preconditions.throwUninitializedPropertyAccessException("mImgsManager");
                                final String uriString2 = imgsManager6.getImageKey(i);

                                final ImageCache imgsManager7 = sbItemsContainer.imgsManager;
                                if (imgsManager7 == null) Preconditions.throwUninitializedPropertyAccessException("mImgsManager");
                                final Bitmap bitmap = imgsManager7.getBitmap(uriString2);
                                // Index i takes the i-th preset, so an image with a null bitmap
                                // leaves its preset unplaced and later images do not shift into
                                // it. The i >= 0 test always holds here, and the size test drops
                                // images beyond the preset count.
                                if (bitmap != null && i >= 0 && i < list.size()) {
                                    final Object listEntry = list.get(i);
                                    final StickerItem stickerItem = (StickerItem) listEntry;

                                    //attach the image to the preset item at this index
                                    final BaseImageInfo baseImageInfo = new BaseImageInfo(uriString2, new IntSize(bitmap.getWidth(), bitmap.getHeight()));
                                    // The item is tied back to this container and records the URI
                                    // with the bitmap's pixel size.
                                    stickerItem.manager = sbItemsContainer;
                                    stickerItem.baseInfo = baseImageInfo;
                                    // The clip covers the whole bitmap, so sticker items start
                                    // uncropped, unlike grid cells, which are center-cropped.
                                    stickerItem.setClip(new AspectRatio(0, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight())));
                                    // Same tag that was used to look up the bounds entry above.
                                    stickerItem.boundsTag = "BoundsView";
                                    // Items are appended, so any items already in the list stay.
                                    sbItemsContainer.items.add(stickerItem);
                                }
                            }
                        }
                    }
                    //end of set images
                    final GridsView gridsContainerView = ins.getGridsContainerView();
                    // The grid view's vignette bitmap is replaced by the result of m0_2.v(), and
                    // its source rect is set to that bitmap's full width and height.
                    gridsContainerView.vignetteBitmap = m0_2.v();
                    gridsContainerView.vignetteSrc.set(0, 0, gridsContainerView.vignetteBitmap.getWidth(), gridsContainerView.vignetteBitmap.getHeight());
                    // The background frame view gets its own m0_2.v() result and the same
                    // full-size source rect; it must be set by now, or this throws.
                    final FrameView bkgView = ins.bkgView;
                    if (bkgView == null) Preconditions.throwUninitializedPropertyAccessException("mBkgView");

                    bkgView.vignetteBitmap = m0_2.v();
                    bkgView.vignetteSrc.set(0, 0, bkgView.vignetteBitmap.getWidth(), bkgView.vignetteBitmap.getHeight());
                }
                // Runs whether or not the setup above happened; the message carries only the what
                // code 101, with no payload.
                final Handler mBaseUiHandler = activity.mBaseUiHandler;
                if (mBaseUiHandler != null) {
                    mBaseUiHandler.sendMessage(Message.obtain(mBaseUiHandler, 101));
                    return;
                }
                // Reached only when the handler is null, and throws with the field name.
                Preconditions.throwUninitializedPropertyAccessException("mBaseUiHandler");
                return;
            }
            case 1: {
                CollageActivityKt activity = this.activity;
                // The decode limit scales with the per-process memory class in megabytes. A memory
                // class of 128 gives 128 * 0.025 * 262144 = 838860.8, truncated to 838860, and a
                // max height four times that, 3355440.
                final int maxImageWidth =
                        (int)(((ActivityManager) activity.getLocalContext().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() *
                                0.025f * 262144.0f);

                final ImageCache imgsManager7 = activity.getImgsManager();
                // The activity becomes the cache's listener, which is what lets the
                // initializeSettings call at the end of this branch run.
                imgsManager7.listener = activity;
                imgsManager7.maxWidth = maxImageWidth;
                imgsManager7.maxHeight  = (maxImageWidth * 4);

                // validImageList gathers entries whose bitmap decoded or whose URI was already
                // decoded. images holds copies taken under the lock, so decoding can run without
                // holding it.
                final ArrayList<ImageInfoQueried> validImageList = new ArrayList<>();
                final ArrayList<ImageInfoQueried> images = new ArrayList();
                synchronized (imgsManager7.lock) {
                    if (!imgsManager7.images.isEmpty()) {
                        // Each entry is copied, so the decoding loop works on separate objects
                        // from the ones inside the cache.
                        for (Object it : imgsManager7.images) {
                            images.add(((ImageInfoQueried) it).copy());
                        }
                    }
                }

                // Keyed by URI string, so duplicate URIs share one decoded bitmap.
                final HashMap<String, Bitmap> bitmaps = new HashMap<>();
                if (!images.isEmpty()) {
                    // Context and limits are read once before the loop; the limits were set just
                    // above in this branch.
                    final Context mContext = imgsManager7.context;
                    final int maxHeight = imgsManager7.maxHeight;
                    final int maxWidth = imgsManager7.maxWidth;
                    for (final ImageInfoQueried info : images) {
                        final String uriString = info.getUri().toString();
                        // A repeated URI is kept as an entry again but not decoded twice. For
                        // example, entries A, B, A decode A and B once and keep all three entries.
                        if (bitmaps.containsKey(uriString)) {
                            validImageList.add(info);
                        }
                        else {
                            // Decoding receives the height limit, then the width limit, and a
                            // fresh Matrix. A null result drops that image from both the list and
                            // the map, so images that fail to decode leave the cache.
                            final Bitmap rotatedBitmap = AppUtils.createRotatedBitmap(mContext, info, maxHeight, maxWidth, new Matrix());
                            if (rotatedBitmap != null) {
                                validImageList.add(info);
                                bitmaps.put(uriString, rotatedBitmap);
                            }
                        }
                    }
                    // images is refilled with only the valid entries, keeping their original
                    // order.
                    images.clear();

                    //copy valid image from valid list
                    for (final ImageInfoQueried validImageInfo : validImageList) {
                        images.add(validImageInfo);
                    }
                }

                // Both collections are replaced in one locked block, so a reader holding the lock
                // never sees the new image list alongside the old bitmap map.
                synchronized (imgsManager7.lock) {
                    //set images
                    imgsManager7.images.clear();
                    if (!images.isEmpty()) {
                        for (final ImageInfoQueried validInfo : images) {
                            // Stored entries are copies again, separate from the local list that
                            // is cleared next.
                            imgsManager7.images.add(validInfo.copy());
                        }
                    }
                    images.clear();

                    //set bitmaps
                    imgsManager7.bitmaps.clear();
                    if (!bitmaps.isEmpty()) {
                        final Set<String> keySet = bitmaps.keySet();
                        for (final String key : keySet) {
                            final Bitmap value = bitmaps.get(key);
                            // Values come from iterating this same map's keys, and only non-null
                            // bitmaps were put into it, so the check passes.
                            Preconditions.checkNotNull(value);
                            imgsManager7.bitmaps.put(key, value);
                        }
                    }
                    //clear bitmaps-map
                    bitmaps.clear();
                }
                // The listener was set to the activity earlier in this branch, so the cast to
                // CollageActivityKt matches what was stored.
                final ProviderFactory listener = imgsManager7.listener;
                if (listener != null) {
                    ((CollageActivityKt) listener).initializeSettings();
                    return;
                }
                return;
            }
            case 2: {
                final CollageActivityKt activity = this.activity;
                // Preference key that records the clip-type prompt as shown.
                final String itemSizePromptShown = "hasClipTypePromptShown";
                AppPrefs collagePrefs;
                if ((collagePrefs = activity.mCollagePrefs) == null) {
                    // Preferences must be initialized; otherwise this throws and the prompt is not
                    // recorded.
                    Preconditions.throwUninitializedPropertyAccessException("mCollagePrefs");
                }
                collagePrefs.setPromptShown(itemSizePromptShown);
                return;
            }
            // Every kind other than 0, 1 and 2 lands here and records the free-clip prompt
            // instead.
            default: {
                final CollageActivityKt activity = this.activity;
                final String freeClipPromptShown = "hasFreeClipPromptShown";
                AppPrefs collagePrefs2;
                if ((collagePrefs2 = activity.mCollagePrefs) == null) {
                    Preconditions.throwUninitializedPropertyAccessException("mCollagePrefs");
                }
                // Same preferences call as kind 2, differing only in the key passed.
                collagePrefs2.setPromptShown(freeClipPromptShown);
            }
        }
    }
}
