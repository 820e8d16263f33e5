package com.fenleza.photofancie.lite.manager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fenleza.common.util.BitmapUtils;
import com.fenleza.common.util.FlipType;
import com.fenleza.photofancie.collage.LayoutCatalog;
import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.lite.ui.ManagerListener;
import com.fenleza.photofancie.lite.ui.PurchaseListener;
import com.fenleza.photofancie.model.FrameShape;
import com.fenleza.photofancie.type.AspectRatio;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.clip.store.ProVerManager;
import app.colorbar.IntSize;
import app.fonts.FontManager;
import app.startup.AndroidUtils;

/**
 * The state the old screens share: the pro state (from the billing manager), the photos picked
 * for a collage with their rotation, flip and filter, the save settings, and the fonts. Settings
 * are read when it is made and written by savePreferences / saveState.
 */
public class PhotoFancieManager {
    public static final int MAX_PHOTOS = 9;
    private static final String PREFS = "PhotoFancieLitePrefs";
    private static final String KEY_PHOTOS = "SelectedPhotos";

    private final Context context;
    private final SharedPreferences prefs;
    private final FontManager fontManager;
    private ManagerListener listener = null;
    private PurchaseListener purchaseListener = null;

    private final ArrayList<String> photoPaths = new ArrayList<>();
    private Bitmap[] bitmaps = new Bitmap[0];
    private int[] rotations = new int[0];
    private FlipType[] flipTypes = new FlipType[0];
    private int[] filters = new int[0];

    private boolean innerAreaTransparent;
    private int bkgColor;
    private int saveFormatIndex;
    private int imageSizeIndex;
    private int borderColorIndex;
    private boolean gridStyleTwoFingerRotate;
    private boolean freeStyleTwoFingerRotate;
    private String storagePath;

    public PhotoFancieManager(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        fontManager = AndroidUtils.getFontManager(context);
        innerAreaTransparent = prefs.getBoolean("InnerAreaTransparent", true);
        bkgColor = prefs.getInt("BkgColor", Color.WHITE);
        saveFormatIndex = prefs.getInt("SaveFormat", 0);
        imageSizeIndex = prefs.getInt("ImageSize", 0);
        borderColorIndex = prefs.getInt("BorderColor", 0);
        gridStyleTwoFingerRotate = prefs.getBoolean("GridStyleTwoFingerRotate", true);
        freeStyleTwoFingerRotate = prefs.getBoolean("FreeStyleTwoFingerRotate", true);
        storagePath = prefs.getString("StoragePath",
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
    }

    // ---- pro state: only an owned pro purchase counts; the free screens close for it ----

    public static boolean isProPurchased() {
        synchronized (ProVerManager.class) {
            ProVerManager manager = ProVerManager._instance;
            return manager != null && manager.proPurchase != null;
        }
    }

    public static boolean isProInstalled() {
        return isProPurchased();
    }

    public static boolean isProEditionInstalled() {
        return isProPurchased();
    }

    public static boolean isPaidEdition() {
        return isProPurchased();
    }

    public static boolean isLicenseInstalled() {
        return isProPurchased();
    }

    public static boolean isProVersionInstalled() {
        return isProPurchased();
    }

    public static boolean isProFeaturesPurchased() {
        return isProPurchased();
    }

    public static boolean isProPackageInstalled() {
        return isProPurchased();
    }

    public static boolean isProUnlocked() {
        return isProPurchased();
    }

    public static boolean isAdsRemoved(Context context) {
        return isProPurchased();
    }

    public boolean isAdsRemoved() {
        return isProPurchased();
    }

    public boolean isAdFree() {
        return isProPurchased();
    }

    public boolean isProVersion() {
        return isProPurchased();
    }

    public boolean isUpgradePurchased() {
        return isProPurchased();
    }

    public void setPurchaseListener(PurchaseListener listener) {
        purchaseListener = listener;
    }

    /** Purchases come through the billing client, not through activity results. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Back from the store: a pro purchase made there is handed to the purchase listener. */
    public void onReturnFromMarket() {
        if (purchaseListener != null && isProPurchased()) {
            purchaseListener.onPurchased();
        }
    }

    // ---- the photos of the collage ----

    /** The picked photos' paths, in the order they were picked. */
    public ArrayList<String> getSelectedPhotos() {
        String joined = prefs.getString(KEY_PHOTOS, "");
        ArrayList<String> paths = new ArrayList<>();
        if (!joined.isEmpty()) {
            paths.addAll(Arrays.asList(joined.split("\n")));
        }
        return paths;
    }

    /** Keeps paths as the picked photos, as getSelectedPhotos reads them. */
    private void storeSelectedPhotos(ArrayList<String> paths) {
        prefs.edit().putString(KEY_PHOTOS, TextUtils.join("\n", paths)).apply();
    }

    /** Picks the photo at path, unless MAX_PHOTOS are picked; false when it was not added. */
    public boolean addSelectedPhoto(String path) {
        ArrayList<String> paths = getSelectedPhotos();
        if (paths.size() >= MAX_PHOTOS) {
            return false;
        }
        paths.add(path);
        storeSelectedPhotos(paths);
        return true;
    }

    public void removeSelectedPhoto(int index) {
        ArrayList<String> paths = getSelectedPhotos();
        paths.remove(index);
        storeSelectedPhotos(paths);
    }

    public synchronized void initPhotos() {
        photoPaths.clear();
        photoPaths.addAll(getSelectedPhotos());
        int n = photoPaths.size();
        bitmaps = new Bitmap[n];
        rotations = new int[n];
        flipTypes = new FlipType[n];
        Arrays.fill(flipTypes, FlipType.NONE);
        filters = new int[n];
    }

    public void setListener(ManagerListener listener) {
        this.listener = listener;
    }

    /** Decodes the photos off the main thread, then tells the listener on it. */
    public void onWindowReady() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (int i = 0; i < photoPaths.size(); i++) {
                getBitmap(i);
            }
            main.post(() -> {
                if (listener != null) {
                    listener.onPhotosReady();
                }
            });
        }, "Decode collage photos").start();
    }

    /** The photo at index with its rotation and flip, decoded on first use; null when it can't be. */
    public synchronized Bitmap getBitmap(int index) {
        if (index < 0 || index >= photoPaths.size()) {
            return null;
        }
        if (bitmaps[index] == null || bitmaps[index].isRecycled()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapUtils.decodeFile(photoPaths.get(index), options);
            int side = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (side / options.inSampleSize > 1024) {
                options.inSampleSize *= 2;
            }
            Bitmap decoded = BitmapUtils.decodeFile(photoPaths.get(index), options);
            bitmaps[index] = decoded == null ? null : adjust(decoded, rotations[index], flipTypes[index]);
        }
        return bitmaps[index];
    }

    public Bitmap getPhotoBitmap(int index) {
        if (photoPaths.isEmpty()) {
            initPhotos();
        }
        return getBitmap(index);
    }

    private static Bitmap adjust(Bitmap source, int rotation, FlipType flipType) {
        if (rotation == 0 && flipType == FlipType.NONE) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        if (flipType == FlipType.HORIZONTAL) {
            matrix.postScale(-1, 1);
        } else if (flipType == FlipType.VERTICAL) {
            matrix.postScale(1, -1);
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /** Replaces the photo at index by the picture at path. */
    public synchronized void setPhotoPath(int index, String path) {
        if (index < 0 || index >= photoPaths.size()) {
            return;
        }
        photoPaths.set(index, path);
        storeSelectedPhotos(photoPaths);
        rotations[index] = 0;
        flipTypes[index] = FlipType.NONE;
        filters[index] = 0;
        bitmaps[index] = null;
    }

    /** Puts photo first where photo second was and the other way round, with their adjustments. */
    public synchronized void swapPhotos(int first, int second) {
        Collections.swap(photoPaths, first, second);
        storeSelectedPhotos(photoPaths);
        Bitmap bitmap = bitmaps[first];
        bitmaps[first] = bitmaps[second];
        bitmaps[second] = bitmap;
        int rotation = rotations[first];
        rotations[first] = rotations[second];
        rotations[second] = rotation;
        FlipType flipType = flipTypes[first];
        flipTypes[first] = flipTypes[second];
        flipTypes[second] = flipType;
        int filter = filters[first];
        filters[first] = filters[second];
        filters[second] = filter;
    }

    public int getRotation(int index) {
        return rotations[index];
    }

    public void setRotation(int index, int rotation) {
        rotations[index] = rotation;
    }

    public FlipType getFlipType(int index) {
        return flipTypes[index];
    }

    public void setFlipType(int index, FlipType flipType) {
        flipTypes[index] = flipType;
    }

    public int getFilterIndex(int index) {
        return filters[index];
    }

    public void setFilterIndex(int index, int filterIndex) {
        filters[index] = filterIndex;
    }

    /** Decodes the photo again with its rotation and flip. */
    public synchronized void applyAdjustments(int index) {
        bitmaps[index] = null;
        getBitmap(index);
    }

    /** The colour matrix of the photo's filter: none (0) or grey (1). */
    public float[] getColorMatrix(int index) {
        ColorMatrix matrix = new ColorMatrix();
        if (index >= 0 && index < filters.length && filters[index] == 1) {
            matrix.setSaturation(0);
        }
        return matrix.getArray();
    }

    // ---- the collage ----

    /** The layouts a grid collage offers: one cell a picked photo. */
    public int getLayoutCount() {
        return Math.max(1, getSelectedPhotos().size());
    }

    public int getCollageIndex() {
        return LayoutCatalog.getLayoutIndex(photoPaths.size());
    }

    /** The collage's size at ratio: the screen's width, less when the height would not fit. */
    public IntSize getSizeInfo(AspectRatio ratio) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int room = context.getResources().getDisplayMetrics().heightPixels
                - context.getResources().getDimensionPixelSize(R.dimen.title_bar_height)
                - context.getResources().getDimensionPixelSize(R.dimen.footer_bar_height) * 2;
        int height = Math.round(width / ratio.value);
        if (height > room) {
            width = Math.round(room * ratio.value);
            height = room;
        }
        return new IntSize(width, height);
    }

    public FrameShape createFrameShape(float aspect, int sampleSize) {
        return new FrameShape(aspect);
    }

    public float getScaledDensity() {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    public boolean isInnerAreaTransparent() {
        return innerAreaTransparent;
    }

    public void setInnerAreaTransparent(boolean transparent) {
        innerAreaTransparent = transparent;
    }

    /** True the first time it is asked: the new frame design is announced once. */
    public boolean isNewFrameDesign() {
        boolean first = !prefs.getBoolean("NewFrameDesignShown", false);
        if (first) {
            prefs.edit().putBoolean("NewFrameDesignShown", true).apply();
        }
        return first;
    }

    // ---- settings ----

    /** The frame background colour as hue, saturation and value. */
    public float[] getHSV_ForColorSelectionWidget() {
        float[] hsv = new float[3];
        Color.colorToHSV(bkgColor, hsv);
        return hsv;
    }

    public void setBkgColor(int color) {
        bkgColor = color;
    }

    /** 0 JPEG, 1 PNG. */
    public int getSaveFormatIndex() {
        return saveFormatIndex;
    }

    public void setSaveFormatIndex(int index) {
        saveFormatIndex = index;
    }

    public int getFormat() {
        return saveFormatIndex;
    }

    /** 0 large, 1 medium, 2 small. */
    public int getImageSizeIndex() {
        return imageSizeIndex;
    }

    public void setImageSizeIndex(int index) {
        imageSizeIndex = index;
    }

    /** The border a JPEG gets where the collage is transparent: 0 white, 1 black. */
    public int getBorderColorIndex() {
        return borderColorIndex;
    }

    public void setBorderColorIndex(int index) {
        borderColorIndex = index;
    }

    /** What a saved collage's transparent parts become: 0 white, 1 black, 2 (PNG) transparent. */
    public int getBkgType() {
        return saveFormatIndex == 0 ? borderColorIndex : 2;
    }

    public boolean isGridStyleTwoFingerRotate() {
        return gridStyleTwoFingerRotate;
    }

    public void setGridStyleTwoFingerRotate(boolean rotate) {
        gridStyleTwoFingerRotate = rotate;
    }

    public boolean isFreeStyleTwoFingerRotate() {
        return freeStyleTwoFingerRotate;
    }

    public void setFreeStyleTwoFingerRotate(boolean rotate) {
        freeStyleTwoFingerRotate = rotate;
    }

    public void savePreferences() {
        prefs.edit()
                .putBoolean("InnerAreaTransparent", innerAreaTransparent)
                .putInt("BkgColor", bkgColor)
                .putInt("SaveFormat", saveFormatIndex)
                .putInt("ImageSize", imageSizeIndex)
                .putInt("BorderColor", borderColorIndex)
                .putBoolean("GridStyleTwoFingerRotate", gridStyleTwoFingerRotate)
                .putBoolean("FreeStyleTwoFingerRotate", freeStyleTwoFingerRotate)
                .putString("StoragePath", storagePath)
                .apply();
    }

    public void saveState() {
        savePreferences();
    }

    // ---- folders ----

    /**
     * The storage pictures are saved to, collages in its PhotoFancie folder: the shared pictures
     * folder unless another storage was chosen.
     */
    public String getStoragePath() {
        return storagePath;
    }

    public void setStoragePath(String path) {
        storagePath = path;
    }

    public File getPhotoDir() {
        return new File(storagePath);
    }

    public String getSavePath() {
        return storagePath;
    }

    /** The app's own pictures folder, for pictures taken with the camera. */
    public File getImageDir() {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    public File getImageFolder() {
        return getImageDir();
    }

    public boolean hasMultipleStorages() {
        return context.getExternalFilesDirs(null).length > 1;
    }

    /** The shared pictures folder, then the app's folder on each other storage. */
    public String[] getStorageNames() {
        File[] dirs = context.getExternalFilesDirs(Environment.DIRECTORY_PICTURES);
        String[] names = new String[dirs.length];
        names[0] = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        for (int i = 1; i < dirs.length; i++) {
            names[i] = dirs[i] == null ? "" : dirs[i].getPath();
        }
        return names;
    }

    // ---- fonts ----

    public Typeface getTypeface(int index) {
        return fontManager.getAssetTypeface(index);
    }

    public int getTypefaceCount() {
        return ((ArrayList<?>) fontManager.assetFontTypefaces).size();
    }

    public String getTypefaceName(int index) {
        return (String) ((ArrayList<?>) fontManager.assetFontNames).get(index);
    }

    /** -1 when the typeface is none of the fonts. */
    public int getTypefaceIndex(Typeface typeface) {
        return ((ArrayList<?>) fontManager.assetFontTypefaces).indexOf(typeface);
    }

    public synchronized void release() {
        fontManager.release();
        listener = null;
        purchaseListener = null;
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        Arrays.fill(bitmaps, null);
    }
}
