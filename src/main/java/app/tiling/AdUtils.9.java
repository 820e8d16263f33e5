/*
 * Holds shared helpers for three separate jobs: turning on ad debug logging, building a Typeface
 * from a font resource or a list of FontInfo entries, and enqueueing one work request. The font
 * methods share nothing but the style bits they match against. The enqueue path casts this
 * instance to AnchorMode, so it only works in such a subclass.
 */
package app.tiling;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.jC;
import com.google.android.gms.internal.ads.z8;
import com.google.android.gms.internal.ads.zd;
import fonts.FontFileLoader;

import concurrent.AdFuture;

import debug.AdLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import debug.DebugSettings;

import work.DocPickerFragment;

import app.grid.freepoint.AnchorMode;
import freepoint.EnqueueRunnable;

import execution.StartWorkRunnable;

import render.PathRenderer;

import work.WorkLogger;

import app.core.FontInfo;

import font.FontFamilyEntry;

public abstract class AdUtils {
  public static ArrayList items;
  public static ArrayList entries;
  public static ArrayList elements;
  public static ArrayList values;

  /**
   * Turns on ad debug logging when the developer settings are enabled and logging is not on yet.
   */
  public static void updateAdDebugEnablement(Context context) {
    if ((boolean) z8.a.p()) {
      int debugSetting;
      // If the setting cannot be read, the method logs and returns without changing logging state.
      try {
        debugSetting =
            Settings.Global.getInt(
                context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
      } catch (Exception e) {
        AdLog.logError("Fail to determine debug setting.", e);
        return;
      }
      if (debugSetting != 0) {
        boolean previousLoggingEnablement;
        // Reads the current flag under DebugSettings.lock so the check sees a consistent value.
        synchronized (DebugSettings.lock) {
          previousLoggingEnablement = DebugSettings.debugEnabled;
        }
        // Only react when logging is not enabled yet.
        if (!previousLoggingEnablement) {
          AdFuture updateFuture = new zd(context).j();
          AdLog.logInfo("Updating ad debug logging enablement.");
          jC.h(updateFuture, "AdDebugLogUpdater.updateEnablement");
        }
      }
    }
  }

  public abstract Typeface createFromFontFamily(
      Context context, FontFamilyEntry family, Resources resources, int cookie);

  public abstract Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style);

  /**
   * Always throws in this class, so any caller depends on a subclass overriding it.
   */
  public Typeface createFromFontInfoWithFallback(Context context, List fontList, int style) {
    throw new IllegalStateException(
        "createFromFontInfoWithFallback must only be called on API 29+");
  }

  /**
   * Copies the font resource into a temporary file and creates a Typeface from it.
   * Returns null when the copy or the loading fails.
   */
  public Typeface createFromResourcesFontFile(
      Context context,
      Resources resources,
      int id,
      String path,
      int style) {
    File file = FontFileLoader.createTempFile(context);
    if (file == null) {
      return null;
    }

    // The finally block deletes the temporary file on every path once it exists, including after a
    // successful load and after a failed copy.
    try {
      if (!FontFileLoader.copyToFile(file, resources, id)) {
        return null;
      }
      return Typeface.createFromFile(file.getPath());
    } catch (RuntimeException e) {
      return null;
    } finally {
      file.delete();
    }
  }

  public FontInfo findBestFont(FontInfo[] fonts, int style) {
    // Match based on heuristic score to decide the best font from the family
    int targetWeight = ((style & Typeface.BOLD) == 0) ? 400 : 700;
    boolean targetItalic = (style & Typeface.ITALIC) != 0;
    int bestScore = Integer.MAX_VALUE;
    FontInfo bestFont = null;

    for (FontInfo font : fonts) {
      // Weight distance counts double, and an italic mismatch adds only 1. For BOLD, weight 600
      // upright scores 200 and weight 700 italic scores 1, so the italic 700 font wins.
      int score = Math.abs(font.weight - targetWeight)
          * 2 + (font.italic == targetItalic ? 0 : 1);
      // The strict comparison keeps the earlier font on a tie. An empty array returns null.
      if (bestFont == null || bestScore > score) {
        bestScore = score;
        bestFont = font;
      }
    }
    return bestFont;
  }

  public void enqueue(DocPickerFragment request) {
    List<DocPickerFragment> list = Collections.singletonList(request);

    if (list.isEmpty()) {
      throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
    }
    // Casting this to AnchorMode throws ClassCastException when the instance is not an AnchorMode.
    EnqueueRunnable runnable = new EnqueueRunnable((AnchorMode) this, list);
    // Work is handed to the task executor only when the runnable does not report its ids as
    // already enqueued. Otherwise only a warning listing those ids is logged.
    if (!runnable.isEnqueued) {
      StartWorkRunnable startWork = new StartWorkRunnable(runnable);
      ((AnchorMode) this).taskExecutor.execute(startWork);
    } else {
      WorkLogger.get()
          .warning(
              EnqueueRunnable.TAG,
              PathRenderer.concat(
                  "Already enqueued work ids (", TextUtils.join(", ", runnable.ids), ")"));
    }
  }

  public AdUtils(int variant) {}
}
