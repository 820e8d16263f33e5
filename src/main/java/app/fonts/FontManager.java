/*
 * Manages fonts in two modes that reuse the same untyped fields. The no-arg constructor makes four
 * lists: loadAssetFonts fills the asset name and typeface lists from the app's "fonts" assets, and
 * loadFileFonts fills the file lists from the saved fonts folder. In both, index i of the name
 * list matches index i of the typeface list, and the getters fall back to defaultTypeface. The
 * binding constructor instead builds a picker panel: fileNames, fileTypefaces and defaultTypeface
 * hold LazyValues for the adapter, the select listener and the confirm listener, and show wires
 * them into the binding. release clears everything once refCount reaches zero.
 */
package app.fonts;

import app.filepicker.FileNameComparator;

import app.picker.AdapterFactory;
import app.picker.ConfirmClickListener;
import app.picker.MonoListener;
import app.picker.MonoSelectListener;
import app.picker.PositionValueListener;
import app.picker.ThumbnailAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.FontViewBinding;

import app.checks.Preconditions;

import lazy.LazyValue;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public final class FontManager {
  /**
   * Volatile so that a reference written by one thread is seen by others. release synchronizes on
   * the class, not on this field.
   */
  public static volatile FontManager INSTANCE;
  public Object assetFontNames;
  public Object assetFontTypefaces;
  public final Object fileNames;
  public final Object fileTypefaces;
  public Object binding;
  public Object prefs;
  /**
   * Font mode: number of holders, which release counts down. Panel mode: the pending position
   * handed to show.
   */
  public int refCount;
  public Object defaultTypeface;

  // Panel mode: the shared fields hold the binding, the resources and lazily created adapter and listeners.
  public FontManager(FontViewBinding fontViewBinding, Resources resources) {
    binding = fontViewBinding;
    prefs = resources;
    AdapterFactory factory = new AdapterFactory(this, 0);
    LazyValue lazy = new LazyValue(factory);
    fileNames = lazy;
    // -1 means no position is pending until show is called.
    refCount = -1;
    factory = new AdapterFactory(this, 1);
    lazy = new LazyValue(factory);
    fileTypefaces = lazy;
    factory = new AdapterFactory(this, 2);
    lazy = new LazyValue(factory);
    defaultTypeface = lazy;
  }

  /**
   * Font-mode constructor. prefs must hold a SharedPreferences before the directory methods run,
   * and loadAssetFonts must run before the getters can fall back to defaultTypeface.
   */
  public FontManager() {
    assetFontNames = new ArrayList();
    assetFontTypefaces = new ArrayList();
    fileNames = new ArrayList();
    fileTypefaces = new ArrayList();
  }

  /**
   * Returns the saved folder only while it still exists and is a directory. Otherwise it returns
   * the external storage root, e.g. a saved folder that has since been deleted falls back to that
   * root.
   */
  public String getFontsDirPath() {
    SharedPreferences prefs = (SharedPreferences) this.prefs;
    Preconditions.checkNotNull(prefs);
    String path = prefs.getString("FontsDirPath", null);
    if (path != null) {
      File file = new File(path);
      if (!file.exists() || !file.isDirectory()) {
        path = null;
      }
    }
    if (path == null) {
      File dir = Environment.getExternalStorageDirectory();
      Preconditions.checkNotNullExpressionValue(dir, "getExternalStorageDirectory(...)");
      path = dir.getPath();
    }
    Preconditions.checkNotNull(path);
    return path;
  }

  /**
   * Saves path as the folder whose fonts loadFileFonts reads; written at once, so a load right
   * after sees it.
   */
  public void setFontsDirPath(String path) {
    SharedPreferences prefs = (SharedPreferences) this.prefs;
    Preconditions.checkNotNull(prefs);
    prefs.edit().putString("FontsDirPath", path).commit();
  }

  /**
   * An index outside the list, such as -1 or size(), returns defaultTypeface instead of throwing.
   * It throws if loadAssetFonts has not set that default yet.
   */
  public Typeface getFileTypeface(int i) {
    ArrayList temp = (ArrayList) fileTypefaces;
    if (i >= 0 && i < temp.size()) {
      Object obj = temp.get(i);
      Preconditions.checkNotNullExpressionValue(obj, "get(...)");
      return (Typeface) obj;
    } else {
      Typeface typeface = (Typeface) defaultTypeface;
      if (typeface == null) {
        Preconditions.throwUninitialized("mDefaultTypeface");
        throw null;
      }
      return typeface;
    }
  }

  /**
   * Same fallback rule as getFileTypeface, applied to the asset font list.
   */
  public Typeface getAssetTypeface(int i) {
    ArrayList typefaces = (ArrayList) assetFontTypefaces;
    if (i >= 0 && i < typefaces.size()) {
      Object obj = typefaces.get(i);
      Preconditions.checkNotNullExpressionValue(obj, "get(...)");
      return (Typeface) obj;
    } else {
      Typeface typeface = (Typeface) defaultTypeface;
      if (typeface == null) {
        Preconditions.throwUninitialized("mDefaultTypeface");
        throw null;
      }
      return typeface;
    }
  }

  /**
   * Panel mode only: returns the value held by the LazyValue in fileNames, which AdapterFactory
   * kind 0 builds.
   */
  public ThumbnailAdapter getAdapter2() {
    return (ThumbnailAdapter) ((LazyValue) fileNames).getValue();
  }

  /**
   * Rebuilds both asset lists from the app's "fonts" asset folder, adding each file's name and its
   * typeface at the same index.
   */
  public void loadAssetFonts(Context context) {
    Preconditions.checkNotNullParameter(context, "context");
    ArrayList fontPaths = (ArrayList) assetFontNames;
    fontPaths.clear();
    ArrayList temp = (ArrayList) assetFontTypefaces;
    temp.clear();
    try {
      Resources res = context.getPackageManager().getResourcesForApplication(context.getPackageName());
      AssetManager assets = res.getAssets();
      try {
        String[] fontFiles = assets.list("fonts");
        if (fontFiles != null && fontFiles.length > 0) {
          for (String file : fontFiles) {
            Typeface face = Typeface.createFromAsset(assets, "fonts" + File.separator + file);
            fontPaths.add(file);
            temp.add(face);
          }
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    temp.size();
    // The first asset font becomes the default. With no asset fonts, get(0) throws
    // IndexOutOfBoundsException.
    defaultTypeface = (Typeface) temp.get(0);
  }

  /**
   * Unlike getFontsDirPath, this has no fallback folder. An unset path ("NoData") or a folder that
   * is missing or not a directory leaves both file lists empty.
   */
  public void loadFileFonts() {
    SharedPreferences prefs = (SharedPreferences) this.prefs;
    Preconditions.checkNotNull(prefs);
    String path = prefs.getString("FontsDirPath", "NoData");
    Preconditions.checkNotNull(path);
    ArrayList fontNames = (ArrayList) fileNames;
    fontNames.clear();
    ArrayList temp = (ArrayList) fileTypefaces;
    temp.clear();
    if (!path.equals("NoData")) {
      File dir = new File(path);
      if (dir.exists() && dir.isDirectory()) {
        // FontFileFilter keeps only non-hidden otf, ttf and ttc files.
        File[] files = dir.listFiles(FontFileFilter.INSTANCE);
        Preconditions.checkNotNull(files);
        // Sorting by name gives the lists a stable order, so positions stay meaningful between
        // loads.
        Arrays.sort(files, FileNameComparator.INSTANCE);
        if (!(files.length == 0)) {
          for (File fontFile : files) {
            if (fontFile != null) {
              // A file that fails to load is skipped and the loop goes on with the next one.
              try {
                String fileName = fontFile.getName();
                Typeface typeFace = Typeface.createFromFile(fontFile);
                // The name and the typeface are added together and only for a non-null typeface,
                // so both lists stay aligned by index.
                if (typeFace != null) {
                  temp.add(typeFace);
                  fontNames.add(fileName);
                }
              } catch (Exception ex) {
                Preconditions.checkNotNullParameter("e = " + ex, "log");
              }
            }
          }
        }
      }
    }
  }

  /**
   * True only when the panel is visible, the primary list shows this manager's adapter, and that
   * adapter's pending value equals position.
   */
  public boolean isSelected(int position) {
    FontViewBinding b = (FontViewBinding) binding;
    if (((LinearLayout) b.rootView).getVisibility() == View.VISIBLE) {
      ThumbnailAdapter adapter = getAdapter2();
      if (Preconditions.areEqual(adapter, ((RecyclerView) b.primaryList).getAdapter()) && adapter.pending == position) {
        return true;
      }
    }
    return false;
  }

  /**
   * Counts down under the class lock. Only a count of exactly zero clears the four lists and drops
   * prefs and binding. Any later call that needs them then fails.
   */
  public void release() {
    synchronized (FontManager.class) {
      refCount--;
      Preconditions.checkNotNullParameter("mRefCount = " + refCount, "log");
      if (refCount == 0) {
        ((ArrayList) assetFontNames).clear();
        ((ArrayList) assetFontTypefaces).clear();
        ((ArrayList) fileNames).clear();
        ((ArrayList) fileTypefaces).clear();
        prefs = null;
        binding = null;
      }
    }
  }

  /**
   * Reuses the panel-mode fields: listener goes into assetFontTypefaces, positionListener into
   * assetFontNames, and i into refCount as the pending position. The confirm button is shown only
   * when positionListener is non-null.
   */
  public void show(MonoListener listener, PositionValueListener positionListener, int i, ArrayList arrayList, int selectedValue) {
    Preconditions.checkNotNullParameter(listener, "listener");
    assetFontTypefaces = listener;
    assetFontNames = positionListener;
    refCount = i;
    FontViewBinding binding = (FontViewBinding) this.binding;
    // Clears the binding's selection first, so the state of a previous show does not carry over.
    binding.setSelection(-1);
    if ((PositionValueListener) assetFontNames == null) {
      binding.hideConfirm();
    } else {
      ConfirmClickListener confirmListener = (ConfirmClickListener) ((LazyValue) defaultTypeface).getValue();
      binding.showConfirm(confirmListener);
    }
    // Configures the shared adapter: select listener, items, selected value and pending position,
    // in that order, before it is refreshed or attached.
    ThumbnailAdapter adapter = getAdapter2();
    MonoSelectListener selectListener = (MonoSelectListener) ((LazyValue) fileTypefaces).getValue();
    adapter.getClass();
    Preconditions.checkNotNullParameter(selectListener, "listener");
    adapter.listener = selectListener;
    adapter = getAdapter2();
    adapter.getClass();
    adapter.items = arrayList;
    ThumbnailAdapter adapter2 = getAdapter2();
    adapter2.selected = selectedValue;
    ThumbnailAdapter adapter3 = getAdapter2();
    adapter3.pending = refCount;
    // If the primary list already uses this adapter, it is only refreshed. Otherwise it is
    // attached, which also displays the new items.
    if (Preconditions.areEqual(getAdapter2(), ((RecyclerView) binding.primaryList).getAdapter())) {
      getAdapter2().notifyDataSetChanged();
    } else {
      binding.setAdapter(getAdapter2());
    }
    int recyclerPosition = getAdapter2().indexOfSelected();
    // indexOfSelected is negative when nothing matches, so the list scrolls to the top instead.
    if (recyclerPosition < 0) {
      recyclerPosition = 0;
    }
    binding.scrollToPosition(recyclerPosition);
    ((RecyclerView) binding.secondaryList).setVisibility(8);
    ((LinearLayout) binding.rootView).setVisibility(0);
  }
}
