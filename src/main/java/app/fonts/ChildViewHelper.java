/*
 * One class with three unrelated roles, chosen by the constructor and stored in mode, that reuse
 * the same fields. Mode 0 is a process-wide, reference-counted store for the image save directory:
 * acquire loads it from shared preferences, persistSaveDir stores a newly picked folder and takes
 * its persistable uri permission, and release clears it. Mode 1 tracks RecyclerView children that
 * are left out of a filtered index: a BitBucket marks hidden offsets, a list holds the hidden
 * views, and the methods that take an index translate it through getOffset. Mode 2 drives an HSV
 * colour panel, recomputing the colour in updateColor whenever the hue strip or the
 * saturation/value map moves.
 */
package app.fonts;

import app.views.FontViewBinding;

import app.bits.BitBucket;

import app.bridge.BaseFragmentActivity;
import app.bridge.MultiTypeBridge;

import app.collections.CollectionUtils;

import app.icon2.IconDrawable3;
import app.icon2.SheerCheckered;
import app.icon2.CheckerboardIcon;

import app.lists.ListFactory;

import app.pathstyle.PanelViews;

import render.PathRenderer;

import app.picker.Closeable;
import app.picker.PaintStyle;

import app.ranges.IntProgression;
import app.ranges.IntRange;

import app.recycler.ItemHolder;
import app.recycler.MemoryUtils;

import app.sequences.SequenceIterable;

import app.strings.ChainBuilder;

import app.text.DelimitedRanges;
import app.text.DelimitedRangesIterator;
import app.text.DelimiterMatcher;
import app.text.StringUtils;

import app.tiling.MathUtil;

import app.uri.ContextUri;

import app.util.Preconditions;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.content.Context;
import android.content.UriPermission;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.m0_2;

import com.fenleza.color.widget.HueSeekBarV0Kt;
import com.fenleza.color.widget.SvColorMapKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ChildViewHelper implements PaintStyle, Closeable {
    /**
     * Shared mode-0 instance, created lazily by acquire with double-checked locking; volatile so
     * the check outside the lock sees a fully built object.
     */
    public static volatile ChildViewHelper instance;
    /**
     * 0 for the save-directory store, 1 for the RecyclerView child helper, 2 for the colour panel;
     * only toString reads it.
     */
    public final int mode;
    /**
     * PanelViews in mode 2, the MemoryUtils holding the RecyclerView in mode 1, the
     * SharedPreferences in mode 0 (null again after the last release).
     */
    public Object owner;
    /**
     * MultiTypeBridge for the panel header in mode 2, the BitBucket of hidden offsets in mode 1,
     * and the save folder returned by m0_2.p, or null, in mode 0.
     */
    public Object helper;
    /**
     * In mode 2 the current colour as an ARGB int, -1 until a layout is set up; in mode 0 the
     * number of acquire calls not yet released; 0 in mode 1.
     */
    public int refCount;
    /**
     * In mode 2 the new-colour view; in mode 1 the list of hidden child views; in mode 0 the
     * display path of the save folder.
     */
    public Object hiddenViews;
    /**
     * In mode 2 the hex TextView, null for the transparent layout; in mode 0 the default folder
     * relative to external storage.
     */
    public Object newHexText;

    ////////////////////////////////////////
    //
    // 构造器
    //
    ////////////////////////////////////////

    public ChildViewHelper() {
        // Mode 0, created only through acquire; the other fields stay null or 0 until the first
        // acquire loads them.
        mode = 0;
    }

    /**
     * Mode 2: fills ccsViews.container with one of two layouts, seeds both the new-colour view and
     * refCount with refColor, sets the map and the strip from refColor's HSV values, then listens
     * to both. isTransparent picks the layout with a checkered preview and a reference-colour
     * section; otherwise the layout with a hex text view is used.
     */
    public ChildViewHelper(PanelViews ccsViews, int refColor, boolean isTransparent) {
        this.mode = 2;
        FrameLayout realRootView = (FrameLayout) ccsViews.container;
        HueSeekBarV0Kt hueSeekBar = (HueSeekBarV0Kt) ccsViews.hueSeekBar;
        SvColorMapKt colorMap = (SvColorMapKt) ccsViews.colorMap;
        this.owner = ccsViews;
        FontViewBinding header = (FontViewBinding) ccsViews.header;
        helper = new MultiTypeBridge(header);
        this.refCount = -1;
        // 初始化主标题
        ((TextView) header.titleView).setText("H.S.V");

        // 初始化色板
        int missingId = 2131231136;
        // Both branches break out of this block once all required views are found; a missing view
        // ends in a NullPointerException naming that view's resource. missingId starts as the
        // new-colour view id, so when only that last lookup fails the message names it.
        inflate: {
            if (isTransparent) {
                // 布局初始化
                View tiView = LayoutInflater.from(realRootView.getContext()).inflate(2131427380, realRootView, false);
                ImageView colorImage = (ImageView) MathUtil.findChildViewById(tiView, 2131230813);
                if (colorImage != null) {
                    LinearLayout llRootView = (LinearLayout) tiView;
                    View llColorSection = MathUtil.findChildViewById(tiView, 2131231077);
                    if (llColorSection != null) {
                        View newColorView = MathUtil.findChildViewById(tiView, 2131231136);
                        if (newColorView != null) {
                            realRootView.addView(llRootView, new FrameLayout.LayoutParams(-1, -1));

                            // 主色显示
                            IconDrawable3 presentation = new SheerCheckered(0xFF000000, 6);
                            presentation.scale = 0.8F;
                            colorImage.setImageDrawable(presentation);

                            // 新旧色的初始化
                            hiddenViews = newColorView;
                            this.refCount = refColor;
                            // llColorSection keeps refColor; only the new-colour view is repainted
                            // later, by updateColor.
                            llColorSection.setBackgroundColor(refColor);
                            ((View) hiddenViews).setBackgroundColor(this.refCount);
                            break inflate;
                        }
                    } else {
                        missingId = 2131231077;
                    }
                } else {
                    missingId = 2131230813;
                }
                String resourceName = tiView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            View rawRootView = LayoutInflater.from(realRootView.getContext()).inflate(2131427381, realRootView, false);
            LinearLayout rootView = (LinearLayout) rawRootView;
            View hexView = (TextView) MathUtil.findChildViewById(rawRootView, 2131231006);
            if (hexView != null) {
                View newColorView = MathUtil.findChildViewById(rawRootView, 2131231136);
                if (newColorView != null) {
                    realRootView.addView(rootView, new FrameLayout.LayoutParams(-1, -1));
                    hiddenViews = newColorView;
                    this.refCount = refColor;
                    newColorView.setBackgroundColor(refColor);
                    this.newHexText = hexView;
                    CheckerboardIcon checker = new CheckerboardIcon();
                    hexView.setBackground(checker);
                    TextView hexText = (TextView) this.newHexText;
                    Preconditions.checkNotNull(hexText);
                    // Only the RGB part is shown: for refColor 0x80FF8800 the mask gives 0xFF8800
                    // and the text reads ff8800.
                    hexText.setText(String.format("%06x", this.refCount & 0xffffff));
                    break inflate;
                }
            } else {
                missingId = 2131231006;
            }
            String resourceName = rawRootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // 初始化 H，即色环色相
        float[] hsv2 = new float[3];
        Color.colorToHSV(refColor, hsv2);
        // The hue from colorToHSV goes through MathUtil.normalizeHue before both the map and the
        // strip get it, so the two start from the same value.
        hsv2[0] = MathUtil.normalizeHue(hsv2[0]);
        colorMap.setColor(hsv2);
        hueSeekBar.setHue(hsv2[0]);

        // 打开舞台，接收输入
        colorMap.setOnSvSelectListener(this);
        hueSeekBar.setOnHueChangeListener(this);
        ((TextView) ccsViews.hueLabel).setText("H (" + (int) hueSeekBar.getHue() + ")");
        float[] sv = colorMap.getSV();
        ((TextView) ccsViews.saturationLabel).setText("S (" + sv[0] + ")");
        ((TextView) ccsViews.valueLabel).setText("V\n(" + sv[1] + ")");
    }

    /**
     * Mode 2: the hue strip moved. The map is redrawn for the new hue and the new colour is taken
     * with the map's saturation and value.
     */
    @Override
    public void onHueChanged(float hue) {
        PanelViews ccsViews = (PanelViews) owner;
        ccsViews.colorMap.setHue(hue);
        float[] sv = ccsViews.colorMap.getSV();
        ((TextView) ccsViews.hueLabel).setText("H (" + (int) hue + ")");
        updateColor(hue, sv[0], sv[1]);
    }

    /**
     * Mode 2: a point of the map was picked; the new colour takes the strip's hue.
     */
    @Override
    public void onSVSelected(float saturation, float value) {
        PanelViews ccsViews = (PanelViews) owner;
        updateColor(ccsViews.hueSeekBar.getHue(), saturation, value);
    }

    /**
     * The new colour keeps the alpha of the current one; it is shown in the new-colour view, the
     * hex text when the layout has one, and the S and V labels, and kept in refCount.
     */
    private void updateColor(float hue, float saturation, float value) {
        PanelViews ccsViews = (PanelViews) owner;
        // Alpha is carried over from the previous colour: with refCount 0x80FF0000 and hue 120,
        // saturation 1, value 1 the result is 0x8000FF00.
        this.refCount = Color.HSVToColor(Color.alpha(this.refCount), new float[]{hue, saturation, value});
        ((View) hiddenViews).setBackgroundColor(this.refCount);
        // Null for the transparent layout, which has no hex field.
        if (this.newHexText != null) {
            ((TextView) this.newHexText).setText(String.format("%06x", this.refCount & 0xffffff));
        }
        ((TextView) ccsViews.saturationLabel).setText("S (" + saturation + ")");
        ((TextView) ccsViews.valueLabel).setText("V\n(" + value + ")");
    }

    public ChildViewHelper(MemoryUtils app) {
        // Mode 1: helper becomes the BitBucket of hidden offsets and hiddenViews an empty list.
        mode = 1;
        refCount = 0;
        owner = app;
        helper = new BitBucket(7);
        hiddenViews = new ArrayList<>();
    }

    public void addView(View child, int index, boolean hidden) {
        ViewGroup rvInstance = ((MemoryUtils) owner).recyclerView;
        int offset;
        // A negative index appends after the last child, hidden children included; any other index
        // is a filtered index mapped to a real offset.
        if (index < 0) {
            offset = rvInstance.getChildCount();
        } else {
            offset = getOffset(index);
        }
        ((BitBucket) helper).insert(offset, hidden);
        if (hidden) {
            hideView(child);
        }
        rvInstance.addView(child, offset);
        ((MemoryUtils) owner).recyclerView.getChildViewHolder(child);
    }

    /**
     * Re-attaches a child detached by detachViewAt. Its holder must be temporarily detached or
     * ignored, otherwise IllegalArgumentException. A missing holder only throws when
     * debug logging is on for the "RecyclerView" tag.
     */
    public void attachView(View child, int index, ViewGroup.LayoutParams layoutParams, boolean hidden) {
        RecyclerView rvInstance = ((MemoryUtils) owner).recyclerView;
        int offset;
        if (index < 0) {
            offset = rvInstance.getChildCount();
        } else {
            offset = getOffset(index);
        }
        ((BitBucket) this.helper).insert(offset, hidden);
        if (hidden) {
            hideView(child);
        }

        ItemHolder vhInstance = (ItemHolder) rvInstance.getChildViewHolder(child);
        if (vhInstance != null) {
            if (!vhInstance.isTmpDetached() && !vhInstance.shouldIgnore()) {
                throw new IllegalArgumentException(ChainBuilder.withLabel(rvInstance,
                        new StringBuilder("Called attach on a child which is not detached: ").append(vhInstance)));
            }
            if (Log.isLoggable("RecyclerView", Log.VERBOSE)) {
                Log.d("RecyclerView", "reAttach " + vhInstance);
            }
            // Clears the 0x100 bit that detachViewAt sets with addFlags(256).
            vhInstance.flags &= ~0x100;
        } else if (Log.isLoggable("RecyclerView", Log.DEBUG)) {
            throw new IllegalArgumentException(ChainBuilder.withLabel(rvInstance,
                    new StringBuilder("No ViewHolder found for child: ").append(child).append(", index: ")
                    .append(offset)));
        }

        rvInstance.addView(child, offset, layoutParams);
    }

    public void detachViewAt(int index) {
        // Detach takes a filtered index; the bucket entry at that offset is removed along with the
        // view, so later offsets shift down together.
        int offset = getOffset(index);
        ((BitBucket) this.helper).remove(offset);

        RecyclerView rvInstance = ((MemoryUtils) owner).recyclerView;
        View childAt = rvInstance.getChildAt(offset);
        if (childAt != null) {
            ItemHolder vhInstance = (ItemHolder) rvInstance.getChildViewHolder(childAt);
            if (vhInstance != null) {
                // Detaching a holder that is already temporarily detached, and not ignored, is
                // refused.
                if (vhInstance.isTmpDetached() && !vhInstance.shouldIgnore()) {
                    throw new IllegalArgumentException(ChainBuilder.withLabel(rvInstance,
                            new StringBuilder("called detach on an already detached child ").append(vhInstance)));
                }
                if (Log.isLoggable("RecyclerView", Log.VERBOSE)) {
                    Log.d("RecyclerView", "tmpDetach " + vhInstance);
                }
                vhInstance.addFlags(256);
            }
        } else if (Log.isLoggable("RecyclerView", Log.DEBUG)) {
            throw new IllegalArgumentException(ChainBuilder.withLabel(rvInstance,
                    new StringBuilder("No view at offset ").append(offset)));
        }

        // The view only leaves the RecyclerView's children; its holder keeps the 256 flag until
        // attachView clears it.
        rvInstance.removeViewAt(offset);
    }

    public View getChildAt(int index) {
        int offset = getOffset(index);
        return ((MemoryUtils) owner).recyclerView.getChildAt(offset);
    }

    /**
     * Counts only the children that are not in the hidden list.
     */
    public int getChildCount() {
        return ((MemoryUtils) owner).recyclerView.getChildCount() - ((ArrayList) hiddenViews).size();
    }

    // 把不含隐藏子项的 index 换算为 RecyclerView 中的实际 offset
    public int getOffset(int index) {
        BitBucket bucket = (BitBucket) this.helper;
        if (index < 0) {
            return -1;
        }
        int limit = ((MemoryUtils) owner).recyclerView.getChildCount();
        int diff;
        // Moves offset forward by how far offset minus countBefore(offset) still falls short of
        // index, until the two match; then set bits are skipped. Example: index 2 with
        // countBefore(2) returning 1 gives diff 1 and offset 3; if countBefore(3) is 1, diff is 0
        // and 3 is returned unless get(3) is set. The result is -1 when offset reaches the child
        // count first.
        for (int offset = index; offset < limit; offset += diff) {
            diff = index - (offset - bucket.countBefore(offset));
            if (diff == 0) {
                // 跳过被隐藏的子项
                while (bucket.get(offset)) {
                    offset++;
                }
                return offset;
            }
        }
        return -1;
    }

    public View getUnfilteredChildAt(int index) {
        return ((MemoryUtils) owner).recyclerView.getChildAt(index);
    }

    public int getUnfilteredChildCount() {
        return ((MemoryUtils) owner).recyclerView.getChildCount();
    }

    /**
     * Adds the view to the hidden list and, when it has a holder, saves its accessibility
     * importance and sets it to no-hide-descendants, which leaves the view and its subtree out of
     * accessibility.
     */
    public void hideView(View view) {
        ((ArrayList) hiddenViews).add(view);
        MemoryUtils app = (MemoryUtils) this.owner;
        ItemHolder vh = (ItemHolder) app.recyclerView.getChildViewHolder(view);
        if (vh != null) {
            View itemView = vh.itemView;
            RecyclerView rv = app.recyclerView;
            int pending = vh.pendingImportance;
            // A still-pending value is saved instead of the view's current one, since it is the
            // value the view is about to get.
            if (pending != -1) {
                vh.savedImportance = pending;
            } else {
                vh.savedImportance = itemView.getImportantForAccessibility();
            }
            // While rv.isComputingLayout() is true the change is only recorded in pendingImportance
            // and applied once the layout pass is over.
            if (rv.isComputingLayout()) {
                vh.pendingImportance = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
                rv.post(() -> applyPendingImportance(vh));
                return;
            }
            // Outside layout the change applies at once, and the queued value is cancelled so that
            // an already posted applyPendingImportance does nothing.
            vh.pendingImportance = -1;
            itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    /**
     * Persist saving directory.
     *
     * @return true if succeed, false if fail
     */
    public boolean persistSaveDir(BaseFragmentActivity activity, Intent result) {
        // The URI of the selected file
        Uri dirUri = result.getData();
        Preconditions.checkNotNull(dirUri);
        Preconditions.checkNotNullParameter("dirUri = " + dirUri, "log");
        String scheme = dirUri.getScheme();
        Preconditions.checkNotNull(scheme);
        Preconditions.checkNotNullParameter("dirUri.getScheme() = ".concat(scheme), "log");
        String authority = dirUri.getAuthority();
        Preconditions.checkNotNull(authority);
        Preconditions.checkNotNullParameter("dirUri.getAuthority() = ".concat(authority), "log");
        String path = dirUri.getPath();
        Preconditions.checkNotNull(path);
        Preconditions.checkNotNullParameter("dirUri.getPath() = ".concat(path), "log");
        List<String> segmentList = dirUri.getPathSegments();
        for (String segment : segmentList) {
            Preconditions.checkNotNullParameter("segment = " + segment, "log");
        }

        boolean isPersistableUriPermissionOk = true;

        // SAVE cached save dir path for browsing when save image
        String dirPath;
        // Only uris with more than one path segment give a display path; otherwise hiddenViews
        // keeps its earlier value, and that value is what gets saved under SaveDirPath.
        if (segmentList.size() > 1) {
            dirPath = dirUri.getLastPathSegment();
        } else {
            dirPath = null;
        }
        if (dirPath != null) {
            // Split dirPath by ':'
            String[] delimiters = {":"};
            String delimiter = delimiters[0];
            List pathInfoList;
            if (delimiter.length() == 0) {
                List delimiterList = Arrays.asList(delimiters);
                DelimitedRanges ranges = new DelimitedRanges(dirPath, new DelimiterMatcher(delimiterList));
                SequenceIterable rangeIterable = new SequenceIterable(ranges);
                ArrayList parts = new ArrayList<>(CollectionUtils.sizeOrDefault(rangeIterable));
                pathInfoList = parts;
                Iterator rangeIterator = rangeIterable.iterator();
                while (true) {
                    DelimitedRangesIterator iterator = (DelimitedRangesIterator) rangeIterator;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    IntProgression range = (IntRange) iterator.next();
                    parts.add(dirPath.subSequence(range.start, range.end + 1).toString());
                }
            } else {
                // Splits at each ':': "primary:DCIM/Out" gives ["primary", "DCIM/Out"], "primary:"
                // gives ["primary", ""], and a path with no ':' gives a one-element list.
                int index = StringUtils.indexOf(dirPath, delimiter, 0, false);
                if (index != -1) {
                    ArrayList parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        parts.add(dirPath.subSequence(start, index).toString());
                        start = delimiter.length() + index;
                        index = StringUtils.indexOf(dirPath, delimiter, start, false);
                    } while (index != -1);
                    parts.add(dirPath.subSequence(start, dirPath.length()).toString());
                    pathInfoList = parts;
                } else {
                    pathInfoList = ListFactory.listOf(dirPath.toString());
                }
            }
            Preconditions.checkNotNullParameter("case for dirPath != null: pathInfoList.length = "
                    + pathInfoList.size(), "log");
            String storage = (String) pathInfoList.get(0);
            String folderPath;
            // Only the first two parts are used: "a:b:c" gives storage "a" and folderPath "b".
            if (pathInfoList.size() > 1) {
                folderPath = (String) pathInfoList.get(1);
            } else {
                folderPath = "";
            }
            Preconditions.checkNotNullParameter("storage = " + storage + ", folderPath = " + folderPath, "log");

            // Show "Primary" for primary storage, "SD Card" otherwise
            hiddenViews = PathRenderer.concat(Preconditions.areEqual(storage, "primary") ? "Primary" : "SD Card", ": ", folderPath);
        }

        // GET save dir folder
        ContextUri saveDirDocFile = m0_2.p(activity, dirUri);
        // helper now holds the picked folder, replacing any folder loaded by acquire.
        helper = saveDirDocFile;
        Preconditions.checkNotNullParameter("mSaveDirDocFile?.uri: " + saveDirDocFile.uri, "log");

        ContentResolver resolver = activity.getContentResolver();

        // release previously persisted permissions
        List<UriPermission> uriList = resolver.getPersistedUriPermissions();
        // Each persisted permission of the app is released first, so after a successful take only
        // the new folder keeps one.
        if (uriList.size() > 0) {
            for (UriPermission uri : uriList) {
                resolver.releasePersistableUriPermission(
                        uri.getUri(), Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }

        activity.grantUriPermission(
                activity.getPackageName(), dirUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // A failed take only changes the result to false; the uri and the display path are still
        // written to the preferences below.
        try {
            resolver.takePersistableUriPermission(
                    dirUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Exception e) {
            Preconditions.checkNotNullParameter("fail to resolver.takePersistableUriPermission(dirUri, modeFlags), e = " + e, "log");
            isPersistableUriPermissionOk = false;
        }

        // PERSIST saving directory info
        SharedPreferences settings = (SharedPreferences) this.owner;
        // owner must be the preferences loaded by acquire, so this runs between acquire and the
        // last release.
        Preconditions.checkNotNull(settings);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("SaveDirUriString", dirUri.toString());
        editor.putString("SaveDirPath", (String) hiddenViews);
        editor.apply();

        return isPersistableUriPermissionOk;
    }

    /**
     * The shared save-directory manager, counted once more for each caller (release counts down).
     * The first caller loads it from "PhotoFanciePrefs": the picked folder (a tree uri) in helper,
     * its display path in hiddenViews, and the default folder relative to the external storage,
     * Pictures/dirName, in newHexText.
     */
    public static ChildViewHelper acquire(Context context, String dirName) {
        if (ChildViewHelper.instance == null) {
            synchronized (ChildViewHelper.class) {
                if (ChildViewHelper.instance == null) {
                    ChildViewHelper.instance = new ChildViewHelper();
                }
            }
        }
        ChildViewHelper manager = ChildViewHelper.instance;
        // Loading and counting share the class lock with release, so a release that drops the
        // count to zero cannot interleave with a reload.
        synchronized (ChildViewHelper.class) {
            // Only the first acquire after a full release reads the preferences; later callers get
            // the values already loaded, whatever dirName they pass.
            if (manager.refCount == 0) {
                SharedPreferences prefs = context.getSharedPreferences("PhotoFanciePrefs", Context.MODE_PRIVATE);
                manager.owner = prefs;
                String relativePath = Environment.DIRECTORY_PICTURES + File.separator + dirName;
                manager.newHexText = relativePath;
                String uriString = prefs.getString("SaveDirUriString", null);
                manager.helper = uriString == null ? null : m0_2.p(context, Uri.parse(uriString));
                // Without a stored path the default is "Primary: " plus the relative path; for
                // example, dirName MyDir gives "Primary: Pictures/MyDir".
                manager.hiddenViews = prefs.getString("SaveDirPath", "Primary: " + relativePath);
            }
            manager.refCount++;
        }
        return manager;
    }

    /**
     * Decrements the reference count and clears the cached saving info when it reaches zero.
     */
    public void release() {
        synchronized (ChildViewHelper.class) {
            Preconditions.checkNotNullParameter("mRefCount = " + --refCount, "log");
            // At zero owner and helper are cleared and hiddenViews is reset to an empty string;
            // newHexText is kept until the next acquire overwrites it.
            if (refCount == 0) {
                owner = null;
                helper = null;
                hiddenViews = "";
            }
        }
    }

    /**
     * Only views present in the hidden list are restored; any other view is ignored. The saved
     * importance is applied now or deferred under the same rv.isComputingLayout() rule as hideView, then reset to
     * 0.
     */
    public void unhideView(View view) {
        if (((ArrayList) hiddenViews).remove(view)) {
            MemoryUtils app = (MemoryUtils) this.owner;
            ItemHolder vh = (ItemHolder) app.recyclerView.getChildViewHolder(view);
            if (vh != null) {
                RecyclerView rv = app.recyclerView;
                int saved = vh.savedImportance;
                if (rv.isComputingLayout()) {
                    vh.pendingImportance = saved;
                    rv.post(() -> applyPendingImportance(vh));
                } else {
                    vh.pendingImportance = -1;
                    vh.itemView.setImportantForAccessibility(saved);
                }
                vh.savedImportance = 0;
            }
        }
    }

    /**
     * Runs from the posted lambda; if a later direct change has already set pendingImportance to
     * -1, it does nothing.
     */
    private static void applyPendingImportance(ItemHolder vh) {
        if (vh.pendingImportance != -1) {
            vh.itemView.setImportantForAccessibility(vh.pendingImportance);
            vh.pendingImportance = -1;
        }
    }

    @Override
    public String toString() {
        // Only mode 1 has its own text: the bucket's text followed by the hidden-view count.
        switch (mode) {
            case 1:
                return ((BitBucket) helper).toString() + ", hidden list:" + ((ArrayList) hiddenViews).size();
            default:
                return super.toString();
        }
    }
}
