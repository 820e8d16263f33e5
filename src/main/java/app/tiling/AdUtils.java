/*
 * Collects static helpers with no shared state between them: one copies preference values named by
 * a JSON rule list into a Bundle, one wipes several on-device stores and a shared-preferences
 * file, and one paints a repeating bitmap shader. The rest map small integer codes to anchor type
 * sequences, gradient stop lists and width/height pairs, and one requires a nested Bundle. The
 * static helpers can be called in any order and each builds a fresh result. The constructors
 * instead work on the process-wide client kept in ClientHolder.client.
 */
package app.tiling;

import app.colorbar.FloatSize;

import adclient.ClientHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import collage.CollageActivity;

import com.google.android.gms.internal.ads.Gu;
import com.google.android.gms.internal.ads.Va;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.ads.lu;

import client.ServiceClient;
import client.ClipEditorFragment;
import client.FontViewBinding;
import client.BaseActivity;
import client.UpgradeActivity;

import app.icon4.IconFactory;

import lazy.LazyValue;

import background.TileBackground;

import fill.FillMode;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import ads.ui.GradientStops;

import checks.Preconditions;

import paths.PathRenderer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.grid.freepoint.AnchorMode;
import app.grid.freepoint.AnchorPoint;
import app.grid.freepoint.DirectionSwitchMap;

import app.picker.Metrics;

public abstract class AdUtils {
    public static ArrayList requestUrls;
    public static ArrayList nonCacheableUrls;
    public static ArrayList cachedEntries;
    public static ArrayList pendingEntries;

    /**
     * Returns Bundle.EMPTY when text is empty, null or fails to parse as a JSON array. Otherwise
     * each array element is a rule whose bk gives the bundle key, sk gives where the value is
     * stored, and type picks which value classes are accepted. Rules with an empty bk or sk, or a
     * type other than 0, 1 or 2, are skipped. Stored values that are absent or of an unaccepted
     * class are dropped without notice, and a later rule with the same bk overwrites an earlier
     * one.
     */
    public static Bundle buildBundleFromJson(Context ctx, String text) {
        JSONArray ruleArray = null;
        if (!TextUtils.isEmpty(text)) {
            try {
                ruleArray = new JSONArray(text);
            } catch (JSONException e) {
                // A parse failure is only logged, then leaves ruleArray null so the empty result
                // below is returned.
                FillMode.logError("JSON parsing error", e);
            }
        }
        if (ruleArray == null) return Bundle.EMPTY;
        Bundle bundle = new Bundle();
        for (int i = 0; i < ruleArray.length(); i++) {
            JSONObject ruleObj = ruleArray.optJSONObject(i);
            String key = ruleObj.optString("bk");
            String path = ruleObj.optString("sk");
            // A missing type reads as -1, which the switch maps to 0 and so drops the rule.
            int typeCode = ruleObj.optInt("type", -1);
            // The JSON code is shifted up by one so that 0 can mean rejected; for example, type 1
            // becomes 2, and after the subtraction at branch it selects the numeric case.
            int mappedType = 0;
            switch (typeCode) {
                case 0: mappedType = 1; break;
                case 1: mappedType = 2; break;
                case 2: mappedType = 3; break;
                default: mappedType = 0; break;
            }
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(path) || mappedType == 0) continue;
            // "sk" is either a key in the default preferences or "file/key"
            List valueList = ds.d(new Gu('/')).i(path);
            Object rawValue = null;
            // A one-element list is used as a key in the default preferences, and a two-element
            // list as a preferences file name followed by a key. An empty list, or one with more
            // than two elements, leaves rawValue null, so the rule is skipped.
            if (valueList.size() <= 2) {
                if (!valueList.isEmpty()) {
                    if (valueList.size() == 1) {
                        // getAll() returns every stored entry, and get yields null when the key is
                        // absent, which also ends in a skip.
                        rawValue = PreferenceManager.getDefaultSharedPreferences(ctx).getAll().get(valueList.get(0));
                    } else {
                        rawValue = ctx.getSharedPreferences((String) valueList.get(0), 0).getAll().get(valueList.get(1));
                    }
                }
            }
            // Branch 0 accepts a String, 1 accepts Integer, Long or Float, and 2 accepts Boolean.
            // For example, with bk n, sk cfg/count and type 1, a stored Integer 5 becomes
            // putInt("n", 5), while a String stored there is dropped.
            int branch = mappedType - 1;
            if (rawValue == null) continue;
            if (branch == 0) {
                if (rawValue instanceof String) bundle.putString(key, (String) rawValue);
            } else if (branch == 1) {
                // The instanceof tests run in this order; a value of any other class under a
                // numeric rule is not put into the bundle.
                if (rawValue instanceof Integer) {
                    bundle.putInt(key, (Integer) rawValue);
                } else if (rawValue instanceof Long) {
                    bundle.putLong(key, (Long) rawValue);
                } else if (rawValue instanceof Float) {
                    bundle.putFloat(key, (Float) rawValue);
                }
            } else {
                if (rawValue instanceof Boolean) bundle.putBoolean(key, (Boolean) rawValue);
            }
        }
        return bundle;
    }

    /**
     * Runs three steps, and a failure in one does not stop the next. It first deletes a database
     * if a flag allows it. It then makes calls on the objects returned by ju.f, ku.g and lu.f, and
     * finally clears the query_info_shared_prefs file. Each of the two later steps reports its
     * IOException under its own tag.
     */
    public static void clearStorage(Context ctx) {
        // The database is deleted only when the Z7.m6 entry of UpgradeActivity.instance.flags is
        // true and ctx is non-null; the cast requires that entry to hold a Boolean.
        if ((Boolean) UpgradeActivity.instance.flags.get(Z7.m6) && ctx != null) {
            ctx.deleteDatabase("OfflineUpload.db");
        }
        try {
            // The storage helpers may throw IOException without declaring it.
            if (false) {
                throw (IOException) null;
            }
            // All three objects are obtained before any call is made on them, so a throw while
            // obtaining one skips every call in this block.
            iu scarMgr = ju.f(ctx);
            ku qdbMgr = ku.g(ctx);
            lu ubMgr = lu.f(ctx);
            // getClass() on a null scarMgr throws NullPointerException here, before either lock is
            // taken.
            scarMgr.getClass();
            // d is called with false and then with true. Each call holds the ju.class monitor on
            // its own, and the monitor is released between the two.
            synchronized (ju.class) {
                scarMgr.d(false);
            }
            synchronized (ju.class) {
                scarMgr.d(true);
            }
            qdbMgr.h();
            ubMgr.e();
        } catch (IOException e) {
            // Only IOException is caught here, so any other exception from the calls above leaves
            // the method before the preferences are cleared.
            CollageActivity.instance.errorReporter.report("clearStorageOnIdlessMode", e);
        }
        try {
            // commit() writes synchronously and returns false on failure; that result is turned
            // into an IOException so it is reported through the same reporter under a distinct
            // tag.
            boolean ok = ctx.getSharedPreferences("query_info_shared_prefs", 0).edit().clear().commit();
            if (!ok) {
                throw new IOException("Failed to remove query_info_shared_prefs");
            }
        } catch (IOException e) {
            CollageActivity.instance.errorReporter.report("clearStorageOnIdlessMode_scar", e);
        }
    }

    /**
     * Fills canvas with bkgPaint carrying a repeating BitmapShader. The shader's bitmap is the
     * background's patternBitmap when iconResId is null, and otherwise a new icon from
     * IconFactory.createIcon sized by tileWidth and tileHeight. The filled area is clipPath when
     * it is given, and the whole canvas clip otherwise. Afterwards the shader is removed from the
     * caller's paint, and a created icon is recycled only after that, once nothing set here still
     * refers to it.
     */
    public static void drawBackground(Canvas canvas, TileBackground bgSource, Paint bkgPaint, Path clipPath, Integer iconResId) {
        Preconditions.checkParameterNotNull(bkgPaint, "bkgPaint");
        Bitmap iconBitmap = null;
        try {
            if (iconResId == null) {
                // When patternBitmap is null, this check throws before setShader runs. The catch
                // below swallows it, so bkgPaint keeps whatever shader it already had.
                Preconditions.checkNotNull(bgSource.patternBitmap);
                bkgPaint.setShader(new BitmapShader(bgSource.patternBitmap, Shader.TileMode.REPEAT,
                        Shader.TileMode.REPEAT));
            } else {
                LazyValue iconLoader = IconFactory.loader;
                iconBitmap = IconFactory.createIcon(bgSource.tileWidth, bgSource.tileHeight, iconResId);
                bkgPaint.setShader(new BitmapShader(iconBitmap, Shader.TileMode.REPEAT,
                        Shader.TileMode.REPEAT));
            }
        } catch (Exception ignored) {
        }
        // Drawing happens whether or not shader setup threw, since every exception in the block
        // above is ignored.
        if (clipPath != null) {
            canvas.drawPath(clipPath, bkgPaint);
        } else {
            canvas.drawPaint(bkgPaint);
        }
        bkgPaint.setShader(null);
        // iconBitmap stays null on the pattern path, and also when createIcon threw, so only an
        // icon made by this call is recycled.
        if (iconBitmap != null && !iconBitmap.isRecycled()) {
            iconBitmap.recycle();
        }
    }

    /**
     * Turns the anchor's mode into a list of Integer codes, using DirectionSwitchMap to map the
     * enum ordinal to a case number. Case 1 joins a start part and an end part. The start part is
     * 7 alone when startCollapsed and 5, 0, 1 otherwise; the end part is 6 alone when endCollapsed
     * and 4, 2, 3 otherwise. For example, startCollapsed true with endCollapsed false gives 7, 4,
     * 2, 3. Case 2 gives 2, 3, case 3 gives 0, 1, and any other mapped value gives an empty list.
     */
    public static ArrayList getTypeSequence(AnchorPoint anchor) {
        Preconditions.checkParameterNotNull(anchor, "pt");
        ArrayList result = new ArrayList();
        AnchorMode mode = anchor.mode;
        int idx = DirectionSwitchMap.$EnumSwitchMapping$0[mode.ordinal()];
        if (idx == 1) {
            if (anchor.startCollapsed) {
                result.add(7);
            } else {
                result.add(5); result.add(0); result.add(1);
            }
            if (anchor.endCollapsed) {
                result.add(6);
                return result;
            }
            result.add(4); result.add(2); result.add(3);
            return result;
        } else if (idx == 2) {
            result.add(2); result.add(3);
            return result;
        } else if (idx == 3) {
            result.add(0); result.add(1);
            return result;
        }
        return result;
    }

    /**
     * Builds a GradientStops from a fixed palette chosen by paletteIndex 0 to 17. Any other index,
     * negative ones included, falls to default, which repeats palette 0. Every palette lists three
     * to six stops in ascending position. The positions do not always span 0 to 1, for example
     * palette 17 starts at 0.15 and several end at 0.95, so how the ends are filled is up to
     * GradientStops.
     */
    public static GradientStops getGradientColors(int paletteIndex) {
        ArrayList stops = new ArrayList();
        Metrics stop;
        switch (paletteIndex) {
            case 0:
                stop = new Metrics();
                // Colors are written as long literals above Integer.MAX_VALUE; the int cast keeps
                // the low 32 bits, so each stored color is a negative int.
                stop.color = (int) 4294835162L;
                stop.position = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4292071592L;
                stop.position = 0.55f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4286685055L;
                stop.position = 0.8f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4281157209L;
                stop.position = 0.95f;
                stops.add(stop);
                break;
            case 1:
                stop = new Metrics();
                stop.color = (int) 4290631921L;
                stop.position = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4286752459L;
                stop.position = 0.55f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4281755558L;
                stop.position = 0.8f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4280369527L;
                stop.position = 0.95f;
                stops.add(stop);
                break;
            case 2:
                stop = new Metrics();
                stop.color = (int) 4280570490L;
                stop.position = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4284329149L;
                stop.position = 0.55f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4289182905L;
                stop.position = 0.8f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4292930539L;
                stop.position = 0.95f;
                stops.add(stop);
                break;
            case 3:
                stop = new Metrics();
                stop.color = (int) 4294822058L;
                stop.position = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4290589254L;
                stop.position = 0.65f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4287430707L;
                stop.position = 0.8f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4285792289L;
                stop.position = 1.0f;
                stops.add(stop);
                break;
            case 4:
                stop = new Metrics();
                stop.color = (int) 4294112689L;
                stop.position = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4293249365L;
                stop.position = 0.65f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4292905266L;
                stop.position = 1.0f;
                stops.add(stop);
                break;
            case 5:
                stop = new Metrics();
                stop.color = (int) 4293981689L;
                stop.position = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4285694347L;
                stop.position = 0.6f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4280164386L;
                stop.position = 1.0f;
                stops.add(stop);
                break;
            case 6:
                stop = new Metrics();
                stop.color = (int) 4294308072L;
                stop.position = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4288843632L;
                stop.position = 0.5f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4284960516L;
                stop.position = 0.95f;
                stops.add(stop);
                break;
            case 7:
                stop = new Metrics();
                stop.color = (int) 4293601885L;
                stop.position = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4294930241L;
                stop.position = 0.55f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4294947915L;
                stop.position = 0.8f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4294962045L;
                stop.position = 0.95f;
                stops.add(stop);
                break;
            case 8:
                stop = new Metrics();
                stop.color = (int) 4286345215L;
                stop.position = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4284262911L;
                stop.position = 0.4f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4294958696L;
                stop.position = 0.9f;
                stops.add(stop);
                break;
            case 9:
                stop = new Metrics();
                stop.color = (int) 4294952903L;
                stop.position = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4292638278L;
                stop.position = 0.55f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4288961628L;
                stop.position = 0.8f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4285286254L;
                stop.position = 0.95f;
                stops.add(stop);
                break;
            case 10:
                stop = new Metrics();
                stop.color = (int) 4292392414L;
                stop.position = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4294570431L;
                stop.position = 0.6f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4294365324L;
                stop.position = 0.85f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4294162267L;
                stop.position = 1.0f;
                stops.add(stop);
                break;
            case 11:
                stop = new Metrics();
                stop.color = (int) 4293581530L;
                stop.position = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4292189637L;
                stop.position = 0.55f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4290731178L;
                stop.position = 0.8f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4283251277L;
                stop.position = 0.95f;
                stops.add(stop);
                break;
            case 12:
                stop = new Metrics();
                stop.color = (int) 4293180015L;
                stop.position = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4294633614L;
                stop.position = 0.4f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4293970808L;
                stop.position = 0.6f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4293615200L;
                stop.position = 0.8f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4289015639L;
                stop.position = 0.95f;
                stops.add(stop);
                break;
            case 13:
                stop = new Metrics();
                stop.color = (int) 4282616432L;
                stop.position = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4283616954L;
                stop.position = 0.4f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4287299508L;
                stop.position = 0.7f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4293590913L;
                stop.position = 1.0f;
                stops.add(stop);
                break;
            case 14:
                stop = new Metrics();
                stop.color = (int) 4283596961L;
                stop.position = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4285913014L;
                stop.position = 0.5f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4283678882L;
                stop.position = 0.75f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4280705874L;
                stop.position = 1.0f;
                stops.add(stop);
                break;
            case 15:
                // Palette 15 repeats its second color at 0.7 and its first at 0.85, mirroring the
                // rise from 0 to 0.35, and then ends on a sixth color at 1.0.
                stop = new Metrics();
                stop.color = (int) 4287506229L;
                stop.position = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4292783695L;
                stop.position = 0.15f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4294635913L;
                stop.position = 0.35f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4292783695L;
                stop.position = 0.7f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4287506229L;
                stop.position = 0.85f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4284553497L;
                stop.position = 1.0f;
                stops.add(stop);
                break;
            case 16:
                stop = new Metrics();
                stop.color = (int) 4283261918L;
                stop.position = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4287819999L;
                stop.position = 0.5f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4294962362L;
                stop.position = 1.0f;
                stops.add(stop);
                break;
            case 17:
                stop = new Metrics();
                stop.color = (int) 4286250897L;
                // This palette alone starts above 0, with only three stops between 0.15 and 0.85.
                stop.position = 0.15f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4294955566L;
                stop.position = 0.5f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4293815147L;
                stop.position = 0.85f;
                stops.add(stop);
                break;
            default:
                // The default copies palette 0 stop for stop, so an out-of-range index looks the
                // same as index 0.
                stop = new Metrics();
                stop.color = (int) 4294835162L;
                stop.position = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4292071592L;
                stop.position = 0.55f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4286685055L;
                stop.position = 0.8f;
                stops.add(stop);
                stop = new Metrics();
                stop.color = (int) 4281157209L;
                stop.position = 0.95f;
                stops.add(stop);
                break;
        }
        return new GradientStops(stops);
    }

    /**
     * Returns the nested Bundle stored under key. getBundle returns null when the key is absent,
     * maps to null, or holds a non-Bundle value, and all three cases throw
     * IllegalArgumentException with the key in the message, so callers never receive null.
     */
    public static final Bundle requireBundle(Bundle bundle, String key) {
        Bundle result = bundle.getBundle(key);
        if (result == null) {
            throw new IllegalArgumentException(PathRenderer.concat("No valid saved state was found for the key \'", key, "\'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        }
        return result;
    }

    /**
     * Starts from 1 by 1 and overwrites both fields for the listed style codes, while 0, 11 and
     * any unlisted code, negative ones included, keep 1 by 1. Codes sharing a case get the same
     * size, and 16, 17 and 18 all give 2 by 1.732. A new FloatSize is built on each call, so
     * callers can change the result without affecting other calls.
     */
    public static FloatSize getAspectRatio(int style) {
        FloatSize s = new FloatSize(1.0f, 1.0f);
        switch (style) {
            case 1:
                s.width = 1.0f; s.height = 0.88f;
                break;
            case 2: case 3:
                s.width = 1.0f; s.height = 0.9375f;
                break;
            case 4:
                s.width = 0.93f; s.height = 0.89f;
                break;
            case 5: case 6:
                s.width = 0.96f; s.height = 0.926f;
                break;
            case 7:
                // Styles 7 and 8 swap width and height, as styles 15 and 16 do further down.
                s.width = 1.732f; s.height = 1.916f;
                break;
            case 8:
                s.width = 1.916f; s.height = 1.732f;
                break;
            case 9: case 10:
                s.width = 0.89f; s.height = 0.792f;
                break;
            case 12: case 13: case 14:
                s.width = 1.0f; s.height = 0.952f;
                break;
            case 15:
                s.width = 1.732f; s.height = 2.0f;
                break;
            case 16:
                s.width = 2.0f; s.height = 1.732f;
                break;
            case 17: case 18:
                s.width = 2.0f; s.height = 1.732f;
                break;
        }
        return s;
    }

    /**
     * Creates ClientHolder.client on first use with a double null test around a lock on
     * ClientHolder.class. The outer test skips the lock once the client is set. The inner test
     * stops a thread that waited on the lock from building a second client. The client is built by
     * passing BaseActivity.instance.binding, ctx and a new Va to ClipEditorFragment, calling
     * create with ctx and false, and casting the result to ServiceClient.
     */
    public AdUtils(Context ctx) {
        if (ClientHolder.client == null) {
            synchronized (ClientHolder.class) {
                if (ClientHolder.client == null) {
                    FontViewBinding base = BaseActivity.instance.binding;
                    Va factory = new Va();
                    // getClass() on a null binding throws NullPointerException here, before the
                    // ClipEditorFragment is constructed and before ClientHolder.client is
                    // assigned.
                    base.getClass();
                    ClientHolder.client = (ServiceClient) new ClipEditorFragment(base, ctx, factory).create(ctx, false);
                }
            }
        }
        ctx.getApplicationContext();
    }

    public AdUtils() {
        new ConcurrentHashMap();
    }
}
