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

import app.path2.IconFactory;

import lazy.LazyValue;

import background.TileBackground;

import h1.FillMode;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import ads.ui.GradientStops;

import checks.Preconditions;

import path.PathRenderer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.grid.freepoint.AnchorMode;
import app.grid.freepoint.AnchorPoint;
import app.grid.freepoint.DirectionSwitchMap;

import app.picker.Metrics;

import android.graphics.RectF;

import app.geometry.GraphicsUtils;

import app.coroutine.impl.VertexFactory;
import app.freeline.ControlPoint;
import app.freeline.Quad;
import chain.ChainBuilder;
import surface.SurfacePatch;
import kotlin.collections.CollectionsKt;

import app.brimenia.CornerClip;
import app.brimenia.ListPair;
import app.brimenia.SideBound;

import static assembly.LayoutBuilder.build;
import static app.coroutine.impl.VertexFactory.addArbitrary;
import static app.coroutine.impl.VertexFactory.addFace;
import static app.coroutine.impl.VertexFactory.addFixed;
import static app.coroutine.impl.VertexFactory.addHorizontal;
import static app.coroutine.impl.VertexFactory.addPoint;
import static app.coroutine.impl.VertexFactory.addVertical;
import static app.coroutine.impl.VertexFactory.addQuad;
import static app.coroutine.impl.VertexFactory.createVertex;
import static chain.ChainBuilder.appendDown;
import static chain.ChainBuilder.appendLeft;
import static chain.ChainBuilder.appendRight;
import static chain.ChainBuilder.startChain;
import static path.PathRenderer.addSpan;
import static path.PathRenderer.bridgeInner;
import static path.PathRenderer.bridgeOuter;
import static path.PathRenderer.extendPath;
import static path.PathRenderer.startPath;

public abstract class AdUtils {
    public static ArrayList requestUrls;
    public static ArrayList nonCacheableUrls;
    public static ArrayList cachedEntries;
    public static ArrayList pendingEntries;
    public static ArrayList<String> completedRequests;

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
     * IconFactory.createIcon from the tile's col and row at the given size. The filled area is clipPath when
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
                LazyValue iconLoader = IconFactory.fillPaints;
                iconBitmap = IconFactory.createIcon(bgSource.col, bgSource.row, iconResId);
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
     * 7 alone when the anchor is visible and 5, 0, 1 otherwise; the end part is 6 alone when it is
     * pinned and 4, 2, 3 otherwise. For example, visible true with pinned false gives 7, 4,
     * 2, 3. Case 2 gives 2, 3, case 3 gives 0, 1, and any other mapped value gives an empty list.
     */
    public static ArrayList getTypeSequence(AnchorPoint anchor) {
        Preconditions.checkParameterNotNull(anchor, "pt");
        ArrayList result = new ArrayList();
        AnchorMode mode = anchor.mode;
        int idx = DirectionSwitchMap.$EnumSwitchMapping$0[mode.ordinal()];
        if (idx == 1) {
            if (anchor.visible) {
                result.add(7);
            } else {
                result.add(5); result.add(0); result.add(1);
            }
            if (anchor.pinned) {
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
                stop.position = (int) 4294835162L;
                stop.scale = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4292071592L;
                stop.scale = 0.55f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4286685055L;
                stop.scale = 0.8f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4281157209L;
                stop.scale = 0.95f;
                stops.add(stop);
                break;
            case 1:
                stop = new Metrics();
                stop.position = (int) 4290631921L;
                stop.scale = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4286752459L;
                stop.scale = 0.55f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4281755558L;
                stop.scale = 0.8f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4280369527L;
                stop.scale = 0.95f;
                stops.add(stop);
                break;
            case 2:
                stop = new Metrics();
                stop.position = (int) 4280570490L;
                stop.scale = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4284329149L;
                stop.scale = 0.55f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4289182905L;
                stop.scale = 0.8f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4292930539L;
                stop.scale = 0.95f;
                stops.add(stop);
                break;
            case 3:
                stop = new Metrics();
                stop.position = (int) 4294822058L;
                stop.scale = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4290589254L;
                stop.scale = 0.65f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4287430707L;
                stop.scale = 0.8f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4285792289L;
                stop.scale = 1.0f;
                stops.add(stop);
                break;
            case 4:
                stop = new Metrics();
                stop.position = (int) 4294112689L;
                stop.scale = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4293249365L;
                stop.scale = 0.65f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4292905266L;
                stop.scale = 1.0f;
                stops.add(stop);
                break;
            case 5:
                stop = new Metrics();
                stop.position = (int) 4293981689L;
                stop.scale = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4285694347L;
                stop.scale = 0.6f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4280164386L;
                stop.scale = 1.0f;
                stops.add(stop);
                break;
            case 6:
                stop = new Metrics();
                stop.position = (int) 4294308072L;
                stop.scale = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4288843632L;
                stop.scale = 0.5f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4284960516L;
                stop.scale = 0.95f;
                stops.add(stop);
                break;
            case 7:
                stop = new Metrics();
                stop.position = (int) 4293601885L;
                stop.scale = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4294930241L;
                stop.scale = 0.55f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4294947915L;
                stop.scale = 0.8f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4294962045L;
                stop.scale = 0.95f;
                stops.add(stop);
                break;
            case 8:
                stop = new Metrics();
                stop.position = (int) 4286345215L;
                stop.scale = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4284262911L;
                stop.scale = 0.4f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4294958696L;
                stop.scale = 0.9f;
                stops.add(stop);
                break;
            case 9:
                stop = new Metrics();
                stop.position = (int) 4294952903L;
                stop.scale = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4292638278L;
                stop.scale = 0.55f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4288961628L;
                stop.scale = 0.8f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4285286254L;
                stop.scale = 0.95f;
                stops.add(stop);
                break;
            case 10:
                stop = new Metrics();
                stop.position = (int) 4292392414L;
                stop.scale = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4294570431L;
                stop.scale = 0.6f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4294365324L;
                stop.scale = 0.85f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4294162267L;
                stop.scale = 1.0f;
                stops.add(stop);
                break;
            case 11:
                stop = new Metrics();
                stop.position = (int) 4293581530L;
                stop.scale = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4292189637L;
                stop.scale = 0.55f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4290731178L;
                stop.scale = 0.8f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4283251277L;
                stop.scale = 0.95f;
                stops.add(stop);
                break;
            case 12:
                stop = new Metrics();
                stop.position = (int) 4293180015L;
                stop.scale = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4294633614L;
                stop.scale = 0.4f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4293970808L;
                stop.scale = 0.6f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4293615200L;
                stop.scale = 0.8f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4289015639L;
                stop.scale = 0.95f;
                stops.add(stop);
                break;
            case 13:
                stop = new Metrics();
                stop.position = (int) 4282616432L;
                stop.scale = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4283616954L;
                stop.scale = 0.4f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4287299508L;
                stop.scale = 0.7f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4293590913L;
                stop.scale = 1.0f;
                stops.add(stop);
                break;
            case 14:
                stop = new Metrics();
                stop.position = (int) 4283596961L;
                stop.scale = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4285913014L;
                stop.scale = 0.5f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4283678882L;
                stop.scale = 0.75f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4280705874L;
                stop.scale = 1.0f;
                stops.add(stop);
                break;
            case 15:
                // Palette 15 repeats its second color at 0.7 and its first at 0.85, mirroring the
                // rise from 0 to 0.35, and then ends on a sixth color at 1.0.
                stop = new Metrics();
                stop.position = (int) 4287506229L;
                stop.scale = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4292783695L;
                stop.scale = 0.15f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4294635913L;
                stop.scale = 0.35f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4292783695L;
                stop.scale = 0.7f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4287506229L;
                stop.scale = 0.85f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4284553497L;
                stop.scale = 1.0f;
                stops.add(stop);
                break;
            case 16:
                stop = new Metrics();
                stop.position = (int) 4283261918L;
                stop.scale = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4287819999L;
                stop.scale = 0.5f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4294962362L;
                stop.scale = 1.0f;
                stops.add(stop);
                break;
            case 17:
                stop = new Metrics();
                stop.position = (int) 4286250897L;
                // This palette alone starts above 0, with only three stops between 0.15 and 0.85.
                stop.scale = 0.15f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4294955566L;
                stop.scale = 0.5f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4293815147L;
                stop.scale = 0.85f;
                stops.add(stop);
                break;
            default:
                // The default copies palette 0 stop for stop, so an out-of-range index looks the
                // same as index 0.
                stop = new Metrics();
                stop.position = (int) 4294835162L;
                stop.scale = 0.0f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4292071592L;
                stop.scale = 0.55f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4286685055L;
                stop.scale = 0.8f;
                stops.add(stop);
                stop = new Metrics();
                stop.position = (int) 4281157209L;
                stop.scale = 0.95f;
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

    // ---- the members formerly in AdUtils.2.java ----
/*
 * Builds the outline of one of twenty numbered shapes into a caller-supplied android Path, fitted
 * to a RectF. Every case except the oval plots its points relative to (0,0), using fractions of
 * the rect's width and sometimes its height, and then moves the whole path to rect.left/rect.top
 * with Path.offset. Path.offset moves every contour in the path, so contours added earlier are
 * shifted too; only the oval case avoids this because addOval places its contour at the rect
 * directly. The rounded variants divide the rect size by a factor below 1 and then shift by a
 * small negative margin. Several cases pass the path to GraphicsUtils or PathRenderer helpers and
 * use the values they return as coordinates of the next segment.
 */
/**
 * Declared abstract so it is not instantiated directly; its only member is the static buildShape.
 */

    /**
     * Appends the outline of the given shape type, fitted to {@code rect}, to {@code path}.
     * Unknown shape types leave the path unchanged.
     */
    public static void buildShape(Path path, int shapeType, RectF rect) {
        // Both checks run before the switch, so they apply even to shape types that reach the
        // default branch.
        Preconditions.checkNotNullParameter(path, "path");
        Preconditions.checkNotNullParameter(rect, "rect");

        // Each case returns right after its offset. Adding a case without a return would fall
        // through and append a second shape to the same path.
        switch (shapeType) {
            case 0: // oval
                path.addOval(rect, Path.Direction.CW);
                return;
            // The heart scales only by width and never reads rect.height(), so a rect taller than
            // about 0.876 × width leaves empty space below it. A shorter rect lets the heart
            // extend past its bottom edge.
            case 1: // heart
                {
                    float width = rect.width();
                    float centerX = width * 0.5F;
                    float topY = width * 0.173F;
                    path.moveTo(centerX, topY);
                    float lobeControl = 0.647F * width;
                    // These control points lie above y = 0, so the lobes bulge upward. For width
                    // 100 the controls sit at y = -10 and y = -4 while the curve starts at (50,
                    // 17.3).
                    float overshootY = -0.1F * width;
                    float sideControlY = -0.04F * width;
                    float sideY = 0.309F * width;
                    // The right half's x fractions mirror the left half's about centerX:
                    // 0.996/0.004, 1.012/-0.012 and 0.647/0.353 each sum to 1. For width 100 the
                    // outline runs (50,17.3) → (99.6,30.9) → (50,87.6) → (0.4,30.9) → back to the
                    // start.
                    path.cubicTo(lobeControl, overshootY, 1.012F * width, sideControlY, 0.996F * width, sideY);
                    path.quadTo(0.974F * width, lobeControl, centerX, 0.876F * width);
                    path.quadTo(0.026F * width, lobeControl, 0.004F * width, sideY);
                    path.cubicTo(-0.012F * width, sideControlY, 0.353F * width, overshootY, centerX, topY);
                    path.close();
                    // The points were plotted from (0,0), so this single shift moves the finished
                    // heart into the rect.
                    path.offset(rect.left, rect.top);
                    return;
                }
            // Only width is read, so the bubble's height is fixed at about 0.95 × width whatever
            // rect.height() is.
            case 2: // speech bubble, tail to the right
                {
                    float width = rect.width();
                    float origin = width * 0.0F;
                    // The oval is width wide and 0.8125 × width tall. In Android degrees with y
                    // pointing down, the arc starts at 70° and sweeps 250° counterclockwise,
                    // leaving the lower-right gap where the tail attaches. Without forceMoveTo,
                    // arcTo joins the arc to any open contour already in the path with a straight
                    // line.
                    path.arcTo(new RectF(origin, origin, width * 1.0F, width * 0.8125f), 70.0F, -250.0F);
                    // The quad closes the left side of the body down to the tail's base at (0.57,
                    // 0.925) × width. That point lies below the oval's bottom at 0.8125 × width,
                    // which is what makes the tail stick out.
                    path.quadTo(
                            0.0F,
                            0.7f * width,
                            0.57f * width,
                            0.925f * width);
                    // The cubic ends at (0.665, 0.79) × width, inside the oval's outline. close()
                    // then draws a line back to the arc's start at 70°, which seals the tail
                    // against the body.
                    path.cubicTo(
                            0.725f * width,
                            0.975f * width,
                            0.53f * width,
                            0.83f * width,
                            0.665f * width,
                            0.79f * width);
                    path.close();
                    // For a rect at (10, 20) with width 100, the bubble spans x 10–110 and y about
                    // 20–115.
                    path.offset(rect.left, rect.top);
                    return;
                }
            // This case mirrors case 2 about the vertical centre. The arc starts at 110° instead
            // of 70° and sweeps +250° instead of -250°, and each tail x fraction is 1 minus its
            // counterpart (0.43/0.57, 0.275/0.725, 0.335/0.665).
            case 3: // speech bubble, tail to the left
                {
                    float width = rect.width();
                    float origin = 0.0F * width;
                    float right = width * 1.0F;
                    path.arcTo(new RectF(origin, origin, right, width * 0.8125f), 110.0F, 250.0F);
                    // The quad's control x is right (the full width), matching the 0.0 control x
                    // in case 2.
                    path.quadTo(
                            right,
                            0.7f * width,
                            0.43f * width,
                            0.925f * width);
                    path.cubicTo(
                            0.275f * width,
                            0.975f * width,
                            0.47f * width,
                            0.83f * width,
                            0.335f * width,
                            0.79f * width);
                    path.close();
                    path.offset(rect.left, rect.top);
                    return;
                }
            // Dividing by 0.93 enlarges the drawing unit. For a 93-wide rect, width is 100, so
            // every fraction below is taken of 100, and the offset at the end pulls the star back
            // by 3.5 and 4.
            case 4: // rounded five-pointed star
                {
                    float width = rect.width() / 0.93F;
                    float tipY = 0.08246555F * width;
                    // The star begins just left of the top tip, at 0.4524 × width. The next quad
                    // rounds over the tip, with its control at y = 0, to the mirrored point at
                    // 0.5476 × width.
                    path.moveTo(0.45243454F * width, tipY);
                    float centerX = width * 0.5F;
                    float edge = width * 0.0F;
                    path.quadTo(centerX, edge, 0.54756546F * width, tipY);
                    float innerTopY = 0.21053445F * width;
                    path.lineTo(0.62143457F * width, innerTopY);
                    float innerTopControlY = width * 0.293F;
                    float armTopY = 0.3126973F * width;
                    path.quadTo(width * 0.669F, innerTopControlY, 0.76214004F * width, armTopY);
                    float sideTipY = 0.34330273F * width;
                    path.lineTo(0.90686F * width, sideTipY);
                    float sideControlY = width * 0.363F;
                    path.quadTo(width * 1.0F, sideControlY, 0.936439F * width, 0.43387336F * width);
                    float sideInnerY = 0.54412663F * width;
                    path.lineTo(0.837561F * width, sideInnerY);
                    float lowerInnerControlY = width * 0.615F;
                    float lowerInnerY = width * 0.7096907F;
                    path.quadTo(width * 0.774F, lowerInnerControlY, width * 0.78383434F, lowerInnerY);
                    float footY = 0.85730934F * width;
                    path.lineTo(0.79916567F * width, footY);
                    float footControlY = width * 0.952F;
                    float footTipY = width * 0.9131791F;
                    path.quadTo(width * 0.809F, footControlY, width * 0.72207487F, footTipY);
                    float bottomInnerY = 0.85282093F * width;
                    path.lineTo(0.58692515F * width, bottomInnerY);
                    // The right half is written out explicitly. From here on, the left half reuses
                    // the right half's y values (footTipY, lowerInnerY, sideInnerY, armTopY) with
                    // mirrored x fractions, for example 0.72207487 and 0.27792513.
                    path.quadTo(centerX, width * 0.814F, width * 0.41307488F, bottomInnerY);
                    // Java evaluates the helper call, which receives the path, before the outer
                    // quadTo runs. Its return value becomes the control x. Splitting this into
                    // separate statements must keep the helper call first.
                    path.quadTo(GraphicsUtils.lineToScaledX(width, 0.27792513F, path, footTipY, width, 0.191F),
                            footControlY, width * 0.20083435F, footY);
                    path.quadTo(GraphicsUtils.lineToScaledX(width, 0.21616565F, path, lowerInnerY, width, 0.226F),
                            lowerInnerControlY, width * 0.16243896F, sideInnerY);
                    // Here the helper's return value is the end point's x, while the control point
                    // uses edge (0) and sideControlY. That mirrors the right arm's control at x =
                    // width.
                    path.quadTo(edge, sideControlY,
                            GraphicsUtils.lineToScaledY(width, 0.4338734F, path, width * 0.06356104F, width, 0.09313999F),
                            sideTipY);
                    path.quadTo(GraphicsUtils.lineToScaledX(width, 0.23786001F, path, armTopY, width, 0.331F),
                            innerTopControlY, width * 0.37856546F, innerTopY);
                    path.close();
                    // The shift is taken of the enlarged width, not of rect.width(). For width 100
                    // the star moves left 3.5 and up 4, which cancels most of the margin gained by
                    // the 0.93 division.
                    path.offset(rect.left - 0.035f * width, rect.top - 0.04f * width);
                    return;
                }
            // Dividing by 0.96 enlarges the unit: for a 96-wide rect, width is 100. Only width is
            // read, so rect.height() has no effect.
            case 5: // rounded pentagon
                {
                    float width = rect.width() / 0.96F;
                    float shoulderY = 0.3070702F * width;
                    path.moveTo(width * 0.9229617F, shoulderY);
                    float sideControlY = width * 0.363F;
                    float sideY = 0.45355764F * width;
                    path.quadTo(width * 1.0F, sideControlY, 0.9706341F * width, sideY);
                    float lowerY = 0.8614424F * width;
                    path.lineTo(width * 0.8383659F, lowerY);
                    float bottomY = width * 0.952F;
                    path.quadTo(0.809F * width, bottomY, 0.7138F * width, bottomY);
                    // The helper receives the path and runs before this quadTo. Its result is the
                    // control x mirroring 0.809, and the quad ends at the mirrored lower corner
                    // 0.1616 × width.
                    path.quadTo(GraphicsUtils.lineToScaledX(width, 0.2862F, path, bottomY, width, 0.191F),
                            bottomY, 0.16163412F * width, lowerY);
                    // This single helper result is used twice: as the x of the left side's control
                    // point here, and as the y of the top tip's control point in the quad to the
                    // top.
                    float edge = GraphicsUtils.lineToScaledX(width, 0.029365886F, path, sideY, width, 0.0F);
                    path.quadTo(edge, sideControlY, 0.07703829F * width, shoulderY);
                    float topY = 0.0559298F * width;
                    path.lineTo(0.4229617F * width, topY);
                    // The top corner is rounded between 0.4230 and 0.5770 × width, which mirror
                    // each other about the centre. close() then joins it back to the starting
                    // point on the right shoulder.
                    path.quadTo(width * 0.5F, edge, width * 0.5770383F, topY);
                    path.close();

                    // For width 100 the pentagon moves 2 left and 2.6 up, offsetting the 0.96
                    // enlargement.
                    path.offset(rect.left - 0.02f * width, rect.top - 0.026f * width);
                    return;
                }
            // This mirrors case 5 vertically: the flat edge is now at the top and the rounded
            // point at the bottom, with fractions such as 0.952 reused for the bottom control.
            case 6: // rounded pentagon, pointing down
                {
                    float width = rect.width() / 0.96F;
                    float edge = width * 0.0F;
                    // edge (0) serves as y along the top edge and, later, as x for the left side's
                    // control point.
                    path.moveTo(0.7138F * width, edge);
                    float upperY = width * 0.090557635F;
                    path.quadTo(
                            0.809f * width,
                            edge,
                            0.8383659f * width,
                            upperY);
                    float sideY = width * 0.49844235F;
                    path.lineTo(width * 0.9706341f, sideY);
                    float sideControlY = width * 0.589F;
                    float lowerY = 0.64492977F * width;
                    path.quadTo(
                            width * 1.0f,
                            sideControlY,
                            width * 0.9229617F,
                            lowerY
                    );
                    float bottomY = 0.89607024F * width;
                    path.lineTo(width * 0.5770383f, bottomY);
                    path.quadTo(
                            width * 0.5f,
                            0.952f * width,
                            0.4229617f * width,
                            bottomY
                    );
                    // The helper runs before this quadTo and its result is the end x of the left
                    // lower side. Its arguments include the mirrored fraction of 0.9706341.
                    path.quadTo(edge, sideControlY,
                            GraphicsUtils.lineToScaledX(width, 0.07703829F, path, lowerY, width, 0.029365888F), sideY);
                    path.quadTo(GraphicsUtils.lineToScaledX(width, 0.16163412F, path, upperY, width, 0.191F),
                            edge, 0.2862F * width, edge);
                    path.close();

                    // Unlike case 5 there is no vertical shift, because the top edge already sits
                    // at y = 0.
                    path.offset(rect.left - 0.02f * width, rect.top);
                    return;
                }
            // This case reads both sizes: width fixes the centre, and height (divided by 0.958)
            // fixes radius, which scales every vertical coordinate. For a 100×95.8 rect, height is
            // 100, radius 25, centerX 50 and topLeftX 42.5.
            case 7: // rounded hexagon with a pointed top
                {
                    float width = rect.width();
                    float height = rect.height() / 0.958F;
                    float centerX = width * 0.5F;
                    // radius is a quarter of the enlarged height. The straight sides run from
                    // 1.3464 to 2.6536 radius, which for radius 25 is y 33.66 to 66.34.
                    float radius = height * 0.25F;
                    float topLeftX = -0.3F * radius + centerX;
                    float topY = radius * 0.1732F;
                    path.moveTo(topLeftX, topY);
                    float topRightX = 0.3F * radius + centerX;
                    // The helper receives the path and the top corner's control and end points.
                    // Its return value is stored and reused as the x of both right-hand corners,
                    // the upper one here and the lower one at lowerCornerY.
                    float rightCornerX = GraphicsUtils.quadToReturnMultiplyAdd(path, centerX, 0.0F, topRightX, topY, radius, 1.432011F, centerX);
                    float upperCornerY = radius * 0.8267962F;
                    // rightX, also a helper result, is the x of the whole right vertical side.
                    float rightX = GraphicsUtils.lineToAndAdd(path, rightCornerX, upperCornerY, radius, 1.732F, centerX);
                    float upperSideY = 1.3464F * radius;
                    path.quadTo(rightX, radius, rightX, upperSideY);
                    float lowerSideY = 2.6536F * radius;
                    path.lineTo(rightX, lowerSideY);
                    // The bottom corners' controls sit one radius above height. That matches the
                    // top corners' controls at y = radius, so the rounding is symmetric top and
                    // bottom.
                    float bottomControlY = height - radius;
                    float lowerCornerY = 3.1732037F * radius;
                    path.quadTo(rightX, bottomControlY, rightCornerX, lowerCornerY);
                    float bottomY = radius * 3.8267963F;
                    path.lineTo(topRightX, bottomY);
                    // The left half repeats the right half's helper calls with negated factors
                    // (-1.432011, -1.732), producing leftCornerX and leftX.
                    float leftCornerX = GraphicsUtils.quadToReturnMultiplyAdd(path, centerX, height, topLeftX, bottomY, radius, -1.432011F, centerX);
                    float leftX = GraphicsUtils.lineToAndAdd(path, leftCornerX, lowerCornerY, radius, -1.732F, centerX);
                    path.quadTo(leftX, bottomControlY, leftX, lowerSideY);
                    path.lineTo(leftX, upperSideY);
                    path.quadTo(leftX, radius, leftCornerX, upperCornerY);

                    path.close();
                    // The upward shift uses the enlarged height. For height 100 the hexagon moves
                    // up 2.1, roughly offsetting the 0.958 division.
                    path.offset(rect.left, rect.top - 0.021f * height);

                    return;
                }
            // This is case 7 with x and y roles swapped. width is enlarged by 0.958, radius is a
            // quarter of it, and the same multipliers (0.8267962, 1.3464, 2.6536, 3.1732037,
            // 3.8267963) now give x positions. For a 95.8-wide rect, radius is 25 and the flat top
            // edge runs from x 33.66 to 66.34.
            case 8: // rounded hexagon with a flat top
                {
                    float width = rect.width() / 0.958F;
                    float height = rect.height();
                    float centerY = 0.5F * height;
                    float radius = width * 0.25F;
                    float leftCornerX = radius * 0.8267962F;
                    // Vertical positions around the side points are measured from centerY, so
                    // rect.height() controls where the left and right points sit.
                    float upperCornerY = -1.432011F * radius + centerY;
                    path.moveTo(leftCornerX, upperCornerY);
                    float edgeStartX = 1.3464F * radius;
                    path.quadTo(radius, 0.0F, edgeStartX, 0.0F);
                    float edgeEndX = 2.6536F * radius;
                    path.lineTo(edgeEndX, 0.0F);
                    float rightControlX = width - radius;
                    float rightCornerX = 3.1732037F * radius;
                    path.quadTo(rightControlX, 0.0F, rightCornerX, upperCornerY);
                    float rightX = 3.8267963F * radius;
                    float upperSideY = -0.3F * radius + centerY;
                    path.lineTo(rightX, upperSideY);
                    float lowerSideY = 0.3F * radius + centerY;
                    // The helper receives the path and the right point's control and end. Its
                    // return value is the y of both lower corners, used again for the left side.
                    float lowerCornerY = GraphicsUtils.quadToReturnMultiplyAdd(path, width, centerY, rightX, lowerSideY, radius, 1.432011F, centerY);
                    path.lineTo(rightCornerX, lowerCornerY);
                    path.quadTo(rightControlX, height, edgeEndX, height);
                    path.lineTo(edgeStartX, height);
                    path.quadTo(radius, height, leftCornerX, lowerCornerY);
                    float leftX = radius * 0.1732038F;
                    path.lineTo(leftX, lowerSideY);
                    // The left point is rounded with its control at x = 0. The quad ends at
                    // upperSideY, next to the starting corner, and close() joins the two.
                    path.quadTo(0.0F, centerY, leftX, upperSideY);
                    path.close();

                    // The leftward shift uses the enlarged width; for width 100 it is 2.1.
                    path.offset(rect.left - 0.021f * width, rect.top);

                    return;
                }
            // Both sizes are enlarged: width by 1/0.89, and height by 0.866/0.792. For a 79.2-tall
            // rect, height becomes 86.6.
            case 9: // rounded triangle, pointing up
                {
                    float width = rect.width() / 0.89f;
                    float height = rect.height() * 0.866f / 0.792f;
                    float centerX = width * 0.5F;
                    float topY = height * 0.1732038F;
                    path.moveTo(width * -0.08660191F + centerX, topY);
                    // The helper receives the path and the top corner's control and end points. It
                    // returns rightCornerX, which the next helper uses as its starting x.
                    float rightCornerX = GraphicsUtils.quadToReturnMultiplyAdd(path, width * 0.0F + centerX, 0.0F,
                            0.08660191F * width + centerX, topY, width, 0.4133981F, centerX);
                    float lowerCornerY = height * 0.8267962F;
                    float bottomRightX = GraphicsUtils.lineToAndAdd(path, rightCornerX, lowerCornerY, width, 0.3268F, centerX);
                    float bottomY = height * 1.0F;
                    // Java evaluates the innermost call first. quadToReturnMultiplyAdd runs, then
                    // lineToAndAdd with its result, and only then this quadTo, using that result
                    // as its end x. Each call receives the path, so this order must be kept if the
                    // expression is split.
                    path.quadTo(0.0F, height,
                            GraphicsUtils.lineToAndAdd(path,
                                    GraphicsUtils.quadToReturnMultiplyAdd(path, width, height, bottomRightX, bottomY, width, -0.3268F, centerX),
                                    bottomY, width, -0.4133981F, centerX),
                            lowerCornerY);
                    path.close();
                    // Both shifts are taken of width, not height. For width 100 the triangle moves
                    // 5.5 left and 7.4 up.
                    path.offset(rect.left - 0.055f * width, rect.top - 0.074f * width);
                    return;
                }
            // Uses the same enlargement factors as case 9, with the flat side at y = 0.
            case 10: // rounded triangle, pointing down
                {
                    float width = rect.width() / 0.89f;
                    float height = rect.height() * 0.866f / 0.792f;
                    float centerX = width * 0.5F;
                    path.moveTo(0.3268F * width + centerX, 0.0F);
                    float upperCornerY = height * 0.1732038F;
                    // As in case 9, each helper's return value feeds the next call. This includes
                    // the nested call inside the final quadTo, which runs before it.
                    float rightCornerX = GraphicsUtils.quadToReturnMultiplyAdd(path, width, 0.0F,
                            width * 0.4133981F + centerX, upperCornerY, width, 0.08660191F, centerX);
                    float lowerCornerY = height * 0.8267962F;
                    float bottomRightX = GraphicsUtils.lineToAndAdd(path, rightCornerX, lowerCornerY, width, -0.08660191F, centerX);
                    path.quadTo(0.0F, 0.0F,
                            GraphicsUtils.lineToAndAdd(path,
                                    GraphicsUtils.quadToReturnMultiplyAdd(path, centerX, height, bottomRightX, lowerCornerY, width, -0.4133981F, centerX),
                                    upperCornerY, width, -0.3268F, centerX),
                            0.0F);
                    path.close();
                    // There is no vertical shift because the flat top already lies at y = 0.
                    path.offset(rect.left - 0.055f * width, rect.top);
                    return;
                }
            // size is rect.width() / 0.97, and rect.height() is never read. For a 97-wide rect,
            // size is 100 and the start point is (57.05, 6.90).
            case 11: // rounded twelve-pointed badge
                {
                    // The outline is symmetric, so the same coordinates are reused with x and y swapped.
                    float size = rect.width() / 0.97f;
                    float startX = 0.5704582F * size;
                    float startY = 0.06896524F * size;
                    path.moveTo(startX, startY);
                    float control1X = 0.60619F * size;
                    float control1Y = 0.10393998F * size;
                    float end1X = 0.6546179F * size;
                    float end1Y = 0.091500476F * size;
                    path.quadTo(control1X, control1Y, end1X, end1Y);
                    float line1X = 0.7015721F * size;
                    float line1Y = 0.0794395F * size;
                    path.lineTo(line1X, line1Y);
                    float control2X = 0.75F * size;
                    float control2Y = 0.067F * size;
                    float end2X = 0.76341707F * size;
                    float end2Y = 0.11516619F * size;
                    path.quadTo(control2X, control2Y, end2X, end2Y);
                    float line2X = size * 0.77645296F;
                    float line2Y = size * 0.16196382F;
                    path.lineTo(line2X, line2Y);
                    float control3X = size * 0.78987F;
                    float control3Y = size * 0.21013F;
                    float end3X = size * 0.83803624F;
                    float end3Y = size * 0.22354709F;
                    path.quadTo(control3X, control3Y, end3X, end3Y);
                    float line3X = size * 0.88483375F;
                    float line3Y = size * 0.23658292F;
                    path.lineTo(line3X, line3Y);
                    float control4X = size * 0.93299997F;
                    float control4Y = size * 0.25F;
                    float end4X = size * 0.9205605F;
                    float end4Y = size * 0.29842788F;
                    path.quadTo(control4X, control4Y, end4X, end4Y);
                    float line4X = size * 0.9084995F;
                    float line4Y = size * 0.34538212F;
                    path.lineTo(line4X, line4Y);
                    float control5X = size * 0.89606F;
                    float control5Y = size * 0.39381F;
                    float end5X = size * 0.93103474F;
                    float end5Y = size * 0.4295419F;
                    path.quadTo(control5X, control5Y, end5X, end5Y);
                    float line5X = size * 0.96502525F;
                    float line5Y = size * 0.46426815F;
                    path.lineTo(line5X, line5Y);
                    float control6X = size * 1.0F;
                    float control6Y = size * 0.5F;
                    float end6Y = size * 0.53573185F;
                    path.quadTo(control6X, control6Y, line5X, end6Y);
                    // From here each named value reappears in another argument slot, often as an x
                    // where it was a y. Changing one variable therefore moves several points
                    // around the outline.
                    path.lineTo(end5X, startX);
                    path.quadTo(control5X, control1X, line4X, end1X);
                    path.lineTo(end4X, line1X);
                    path.quadTo(control4X, control2X, line3X, end2X);
                    path.lineTo(end3X, line2X);
                    path.quadTo(control3X, control3X, line2X, end3X);
                    path.lineTo(end2X, line3X);
                    path.quadTo(control2X, control4X, line1X, end4X);
                    path.lineTo(end1X, line4X);
                    path.quadTo(control1X, control5X, startX, end5X);
                    path.lineTo(end6Y, line5X);
                    path.quadTo(control6Y, control6X, line5Y, line5X);
                    path.lineTo(end5Y, end5X);
                    path.quadTo(control5Y, control5X, line4Y, line4X);
                    path.lineTo(end4Y, end4X);
                    path.quadTo(control4Y, control4X, line3Y, line3X);
                    path.lineTo(end3Y, end3X);
                    path.quadTo(control3Y, control3X, line2Y, line2X);
                    path.lineTo(end2Y, end2X);
                    path.quadTo(control2Y, control2X, line1Y, line1X);
                    path.lineTo(end1Y, end1X);
                    path.quadTo(control1Y, control1X, startY, startX);
                    // rimX (0.035 × size) is the x of the left-most straight run. Its quad has its
                    // control at x = 0, so the curve reaches about 0.25 × 3.5 × 2 = 1.75 for size
                    // 100.
                    float rimX = 0.034974765F * size;
                    path.lineTo(rimX, end6Y);
                    float edge = size * 0.0F;
                    path.quadTo(edge, control6Y, rimX, line5Y);
                    float innerX = size * 0.06896523F;
                    path.lineTo(innerX, end5Y);
                    path.quadTo(control1Y, control5Y, end1Y, line4Y);
                    path.lineTo(line1Y, end4Y);
                    float cornerX = size * 0.115166195F;
                    path.quadTo(control2Y, control4Y, cornerX, line3Y);
                    path.lineTo(line2Y, end3Y);
                    path.quadTo(control3Y, control3Y, end3Y, line2Y);
                    path.lineTo(line3Y, cornerX);
                    path.quadTo(control4Y, control2Y, end4Y, line1Y);
                    path.lineTo(line4Y, end1Y);
                    path.quadTo(control5Y, control1Y, end5Y, innerX);
                    path.lineTo(line5Y, rimX);
                    // The last quad mirrors the first side's top: its control is at y = 0 and its
                    // ends are at y = rimX. The top-most curve point is therefore also about 1.75
                    // for size 100.
                    path.quadTo(control6Y, edge, end6Y, rimX);

                    path.close();
                    float left = rect.left;
                    float margin = 0.015F * size;
                    // The margin is 1.5 for size 100. After the shift the badge spans roughly 0.25
                    // to 96.75 on each axis of a 97-px rect.
                    path.offset(left - margin, rect.top - margin);
                    return;
                }
            // Uses only straight lines and only width. For width 100 the right half visits (50,0),
            // (66.9,29.3), (100,36.3), (77.4,61.5) and (80.9,95.2).
            case 12: // sharp five-pointed star
                {
                    float width = rect.width();
                    float centerX = width * 0.5F;
                    float edge = width * 0.0F;
                    path.moveTo(centerX, edge);
                    float innerTopY = width * 0.293F;
                    path.lineTo(width * 0.669F, innerTopY);
                    float armY = width * 0.363F;
                    path.lineTo(width * 1.0F, armY);
                    float innerLowerY = width * 0.615F;
                    path.lineTo(width * 0.774F, innerLowerY);
                    float bottomY = width * 0.952F;
                    path.lineTo(0.809F * width, bottomY);
                    // The helper receives the path and runs before this lineTo; its result is the
                    // x of the mirrored foot. Its fraction 0.191 is 1 − 0.809.
                    path.lineTo(GraphicsUtils.lineToScaledY(width, 0.814F, path, centerX, width, 0.191F), bottomY);
                    // The helper receives the mirrored lower-inner point (0.226 = 1 − 0.774) and
                    // the left arm at x = 0. Its result is the x of the final inner corner at
                    // innerTopY.
                    path.lineTo(GraphicsUtils.lineToTwiceReturnProduct(path, width * 0.226F, innerLowerY, edge, armY, width, 0.331F), innerTopY);
                    path.close();
                    path.offset(rect.left, rect.top);
                    return;
                }
            // Unlike the rounded pentagon, this one reads height, so it stretches to the rect's
            // aspect ratio.
            case 13: // pentagon
                {
                    final float width = rect.width();
                    final float height = rect.height();
                    // The helper receives the path, and its return value is used as the shoulder
                    // y. The right shoulder is drawn at (width, shoulderY).
                    final float shoulderY = GraphicsUtils.moveToScaled(width, 0.5F, path, 0.0F, height, 0.381F);
                    path.lineTo(width, shoulderY);
                    // The helper's x result (with height and 0.191) becomes the corner point at
                    // the bottom. The end point is the left shoulder (0, shoulderY).
                    PathRenderer.curveThroughCorner(path,
                            GraphicsUtils.lineToScaledX(width, 0.809F, path, height, width, 0.191F),
                            height, 0.0F, shoulderY);
                    path.offset(rect.left, rect.top);
                    return;
                }
            // This mirrors case 13 vertically. The shoulder height 0.619 × height equals 1 − 0.381
            // from case 13.
            case 14: // pentagon, pointing down
                {
                    final float width = rect.width();
                    final float height = rect.height();

                    final float SCALED_END_LEFT_X = GraphicsUtils.moveToScaled(width, 0.191f, path, 0f, width, 0.809f);
                    // For a 100×100 rect the right edge point is (100, 61.9). The bottom corner
                    // passed to curveThroughCorner is (50, 100), and its end is (0, 61.9).
                    final float MOVE_RIGHT_EDGE_Y = 0.619f * height;
                    path.lineTo(SCALED_END_LEFT_X, 0.0f);
                    path.lineTo(width, MOVE_RIGHT_EDGE_Y);

                    PathRenderer.curveThroughCorner(path, width * 0.5f, height, 0f, MOVE_RIGHT_EDGE_Y);
                    path.offset(rect.left, rect.top);
                    return;
                }
            // The vertical side points are a quarter of height from the top and bottom. For a
            // 100×100 rect, the top is (50,0), rightX is 93.3 and lowerY is 75.
            case 15: // hexagon with a pointed top
                {
                    final float width = rect.width();
                    final float height = rect.height();
                    final float centerX = width * 0.5F;
                    final float quarterHeight = height * 0.25F;
                    path.moveTo(centerX, 0.0F);
                    // The horizontal reach comes from height, not width; only centerX uses width.
                    // A wide rect therefore leaves empty space at the sides.
                    final float halfWidth = quarterHeight * 1.732F;
                    final float rightX = centerX + halfWidth;
                    path.lineTo(rightX, quarterHeight);
                    final float lowerY = height - quarterHeight;
                    // The helper receives the path, the lower right point and the bottom point.
                    // Its result is the x of the whole left side.
                    final float leftX = GraphicsUtils.lineToTwiceReturnDiff(path, rightX, lowerY, centerX, height, centerX, halfWidth);
                    // The left side's lower point and upper point share leftX and are passed as
                    // the corner and end.
                    PathRenderer.curveThroughCorner(path, leftX, lowerY, leftX, quarterHeight);
                    path.offset(rect.left, rect.top);
                    return;
                }
            // For a 100×80 rect the points are (0,40), (25,0), (75,0) and (100,40). The bottom
            // corner (75,80) and end (25,80) go to curveThroughCorner.
            case 16: // hexagon with a flat top
                {
                    final float width = rect.width();
                    final float height = rect.height();
                    final float centerY = height * 0.5F;
                    final float insetX = width * 0.25F;
                    path.moveTo(0.0F, centerY);
                    path.lineTo(insetX, 0.0F);
                    final float rightInsetX = width - insetX;
                    path.lineTo(rightInsetX, 0.0F);
                    path.lineTo(width, centerY);
                    PathRenderer.curveThroughCorner(path, rightInsetX, height, insetX, height);
                    path.offset(rect.left, rect.top);
                    return;
                }
            case 17: // triangle, pointing up
                {
                    final float width = rect.width();
                    final float height = rect.height();
                    // The apex is top-centre. The two base corners, (width,height) and (0,height),
                    // are passed to the helper.
                    path.moveTo(width * 0.5f, 0f);

                    PathRenderer.curveThroughCorner(path, width, height, 0, height);
                    path.offset(rect.left, rect.top);
                    return;
                }
            case 18: // triangle, pointing down
                {
                    final float width = rect.width();
                    final float height = rect.height();

                    // Built only with lineTo and an explicit close(), from the top-left corner
                    // across to the top-right and down to the bottom-centre tip.
                    path.moveTo(0, 0);
                    path.lineTo(width, 0);
                    path.lineTo(width * 0.5f, height);
                    path.close();
                    path.offset(rect.left, rect.top);
                    return;
                }
            case 19: // twelve-pointed star
                {
                    // Only width is read, so the star is always as tall as it is wide. center is
                    // both the centre coordinate and the outer radius.
                    float center = rect.width() * 0.5F;
                    // Inner points sit at 0.82 of the outer radius. Vertices alternate outer and
                    // inner, 24 in all, starting from the outer top point.
                    float innerRadius = 0.82F * center;
                    path.moveTo(center, 0.0F);
                    float innerSmall = 0.259F * innerRadius;
                    float innerSmallPlus = center + innerSmall;
                    float innerLarge = 0.966F * innerRadius;
                    float innerLargeMinus = center - innerLarge;
                    // For width 100 the first inner point is (60.6, 10.4) and the next outer point
                    // is (75, 6.7).
                    path.lineTo(innerSmallPlus, innerLargeMinus);
                    float outerSmall = 0.5F * center;
                    float outerSmallPlus = center + outerSmall;
                    float outerLarge = 0.866F * center;
                    float outerLargeMinus = center - outerLarge;
                    path.lineTo(outerSmallPlus, outerLargeMinus);
                    float innerDiagonal = innerRadius * 0.707F;
                    float innerDiagonalPlus = center + innerDiagonal;
                    float innerDiagonalMinus = center - innerDiagonal;
                    path.lineTo(innerDiagonalPlus, innerDiagonalMinus);
                    float outerLargePlus = center + outerLarge;
                    float outerSmallMinus = center - outerSmall;
                    path.lineTo(outerLargePlus, outerSmallMinus);
                    float innerLargePlus = innerLarge + center;
                    float innerSmallMinus = center - innerSmall;
                    path.lineTo(innerLargePlus, innerSmallMinus);
                    // diameter equals rect.width(), the far edge for both the right-most and
                    // bottom-most outer points.
                    float diameter = center + center;
                    path.lineTo(diameter, center);
                    path.lineTo(innerLargePlus, innerSmallPlus);
                    path.lineTo(outerLargePlus, outerSmallPlus);
                    path.lineTo(innerDiagonalPlus, innerDiagonalPlus);
                    path.lineTo(outerSmallPlus, outerLargePlus);
                    path.lineTo(innerSmallPlus, innerLargePlus);
                    path.lineTo(center, diameter);
                    path.lineTo(innerSmallMinus, innerLargePlus);
                    path.lineTo(outerSmallMinus, outerLargePlus);
                    path.lineTo(innerDiagonalMinus, innerDiagonalPlus);
                    path.lineTo(outerLargeMinus, outerSmallPlus);
                    path.lineTo(innerLargeMinus, innerSmallPlus);
                    path.lineTo(0.0F, center);
                    path.lineTo(innerLargeMinus, innerSmallMinus);
                    path.lineTo(outerLargeMinus, outerSmallMinus);
                    path.lineTo(innerDiagonalMinus, innerDiagonalMinus);
                    // The last inner vertex before returning to the top is the corner passed to
                    // the helper, and the start region's inner point is its end.
                    PathRenderer.curveThroughCorner(path, outerSmallMinus, outerLargeMinus, innerSmallMinus, innerLargeMinus);
                    // The star is built inside a width × width square, so this shift places that
                    // square at the rect's top-left.
                    path.offset(rect.left, rect.top);
                    return;
                }
            // No offset runs here, so any contours already in the path are left where they were.
            default:
                return;
        }
    }


    // ---- the members formerly in AdUtils.3.java ----
/*
 * Builds SurfacePatch layouts on the unit square from a type number and a style number. Each
 * hand-built case creates ControlPoint objects at fractional coordinates between 0 and 1. It then
 * records the square's sides and its dividing lines into one shared segments list through a chain
 * of builder calls, each of which receives the list returned by the call before it. The list
 * returned by the last call gets the cells added as quads, and faces, points and segments go to
 * the SurfacePatch constructor. Types 4 to 8 and the fallback styles hand the work to other
 * factories, while every hand-built case starts from fresh lists of its own.
 */
/**
 * Abstract and holding only a static method, so it serves as a holder for createPatch and cannot
 * be instantiated directly.
 */

   /**
    * Builds the patch for the given layout type and style. Styles that a type does not know
    * fall back to that type's default patch; unknown types give an empty patch.
    */
   public static SurfacePatch createPatch(int type, int style) {
      // Dispatches on type first, then on style. Every branch ends in a return, so no case falls
      // through into the next one, and adding a case needs no break statements.
      switch (type) {
         case 0:
            // Type 0 gives a patch whose faces, points and segments are all null, the same result
            // the outer default gives for an unknown type. Callers of createPatch must be ready
            // for these null lists.
            return new SurfacePatch(null, null, null);
         case 1:
            // Type 1 cuts one band through the square with two lines. Styles 1 and 3 run the lines
            // from the left side to the right side. Styles 2 and 4 run them from the bottom side
            // to the top side.
            switch (style) {
               case 1: {
                  // In every case p0 to p3 are the corners (0,0), (1,0), (0,1) and (1,1), in that
                  // order. addPoint both appends to points and returns the new ControlPoint for
                  // wiring below. Directions in these comments read the first coordinate as
                  // horizontal and the second as vertical, which matches addHorizontalLine joining
                  // points of equal second coordinate in the straight cases.
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  // p4 and p5 sit on the left side at heights 0.15 and 0.85, and p6 and p7 sit on
                  // the right side at the same heights. The band between the two lines is
                  // therefore 0.85 − 0.15 = 0.70 tall.
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.0F, 0.15F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.0F, 0.85F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 1.0F, 0.15F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 1.0F, 0.85F);
                  ArrayList segments = new ArrayList<>();
                  // All hand-built cases follow one rule: the points that lie on an edge or line
                  // are put into the list before the call that records that edge or line. Here p4
                  // and p5 lie on the left side p0–p2 and go in with it. p6 and p7 lie on the
                  // right side, so they are appended before the list reaches the p1–p3 call. Keep
                  // this pairing when moving points or reordering calls.
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p2);
                  chain.add(p6);
                  chain.add(p7);
                  // The nested calls run from the inside out. The right side p1–p3 is recorded
                  // first, then p4–p5 and p6–p7, then the lines p4–p6 at 0.15 and p5–p7 at 0.85.
                  // Each call adds to the shared segments list and returns the list that the next
                  // call receives. The outermost result becomes faces.
                  ArrayList faces = ChainBuilder.addHorizontalLine(segments, p5, p7,
                        ChainBuilder.addHorizontalLine(segments, p4, p6,
                        ChainBuilder.addBorderEdge(segments, p6, p7,
                        ChainBuilder.addBorderEdge(segments, p4, p5, ChainBuilder.addBorderEdge(segments, p1, p3, chain)))));
                  // Only the middle band is added as a quad. Its corners run p4 (0,0.15), p6
                  // (1,0.15), p7 (1,0.85), p5 (0,0.85): low-left, low-right, high-right,
                  // high-left.
                  faces.add(new Quad(p4, p6, p7, p5));
                  // The SurfacePatch constructor takes faces, points and segments in that order,
                  // and every constructor call in this method keeps that order.
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 2 is style 1 turned a quarter. p4 and p5 sit on the bottom side at 0.15 and
               // 0.85, and p6 and p7 sit on the top side at the same positions.
               case 2: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.15F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.85F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.15F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.85F, 1.0F);
                  ArrayList segments = new ArrayList<>();
                  // The recorded side is now the bottom side p0–p1, which holds p4 and p5. p6 and
                  // p7 lie on the top side, so they are appended before the p2–p3 call.
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  // addVerticalLine joins p4 (0.15,0) to p6 (0.15,1) and p5 (0.85,0) to p7
                  // (0.85,1). Both ends of each line share the first coordinate.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p5, p7,
                        ChainBuilder.addVerticalLine(segments, p4, p6,
                        ChainBuilder.addBorderEdge(segments, p6, p7,
                        ChainBuilder.addBorderEdge(segments, p4, p5, ChainBuilder.addBorderEdge(segments, p2, p3, chain)))));
                  // The corners follow the same low-left, low-right, high-right, high-left order
                  // as the style 1 quad, here going through p4, p5, p7, p6.
                  faces.add(new Quad(p4, p5, p7, p6));
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 3 is style 1 with slanted lines. The left ends sit at 0.25 and 0.95 and the
               // right ends at 0.05 and 0.75. Each line drops 0.20 from left to right, while the
               // band stays 0.70 tall at both sides (0.95 − 0.25 and 0.75 − 0.05).
               case 3: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.0F, 0.25F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.0F, 0.95F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 1.0F, 0.05F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 1.0F, 0.75F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p2);
                  chain.add(p6);
                  chain.add(p7);
                  // addHorizontalLine is given ends whose second coordinates differ, so a line
                  // recorded through it need not be axis-parallel. For example, p4–p6 runs from
                  // height 0.25 down to 0.05.
                  ArrayList faces = ChainBuilder.addHorizontalLine(segments, p5, p7,
                        ChainBuilder.addHorizontalLine(segments, p4, p6,
                        ChainBuilder.addBorderEdge(segments, p6, p7,
                        ChainBuilder.addBorderEdge(segments, p4, p5, ChainBuilder.addBorderEdge(segments, p1, p3, chain)))));
                  // This is the same corner order as style 1, so the quad is a parallelogram:
                  // (0,0.25), (1,0.05), (1,0.75), (0,0.95).
                  faces.add(new Quad(p4, p6, p7, p5));
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 4 is style 2 with slanted lines. The bottom ends sit at 0.25 and 0.95 and
               // the top ends at 0.05 and 0.75. Each line leans 0.20 toward the low side of the
               // first axis going upward, and the band stays 0.70 wide at both ends.
               case 4: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.25F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.95F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.05F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.75F, 1.0F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  // Chain order matches style 2. The top side p2–p3 comes first, then p4–p5 and
                  // p6–p7, then the two leaning lines p4–p6 and p5–p7.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p5, p7,
                        ChainBuilder.addVerticalLine(segments, p4, p6,
                        ChainBuilder.addBorderEdge(segments, p6, p7,
                        ChainBuilder.addBorderEdge(segments, p4, p5, ChainBuilder.addBorderEdge(segments, p2, p3, chain)))));
                  // Corners (0.25,0), (0.95,0), (0.75,1), (0.05,1), in the same winding as the
                  // other type 1 quads.
                  faces.add(new Quad(p4, p5, p7, p6));
                  return new SurfacePatch(faces, points, segments);
               }
               default:
                  // Any other style, including 0 and negative values, falls back to
                  // CompatUtils.buildFourPointShape.
                  return CompatUtils.buildFourPointShape();
            }
         case 2:
            // Type 2 gives two regions. Styles 1, 4 and 5 split the square with one line. Styles 2
            // and 3 add a mid line and place two cells offset by 0.25, built from secondary
            // points.
            switch (style) {
               // Style 1 splits the square down the middle. p4 (0.5,0) lies on the bottom side and
               // p5 (0.5,1) lies on the top side.
               case 1: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.5F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.5F, 1.0F);
                  ArrayList segments = new ArrayList<>();
                  // The nesting runs from the inside out. startWithEdgePoint gets the bottom side
                  // with p4 and queues p5. Then the top side (which holds p5), the left side and
                  // the right side are recorded, and the divider p4–p5 comes last.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p4, p5,
                        ChainBuilder.addBorderEdge(segments, p1, p3,
                        ChainBuilder.addBorderEdge(segments, p0, p2,
                        ChainBuilder.addBorderEdge(segments, p2, p3, PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5)))));
                  // The halves are added left then right, each as low-left, low-right, high-right,
                  // high-left: (0,0),(0.5,0),(0.5,1),(0,1) and (0.5,0),(1,0),(1,1),(0.5,1).
                  faces.add(new Quad(p0, p4, p5, p2));
                  faces.add(new Quad(p4, p1, p3, p5));
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 2 keeps the middle split of style 1 in p0–p5 but builds its two faces from
               // secondary points. The left cell spans heights 0.25 to 1 and the right cell spans
               // 0 to 0.75, so the cells are shifted 0.25 against each other.
               case 2: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.5F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.5F, 1.0F);
                  // p6 to p13 are created with addSecondaryPoint. p7, p8, p10 and p13 have the
                  // same coordinates as p2, p1, p4 and p5 but are separate objects, and only the
                  // secondary points appear in the quads.
                  ControlPoint p6 = VertexFactory.addSecondaryPoint(points, 0.0F, 0.25F);
                  ControlPoint p7 = VertexFactory.addSecondaryPoint(points, 0.0F, 1.0F);
                  ControlPoint p8 = VertexFactory.addSecondaryPoint(points, 1.0F, 0.0F);
                  ControlPoint p9 = VertexFactory.addSecondaryPoint(points, 1.0F, 0.75F);
                  ControlPoint p10 = VertexFactory.addSecondaryPoint(points, 0.5F, 0.0F);
                  ControlPoint p11 = VertexFactory.addSecondaryPoint(points, 0.5F, 0.25F);
                  ControlPoint p12 = VertexFactory.addSecondaryPoint(points, 0.5F, 0.75F);
                  ControlPoint p13 = VertexFactory.addSecondaryPoint(points, 0.5F, 1.0F);
                  ArrayList segments = new ArrayList<>();
                  // The points move through the calls in pairs, following the on-edge rule. p6 and
                  // p7 (left side, heights 0.25 and 1) go in before the left side p0–p2. p8 and p9
                  // (right side) go in before p1–p3. p10 to p13, all at first coordinate 0.5, go
                  // in before the mid line p4–p5.
                  ArrayList chain = PathRenderer.addEdgeAndPoint(segments, p2, p3, PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5), p6);
                  chain.add(p7);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain, p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p1, p3, chain2, p10);
                  // addThree receives chain3 with p11, p12 and p13, the last three points on the
                  // mid line, at heights 0.25, 0.75 and 1.
                  PathRenderer.addThree(chain3, p11, p12, p13);
                  // The mid line p4–p5 is recorded first. After it, p6–p11 (height 0.25) and
                  // p7–p13 (height 1) bound the left cell. p10–p8 (height 0) and p12–p9 (height
                  // 0.75) bound the right cell.
                  ArrayList faces = ChainBuilder.addHorizontalLine(segments, p12, p9,
                        ChainBuilder.addHorizontalLine(segments, p10, p8,
                        ChainBuilder.addHorizontalLine(segments, p7, p13,
                        ChainBuilder.addHorizontalLine(segments, p6, p11, ChainBuilder.addVerticalLine(segments, p4, p5, chain3)))));
                  // Left cell (0,0.25),(0.5,0.25),(0.5,1),(0,1); right cell
                  // (0.5,0),(1,0),(1,0.75),(0.5,0.75).
                  faces.add(new Quad(p6, p11, p13, p7));
                  faces.add(new Quad(p10, p8, p9, p12));
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 3 is style 2 turned a quarter. A horizontal mid line p8–p9 runs at height
               // 0.5. The lower cell spans first coordinate 0.25 to 1 and the upper cell spans 0
               // to 0.75.
               case 3: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  // Apart from the corners, p8 and p9 are the only primary points. p10 and p13
                  // repeat their coordinates as secondary points, and p5 and p6 repeat those of p1
                  // and p2.
                  ControlPoint p4 = VertexFactory.addSecondaryPoint(points, 0.25F, 0.0F);
                  ControlPoint p5 = VertexFactory.addSecondaryPoint(points, 1.0F, 0.0F);
                  ControlPoint p6 = VertexFactory.addSecondaryPoint(points, 0.0F, 1.0F);
                  ControlPoint p7 = VertexFactory.addSecondaryPoint(points, 0.75F, 1.0F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.5F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 1.0F, 0.5F);
                  ControlPoint p10 = VertexFactory.addSecondaryPoint(points, 0.0F, 0.5F);
                  ControlPoint p11 = VertexFactory.addSecondaryPoint(points, 0.25F, 0.5F);
                  ControlPoint p12 = VertexFactory.addSecondaryPoint(points, 0.75F, 0.5F);
                  ControlPoint p13 = VertexFactory.addSecondaryPoint(points, 1.0F, 0.5F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  // The calls run from the inside out: the top side p2–p3 (holding p6, p7), then
                  // the left side (holding p8, p10), then the right side (holding p5, p9, p13).
                  // p11, p12 and p13 go to addThree because, with p10, they lie on the mid line
                  // recorded next.
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p1, p3,
                        PathRenderer.addEdgeAndPoint(segments, p0, p2, PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p8), p9), p10);
                  PathRenderer.addThree(chain2, p11, p12, p13);
                  // The mid line p8–p9 is recorded first. After it, p4–p11 at 0.25 and p5–p13 at 1
                  // bound the lower cell, and p10–p6 at 0 and p12–p7 at 0.75 bound the upper cell.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p12, p7,
                        ChainBuilder.addVerticalLine(segments, p10, p6,
                        ChainBuilder.addVerticalLine(segments, p5, p13,
                        ChainBuilder.addVerticalLine(segments, p4, p11, ChainBuilder.addHorizontalLine(segments, p8, p9, chain2)))));
                  // Lower cell (0.25,0),(1,0),(1,0.5),(0.25,0.5); upper cell
                  // (0,0.5),(0.75,0.5),(0.75,1),(0,1).
                  faces.add(new Quad(p4, p5, p13, p11));
                  faces.add(new Quad(p10, p12, p7, p6));
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 4 cuts the square with one slanted line from p4 (0,0.4) on the left side to
               // p5 (1,0.6) on the right side, giving a lower and an upper quad.
               case 4: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.0F, 0.4F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 1.0F, 0.6F);
                  ArrayList segments = new ArrayList<>();
                  // The bottom side p0–p1 goes straight into segments with an empty point list,
                  // because no added point lies on it. Compare type 3 style 1, which passes p4
                  // here. The builder chain below starts from its own new list.
                  VertexFactory.addEdge(segments, p0, p1, new ArrayList<>());
                  // From the inside out: the top side gets p4 and so queues it for the left side,
                  // the left side call gets p5 for the right side, then the right border is
                  // recorded, and the slanted line p4–p5 comes last.
                  ArrayList faces = ChainBuilder.addHorizontalLine(segments, p4, p5,
                        ChainBuilder.addBorderEdge(segments, p1, p3,
                        PathRenderer.addEdgeAndPoint(segments, p0, p2,
                        PathRenderer.addEdgeAndPoint(segments, p2, p3, new ArrayList<>(), p4), p5)));
                  // Lower quad (0,0),(1,0),(1,0.6),(0,0.4) and upper quad
                  // (0,0.4),(1,0.6),(1,1),(0,1) share the edge p4–p5.
                  faces.add(new Quad(p0, p1, p5, p4));
                  faces.add(new Quad(p4, p5, p3, p2));
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 5 is the slanted form of style 1. The divider runs from p4 (0.6,0) on the
               // bottom side to p5 (0.4,1) on the top side, and the builder chain is the same call
               // for call.
               case 5: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.6F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.4F, 1.0F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p4, p5,
                        ChainBuilder.addBorderEdge(segments, p1, p3,
                        ChainBuilder.addBorderEdge(segments, p0, p2,
                        ChainBuilder.addBorderEdge(segments, p2, p3, PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5)))));
                  // Left quad (0,0),(0.6,0),(0.4,1),(0,1); right quad (0.6,0),(1,0),(1,1),(0.4,1).
                  // The left region is 0.6 wide at the bottom and 0.4 wide at the top.
                  faces.add(new Quad(p0, p4, p5, p2));
                  faces.add(new Quad(p4, p1, p3, p5));
                  return new SurfacePatch(faces, points, segments);
               }
               default:
                  // Styles outside 1 to 5, including 0, fall back to createSplitQuads.
                  return createSplitQuads();
            }
         case 3:
            // Type 3 gives three regions. Style 0 and any unknown style both return
            // VertexFactory.createDefaultPatch.
            switch (style) {
               case 0:
                  return VertexFactory.createDefaultPatch();
               // Style 1 is a T shape. A full-width line at height 0.5 runs from p5 to p6, and a
               // stub runs from p4 (0.5,0) up to p7 (0.5,0.5). p7 is the midpoint of p5–p6, so the
               // stub ends on the cross line.
               case 1: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.5F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.0F, 0.5F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 1.0F, 0.5F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.5F, 0.5F);
                  ArrayList segments = new ArrayList<>();
                  // p4 lies on the bottom side, so it goes to addEdge in a one-element list
                  // together with that side. The builder chain starts from a separate empty list.
                  ArrayList edgePoints = new ArrayList<>();
                  edgePoints.add(p4);
                  VertexFactory.addEdge(segments, p0, p1, edgePoints);
                  // addEdgeAndPoint runs for the top, left and right sides in that order. They
                  // receive p5, p6 and p7, which lie on the left side, the right side and the
                  // cross line. Then p5–p6 is recorded, and the stub p4–p7, which holds no further
                  // point, comes last.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p4, p7,
                        ChainBuilder.addHorizontalLine(segments, p5, p6,
                        PathRenderer.addEdgeAndPoint(segments, p1, p3,
                        PathRenderer.addEdgeAndPoint(segments, p0, p2, PathRenderer.addEdgeAndPoint(segments, p2, p3, new ArrayList<>(), p5), p6),
                        p7)));
                  // VertexFactory.addQuad appends to faces here in place of faces.add(new
                  // Quad(...)). The cells are the lower-left square (0,0)–(0.5,0.5), the
                  // lower-right square (0.5,0)–(1,0.5) and the full-width upper half.
                  VertexFactory.addQuad(faces, p0, p4, p7, p5);
                  VertexFactory.addQuad(faces, p4, p1, p6, p7);
                  VertexFactory.addQuad(faces, p5, p6, p3, p2);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 2 splits the square down the middle at 0.5 and then splits only the left
               // half at height 0.5, with the line from p6 (0,0.5) to p7 (0.5,0.5).
               case 2: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.5F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.5F, 1.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.0F, 0.5F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.5F, 0.5F);
                  ArrayList segments = new ArrayList<>();
                  // The top side gets p6, which lies on the left side recorded next.
                  // addHorizontalAndPoint records the half line p6–p7 and takes p7, which lies on
                  // the full divider p4–p5 added last.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p4, p5,
                        PathRenderer.addHorizontalAndPoint(segments, p6, p7,
                        ChainBuilder.addBorderEdge(segments, p1, p3,
                        ChainBuilder.addBorderEdge(segments, p0, p2,
                        PathRenderer.addEdgeAndPoint(segments, p2, p3, PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5), p6))), p7));
                  // Lower-left (0,0)–(0.5,0.5), upper-left (0,0.5)–(0.5,1), then the whole right
                  // half (0.5,0)–(1,1).
                  VertexFactory.addQuad(faces, p0, p4, p7, p6);
                  VertexFactory.addQuad(faces, p6, p7, p5, p2);
                  VertexFactory.addQuad(faces, p4, p1, p3, p5);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 3 mirrors style 2. The middle divider p4–p5 stays, and the right half is
               // split at height 0.5 by the line from p7 (0.5,0.5) to p6 (1,0.5).
               case 3: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.5F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.5F, 1.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 1.0F, 0.5F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.5F, 0.5F);
                  ArrayList segments = new ArrayList<>();
                  // The top side is recorded before the left side here. The left side call carries
                  // p6, which lies on the right side p1–p3 recorded next, and p7 rides with the
                  // half line because it lies on the divider.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p4, p5,
                        PathRenderer.addHorizontalAndPoint(segments, p7, p6,
                        ChainBuilder.addBorderEdge(segments, p1, p3,
                        PathRenderer.addEdgeAndPoint(segments, p0, p2,
                        ChainBuilder.addBorderEdge(segments, p2, p3, PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5)), p6)), p7));
                  // The undivided left half comes first, then the right-half bottom
                  // (0.5,0)–(1,0.5) and the right-half top (0.5,0.5)–(1,1).
                  VertexFactory.addQuad(faces, p0, p4, p5, p2);
                  VertexFactory.addQuad(faces, p4, p1, p6, p7);
                  VertexFactory.addQuad(faces, p7, p6, p3, p5);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 4 makes three horizontal strips with lines at heights 0.33 and 0.66. The
               // strips are 0.33, 0.33 and 0.34 tall.
               case 4: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.0F, 0.33F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.0F, 0.66F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 1.0F, 0.33F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 1.0F, 0.66F);
                  ArrayList segments = new ArrayList<>();
                  // As in type 2 style 4, the bottom side gets an empty point list, since no added
                  // point lies on it.
                  VertexFactory.addEdge(segments, p0, p1, new ArrayList<>());
                  // p4 and p5 (left side) are queued before the left side call, and p6 and p7
                  // (right side) before the p1–p3 call. In each pair, one point is passed as an
                  // argument and the other is appended to the returned list.
                  ArrayList chain = PathRenderer.addEdgeAndPoint(segments, p2, p3, new ArrayList<>(), p4);
                  chain.add(p5);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain, p6);
                  chain2.add(p7);
                  // The strip lines p4–p6 at 0.33 and p5–p7 at 0.66 are recorded after the right
                  // border.
                  ArrayList faces = ChainBuilder.addHorizontalLine(segments, p5, p7,
                        ChainBuilder.addHorizontalLine(segments, p4, p6, ChainBuilder.addBorderEdge(segments, p1, p3, chain2)));
                  // The strips are added from bottom to top, each with low-left, low-right,
                  // high-right, high-left corners.
                  VertexFactory.addQuad(faces, p0, p1, p6, p4);
                  VertexFactory.addQuad(faces, p4, p6, p7, p5);
                  VertexFactory.addQuad(faces, p5, p7, p3, p2);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 5 is style 4 turned a quarter: three vertical strips with lines at first
               // coordinate 0.33 and 0.66. It uses the same chain as type 1 style 2 but records
               // every border through addBorderEdge.
               case 5: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.33F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.66F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.33F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.66F, 1.0F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p5, p7,
                        ChainBuilder.addVerticalLine(segments, p4, p6,
                        ChainBuilder.addBorderEdge(segments, p1, p3,
                        ChainBuilder.addBorderEdge(segments, p0, p2, ChainBuilder.addBorderEdge(segments, p2, p3, chain)))));
                  // Strips from left to right: (0,0)–(0.33,1), (0.33,0)–(0.66,1), (0.66,0)–(1,1).
                  VertexFactory.addQuad(faces, p0, p4, p6, p2);
                  VertexFactory.addQuad(faces, p4, p5, p7, p6);
                  VertexFactory.addQuad(faces, p5, p1, p3, p7);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 6 slants the T of style 1. The cross line runs from p5 (0,0.6) to p6
               // (1,0.4), and the stub runs from p4 (0.4,0) to p7 (0.5,0.5). p7 is still the
               // midpoint of p5–p6, since (0+1)/2 = 0.5 and (0.6+0.4)/2 = 0.5, so the stub meets
               // the cross line.
               case 6: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.4F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.0F, 0.6F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 1.0F, 0.4F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.5F, 0.5F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList edgePoints = new ArrayList<>();
                  edgePoints.add(p4);
                  // As in style 1, p4 lies on the bottom side and goes to addEdge with it.
                  VertexFactory.addEdge(segments, p0, p1, edgePoints);
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p4, p7,
                        ChainBuilder.addHorizontalLine(segments, p5, p6,
                        PathRenderer.addEdgeAndPoint(segments, p1, p3,
                        PathRenderer.addEdgeAndPoint(segments, p0, p2, PathRenderer.addEdgeAndPoint(segments, p2, p3, new ArrayList<>(), p5), p6),
                        p7)));
                  // The cell order matches style 1: lower-left, lower-right, then the whole region
                  // above the slanted cross line.
                  VertexFactory.addQuad(faces, p0, p4, p7, p5);
                  VertexFactory.addQuad(faces, p4, p1, p6, p7);
                  VertexFactory.addQuad(faces, p5, p6, p3, p2);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 7 slants style 3. The divider runs from p4 (0.6,0) to p5 (0.4,1), and the
               // side line runs from p7 (0.5,0.5) to p6 (1,0.6). p7 is the midpoint of p4–p5,
               // since (0.6+0.4)/2 = 0.5, so the side line starts on the divider.
               case 7: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.6F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.4F, 1.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 1.0F, 0.6F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.5F, 0.5F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p4, p5,
                        PathRenderer.addHorizontalAndPoint(segments, p7, p6,
                        ChainBuilder.addBorderEdge(segments, p1, p3,
                        PathRenderer.addEdgeAndPoint(segments, p0, p2,
                        ChainBuilder.addBorderEdge(segments, p2, p3, PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5)), p6)), p7));
                  // The region left of the divider comes first, then the right-lower and
                  // right-upper cells split by the line p7–p6.
                  VertexFactory.addQuad(faces, p0, p4, p5, p2);
                  VertexFactory.addQuad(faces, p4, p1, p6, p7);
                  VertexFactory.addQuad(faces, p7, p6, p3, p5);
                  return new SurfacePatch(faces, points, segments);
               }
               default:
                  // Unknown styles give the same patch as style 0.
                  return VertexFactory.createDefaultPatch();
            }
         case 4:
            // Types 4 to 8 pass the style on unchanged. How unknown styles are handled for these
            // types is decided inside the called factories.
            return MathUtil.createGridLayout(style);
         case 5:
            return CompatUtils.createLayout(style);
         case 6:
            // createTileSet is called without a class prefix, unlike the other hand-offs.
            return createTileSet(style);
         case 7:
            return VertexFactory.buildLayout(style);
         case 8:
            return MathUtil.createFreeLayout(style);
         case 9:
            // Type 9 styles 1 to 13 each divide the square into nine quads over twenty points, p0
            // to p19. Style 0 and unknown styles return CompatUtils.buildTwentyFivePointShape.
            switch (style) {
               case 0:
                  return CompatUtils.buildTwentyFivePointShape();
               // Style 1 has a left column from 0 to 0.3, cut at heights 0.25 and 0.5. The rest is
               // cut into rows at 0.4 and 0.7, and each row is split at its own column: 0.65, 0.7
               // and 0.6 from bottom to top.
               case 1: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.3F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.65F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.3F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.6F, 1.0F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.25F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 0.0F, 0.5F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.4F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.7F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.65F, 0.4F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.7F, 0.4F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.6F, 0.7F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.7F, 0.7F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.3F, 0.25F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.3F, 0.4F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.3F, 0.5F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.3F, 0.7F);
                  ArrayList segments = new ArrayList<>();
                  // The sides are recorded in the order bottom, top, left, right, each after its
                  // points are queued: p4 and p5 on the bottom, p6 and p7 on the top, p8 and p9 on
                  // the left, p10 and p11 on the right. Most type 9 styles open this way.
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p10);
                  chain3.add(p11);
                  // The right border is recorded, then the line p8–p16 at 0.25, then p9–p18 at
                  // 0.5. p12 and p13 (height 0.4) are queued next because they lie on the line
                  // p17–p10 recorded after.
                  ArrayList chain4 = PathRenderer.addHorizontalAndPoint(segments, p9, p18,
                        ChainBuilder.addHorizontalLine(segments, p8, p16, ChainBuilder.addBorderEdge(segments, p1, p3, chain3)), p12);
                  chain4.add(p13);
                  // p14 and p15 lie on the line p19–p11 at height 0.7, so they are queued before
                  // that line is recorded.
                  ArrayList chain5 = PathRenderer.addHorizontalAndPoint(segments, p17, p10, chain4, p14);
                  chain5.add(p15);
                  // p16 to p19 all have first coordinate 0.3. addThree adds the last three of them
                  // so that all four are queued for the vertical line p4–p6.
                  ArrayList chain6 = PathRenderer.addHorizontalAndPoint(segments, p19, p11, chain5, p16);
                  PathRenderer.addThree(chain6, p17, p18, p19);
                  // The vertical lines run p4–p6 at 0.3 across the whole height, then the row
                  // dividers p5–p12 at 0.65, p13–p15 at 0.7 and p14–p7 at 0.6. None of these row
                  // dividers has a point between its ends.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p14, p7,
                        ChainBuilder.addVerticalLine(segments, p13, p15,
                        ChainBuilder.addVerticalLine(segments, p5, p12, ChainBuilder.addVerticalLine(segments, p4, p6, chain6))));
                  // The left column is added bottom to top: (0,0)–(0.3,0.25), (0,0.25)–(0.3,0.5),
                  // (0,0.5)–(0.3,1).
                  VertexFactory.addQuad(faces, p0, p4, p16, p8);
                  VertexFactory.addQuad(faces, p8, p16, p18, p9);
                  VertexFactory.addQuad(faces, p9, p18, p6, p2);
                  // Then the three rows of the right part follow, two cells each, split at 0.65,
                  // 0.7 and 0.6.
                  VertexFactory.addQuad(faces, p4, p5, p12, p17);
                  VertexFactory.addQuad(faces, p5, p1, p10, p12);
                  VertexFactory.addQuad(faces, p17, p13, p15, p19);
                  VertexFactory.addQuad(faces, p13, p10, p11, p15);
                  VertexFactory.addQuad(faces, p19, p14, p7, p6);
                  VertexFactory.addQuad(faces, p14, p11, p3, p7);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 2 has a bottom row up to 0.28 split at 0.5. Above it, a right column from
               // 0.73 is split at 0.64, and the middle part is cut into cells that meet at first
               // coordinates 0.3 and 0.38 and at heights 0.56 and 0.78.
               case 2: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.5F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.3F, 1.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.73F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.0F, 0.28F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.56F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 0.0F, 0.78F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.28F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.64F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.38F, 0.28F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.5F, 0.28F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.73F, 0.28F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.3F, 0.56F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.38F, 0.56F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.3F, 0.78F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.73F, 0.56F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.73F, 0.64F);
                  ArrayList segments = new ArrayList<>();
                  // startWithEdgePoint takes the bottom side with p4 (0.5,0). p5 and p6 are queued
                  // for the top side, p7 to p9 for the left side, p10 and p11 for the right side,
                  // and p12 to p14 for the full line at 0.28.
                  ArrayList chain = PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5);
                  chain.add(p6);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p7);
                  chain2.add(p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p10);
                  chain3.add(p11);
                  ArrayList chain4 = PathRenderer.addEdgeAndPoint(segments, p1, p3, chain3, p12);
                  chain4.add(p13);
                  chain4.add(p14);
                  // The line p7–p10 spans the whole width at 0.28. p15 and p16 are queued because
                  // they lie on the line p8–p18 at 0.56, the next call to run.
                  ArrayList chain5 = PathRenderer.addHorizontalAndPoint(segments, p7, p10, chain4, p15);
                  chain5.add(p16);
                  // From the inside out, these calls record the lines at 0.56, 0.78 and 0.64 and
                  // the stub p4–p13, then the vertical lines p12–p16 at 0.38 and p15–p5 at 0.3.
                  // p17 (0.3,0.78) rides with the p15–p5 call because it lies on that line.
                  ArrayList chain6 = PathRenderer.addVerticalAndPoint(segments, p15, p5,
                        PathRenderer.addVerticalAndPoint(segments, p12, p16,
                        ChainBuilder.addVerticalLine(segments, p4, p13,
                        ChainBuilder.addHorizontalLine(segments, p19, p11,
                        ChainBuilder.addHorizontalLine(segments, p9, p17, ChainBuilder.addHorizontalLine(segments, p8, p18, chain5)))), p17), p18);
                  // p18 and p19 lie on the line p14–p6 at first coordinate 0.73, which is recorded
                  // in the next statement.
                  chain6.add(p19);
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p14, p6, chain6);
                  // The bottom row comes first, then the cells between 0.28 and 0.56, then the
                  // cells of the upper left, and last the right column split at 0.64.
                  VertexFactory.addQuad(faces, p0, p4, p13, p7);
                  VertexFactory.addQuad(faces, p4, p1, p10, p13);
                  VertexFactory.addQuad(faces, p7, p12, p16, p8);
                  VertexFactory.addQuad(faces, p12, p14, p18, p16);
                  VertexFactory.addQuad(faces, p8, p15, p17, p9);
                  VertexFactory.addQuad(faces, p9, p17, p5, p2);
                  VertexFactory.addQuad(faces, p15, p18, p6, p5);
                  VertexFactory.addQuad(faces, p14, p10, p11, p19);
                  VertexFactory.addQuad(faces, p19, p11, p3, p6);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 3 puts a centre cell from (0.27,0.28) to (0.7,0.72) and arranges the eight
               // other cells around it. The left side is cut at 0.36 and 0.72, and the right side
               // at 0.28, 0.5 and 0.72.
               case 3: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.27F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.56F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.5F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.0F, 0.36F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.72F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 1.0F, 0.28F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.5F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.72F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.56F, 0.28F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.7F, 0.28F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.27F, 0.72F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.5F, 0.72F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.7F, 0.72F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.27F, 0.28F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.27F, 0.36F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.7F, 0.5F);
                  ArrayList segments = new ArrayList<>();
                  // The sides are queued in the usual way: p4, p5 and then p6 on the bottom and
                  // top, p7 and p8 on the left, p9 to p11 on the right.
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p7);
                  chain2.add(p8);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p9);
                  chain3.add(p10);
                  chain3.add(p11);
                  // The line p7–p18 is short, running from the left side at 0.36 to 0.27. p12 and
                  // p13 are queued because they lie on the line p17–p9 at 0.28 that is recorded
                  // next.
                  ArrayList chain4 = PathRenderer.addHorizontalAndPoint(segments, p7, p18, ChainBuilder.addBorderEdge(segments, p1, p3, chain3), p12);
                  chain4.add(p13);
                  // p14 to p16 lie on the line p8–p11 at 0.72. p17 and p18 are queued after that
                  // line because both have first coordinate 0.27, the vertical line p4–p14
                  // recorded next.
                  ArrayList chain5 = PathRenderer.addHorizontalAndPoint(segments, p19, p10, ChainBuilder.addHorizontalLine(segments, p17, p9, chain4), p14);
                  chain5.add(p15);
                  chain5.add(p16);
                  ArrayList chain6 = PathRenderer.addHorizontalAndPoint(segments, p8, p11, chain5, p17);
                  chain6.add(p18);
                  // The vertical lines are p4–p14 at 0.27, then p5–p12 at 0.56, which carries p19
                  // on to p13–p16 at 0.7, and last p15–p6 at 0.5.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p15, p6,
                        ChainBuilder.addVerticalLine(segments, p13, p16,
                        PathRenderer.addVerticalAndPoint(segments, p5, p12, ChainBuilder.addVerticalLine(segments, p4, p14, chain6), p19)));
                  // The left cells come first, then the bottom row, the centre, the right cells
                  // split at 0.5, and the top row split at 0.5.
                  VertexFactory.addQuad(faces, p0, p4, p18, p7);
                  VertexFactory.addQuad(faces, p7, p18, p14, p8);
                  VertexFactory.addQuad(faces, p4, p5, p12, p17);
                  VertexFactory.addQuad(faces, p5, p1, p9, p12);
                  VertexFactory.addQuad(faces, p17, p13, p16, p14);
                  VertexFactory.addQuad(faces, p13, p9, p10, p19);
                  VertexFactory.addQuad(faces, p19, p10, p11, p16);
                  VertexFactory.addQuad(faces, p8, p15, p6, p2);
                  VertexFactory.addQuad(faces, p15, p11, p3, p6);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 4 is an even three-by-three grid with lines at 0.33 and 0.67 in both
               // directions. The cells are 0.33, 0.34 and 0.33 wide or tall.
               case 4: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.33F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.67F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.33F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.67F, 1.0F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.33F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 0.0F, 0.67F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.33F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.67F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.33F, 0.33F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.67F, 0.33F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.33F, 0.67F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.67F, 0.67F);
                  ArrayList segments = new ArrayList<>();
                  // The sides are queued first. Then p12 and p13 go to the line at 0.33, and p14
                  // and p15 to the line at 0.67.
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p10);
                  chain3.add(p11);
                  ArrayList chain4 = PathRenderer.addEdgeAndPoint(segments, p1, p3, chain3, p12);
                  chain4.add(p13);
                  ArrayList chain5 = PathRenderer.addHorizontalAndPoint(segments, p8, p10, chain4, p14);
                  chain5.add(p15);
                  // p12 and p14 are queued a second time at this step, along with p13 and p15
                  // afterward, because they also lie on the vertical lines p4–p6 and p5–p7. A
                  // crossing point belongs to both its lines.
                  ArrayList chain6 = PathRenderer.addHorizontalAndPoint(segments, p9, p11, chain5, p12);
                  chain6.add(p14);
                  ArrayList chain7 = PathRenderer.addVerticalAndPoint(segments, p4, p6, chain6, p13);
                  chain7.add(p15);
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p5, p7, chain7);
                  // The cells are added row by row from the bottom, left to right. For example,
                  // the first is (0,0),(0.33,0),(0.33,0.33),(0,0.33).
                  VertexFactory.addQuad(faces, p0, p4, p12, p8);
                  VertexFactory.addQuad(faces, p4, p5, p13, p12);
                  VertexFactory.addQuad(faces, p5, p1, p10, p13);
                  VertexFactory.addQuad(faces, p8, p12, p14, p9);
                  VertexFactory.addQuad(faces, p12, p13, p15, p14);
                  VertexFactory.addQuad(faces, p13, p10, p11, p15);
                  VertexFactory.addQuad(faces, p9, p14, p6, p2);
                  VertexFactory.addQuad(faces, p14, p15, p7, p6);
                  VertexFactory.addQuad(faces, p15, p11, p3, p7);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 5 has three rows cut at 0.33 and 0.67, and each row is split at its own
               // columns: the bottom row at 0.46 and 0.73, the middle row at 0.27 and 0.73, and
               // the top row at 0.27 and 0.54.
               case 5: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.46F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.73F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.27F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.54F, 1.0F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.33F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 0.0F, 0.67F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.33F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.67F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.27F, 0.33F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.46F, 0.33F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.73F, 0.33F);
                  // p14 and p15 are separate points at the same position (0.73,0.33), as are p16
                  // and p17 at (0.27,0.67). In the quads, p14 belongs to the bottom row and p15 to
                  // the middle row, while p16 belongs to the middle row and p17 to the top row.
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.73F, 0.33F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.27F, 0.67F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.27F, 0.67F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.54F, 0.67F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.73F, 0.67F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p10);
                  chain3.add(p11);
                  ArrayList chain4 = PathRenderer.addEdgeAndPoint(segments, p1, p3, chain3, p12);
                  // p13 to p15 join p12 on the list for the row line at 0.33. p16 to p19 are
                  // queued for the row line at 0.67.
                  PathRenderer.addThree(chain4, p13, p14, p15);
                  ArrayList chain5 = PathRenderer.addHorizontalAndPoint(segments, p8, p10, chain4, p16);
                  PathRenderer.addThree(chain5, p17, p18, p19);
                  // After the row line p9–p11, six vertical dividers are recorded, two per row.
                  // p4–p13 and p5–p14 split the bottom row, p12–p16 and p15–p19 split the middle
                  // row, and p17–p6 and p18–p7 split the top row.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p18, p7,
                        ChainBuilder.addVerticalLine(segments, p17, p6,
                        ChainBuilder.addVerticalLine(segments, p15, p19,
                        ChainBuilder.addVerticalLine(segments, p12, p16,
                        ChainBuilder.addVerticalLine(segments, p5, p14,
                        ChainBuilder.addVerticalLine(segments, p4, p13, ChainBuilder.addHorizontalLine(segments, p9, p11, chain5)))))));
                  // The rows are added bottom to top, three cells each, matching the splits listed
                  // at the start of this style.
                  VertexFactory.addQuad(faces, p0, p4, p13, p8);
                  VertexFactory.addQuad(faces, p4, p5, p14, p13);
                  VertexFactory.addQuad(faces, p5, p1, p10, p14);
                  VertexFactory.addQuad(faces, p8, p12, p16, p9);
                  VertexFactory.addQuad(faces, p12, p15, p19, p16);
                  VertexFactory.addQuad(faces, p15, p10, p11, p19);
                  VertexFactory.addQuad(faces, p9, p17, p6, p2);
                  VertexFactory.addQuad(faces, p17, p18, p7, p6);
                  VertexFactory.addQuad(faces, p18, p11, p3, p7);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 6 is style 5 turned a quarter: three columns cut at 0.33 and 0.67. The left
               // column is split at 0.46 and 0.73, the middle column at 0.27 and 0.73, and the
               // right column at 0.27 and 0.54.
               case 6: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.33F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.67F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.33F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.67F, 1.0F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.46F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 0.0F, 0.73F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.27F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.54F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.33F, 0.27F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.33F, 0.46F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.33F, 0.73F);
                  // p14 and p15 are separate points at (0.33,0.73), as are p16 and p17 at
                  // (0.67,0.27). p14 and p16 take part in the left and middle columns' quads, and
                  // p15 and p17 in the middle and right columns' quads.
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.33F, 0.73F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.67F, 0.27F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.67F, 0.27F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.67F, 0.54F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.67F, 0.73F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p10);
                  chain3.add(p11);
                  ArrayList chain4 = PathRenderer.addEdgeAndPoint(segments, p1, p3, chain3, p12);
                  // p12 to p15 are queued for the column line p4–p6 at 0.33, then p16 to p19 for
                  // p5–p7 at 0.67.
                  PathRenderer.addThree(chain4, p13, p14, p15);
                  ArrayList chain5 = PathRenderer.addVerticalAndPoint(segments, p4, p6, chain4, p16);
                  PathRenderer.addThree(chain5, p17, p18, p19);
                  // After the column line p5–p7, six horizontal dividers are recorded, two per
                  // column: p8–p13 and p9–p14 on the left, p12–p16 and p15–p19 in the middle,
                  // p17–p10 and p18–p11 on the right.
                  ArrayList faces = ChainBuilder.addHorizontalLine(segments, p18, p11,
                        ChainBuilder.addHorizontalLine(segments, p17, p10,
                        ChainBuilder.addHorizontalLine(segments, p15, p19,
                        ChainBuilder.addHorizontalLine(segments, p12, p16,
                        ChainBuilder.addHorizontalLine(segments, p9, p14,
                        ChainBuilder.addHorizontalLine(segments, p8, p13, ChainBuilder.addVerticalLine(segments, p5, p7, chain5)))))));
                  // The columns are added left to right, three cells each, from bottom to top.
                  VertexFactory.addQuad(faces, p0, p4, p13, p8);
                  VertexFactory.addQuad(faces, p8, p13, p14, p9);
                  VertexFactory.addQuad(faces, p9, p14, p6, p2);
                  VertexFactory.addQuad(faces, p4, p5, p16, p12);
                  VertexFactory.addQuad(faces, p12, p16, p19, p15);
                  VertexFactory.addQuad(faces, p15, p19, p7, p6);
                  VertexFactory.addQuad(faces, p5, p1, p10, p17);
                  VertexFactory.addQuad(faces, p17, p10, p11, p18);
                  VertexFactory.addQuad(faces, p18, p11, p3, p7);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 7 has a lower band up to 0.56 with columns at 0.3 and 0.7, where the outer
               // columns are cut at 0.25 and the centre cell is whole. The upper band has columns
               // at 0.37 and 0.67, and its right column is cut at 0.78.
               case 7: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.3F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.7F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.37F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.67F, 1.0F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.25F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 0.0F, 0.56F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.25F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.56F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 1.0F, 0.78F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.3F, 0.25F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.7F, 0.25F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.67F, 0.78F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.3F, 0.56F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.37F, 0.56F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.67F, 0.56F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.7F, 0.56F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p10);
                  chain3.add(p11);
                  chain3.add(p12);
                  // Here vertical lines come before the horizontal ones. The right side, holding
                  // p10 to p12, is first. Then come p4–p16 (holding p13), p5–p19 (holding p14),
                  // p17–p6 and p18–p7 (holding p15), then the short lines p8–p13 and p14–p10.
                  ArrayList chain4 = PathRenderer.addHorizontalAndPoint(segments, p14, p10,
                        ChainBuilder.addHorizontalLine(segments, p8, p13,
                        ChainBuilder.addVerticalLine(segments, p18, p7,
                        PathRenderer.addVerticalAndPoint(segments, p17, p6,
                        ChainBuilder.addVerticalLine(segments, p5, p19,
                        PathRenderer.addVerticalAndPoint(segments, p4, p16, PathRenderer.addEdgeAndPoint(segments, p1, p3, chain3, p13), p14)), p15))),
                        p16);
                  // p16 to p19 all sit at height 0.56, so together they are queued for the
                  // full-width line p9–p11 in the next statement.
                  PathRenderer.addThree(chain4, p17, p18, p19);
                  // The full-width line at 0.56 is recorded before the short line p15–p12 at 0.78,
                  // which has no point between its ends.
                  ArrayList faces = ChainBuilder.addHorizontalLine(segments, p15, p12, ChainBuilder.addHorizontalLine(segments, p9, p11, chain4));
                  // The lower band comes first: the left cells, the centre cell
                  // (0.3,0)–(0.7,0.56), and the right cells. The upper band follows from left to
                  // right.
                  VertexFactory.addQuad(faces, p0, p4, p13, p8);
                  VertexFactory.addQuad(faces, p8, p13, p16, p9);
                  VertexFactory.addQuad(faces, p4, p5, p19, p16);
                  VertexFactory.addQuad(faces, p5, p1, p10, p14);
                  VertexFactory.addQuad(faces, p14, p10, p11, p19);
                  VertexFactory.addQuad(faces, p9, p17, p6, p2);
                  VertexFactory.addQuad(faces, p17, p18, p7, p6);
                  VertexFactory.addQuad(faces, p18, p11, p12, p15);
                  VertexFactory.addQuad(faces, p15, p12, p3, p7);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 8 has a centre cell from (0.33,0.34) to (0.67,0.66) with four arms around
               // it. The left column is cut at 0.22, 0.44 and 0.66, and the right column at 0.34,
               // 0.56 and 0.78.
               case 8: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.33F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.67F, 1.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.0F, 0.22F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.0F, 0.44F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.66F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 1.0F, 0.34F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.56F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.78F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.33F, 0.22F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.33F, 0.34F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.33F, 0.44F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.67F, 0.56F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.67F, 0.66F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.67F, 0.78F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.33F, 0.66F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.67F, 0.34F);
                  ArrayList segments = new ArrayList<>();
                  // The bottom side gets p4 and the top side gets p5. p6 to p8 are queued for the
                  // left side and p9 to p11 for the right side.
                  ArrayList chain = PathRenderer.addEdgeAndPoint(segments, p2, p3, PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5), p6);
                  chain.add(p7);
                  chain.add(p8);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain, p9);
                  chain2.add(p10);
                  chain2.add(p11);
                  // From the inside out, these calls record the right border and then the lines at
                  // 0.22, 0.44 and 0.66. p18 and p19 are passed along because they lie on the next
                  // lines. Then come 0.34, 0.56 and 0.78. p12 to p14 are queued last for the
                  // vertical line p4–p18.
                  ArrayList chain3 = PathRenderer.addHorizontalAndPoint(segments, p17, p11,
                        ChainBuilder.addHorizontalLine(segments, p15, p10,
                        ChainBuilder.addHorizontalLine(segments, p13, p9,
                        PathRenderer.addHorizontalAndPoint(segments, p8, p16,
                        PathRenderer.addHorizontalAndPoint(segments, p7, p14,
                        ChainBuilder.addHorizontalLine(segments, p6, p12, ChainBuilder.addBorderEdge(segments, p1, p3, chain2)), p18), p19))), p12);
                  chain3.add(p13);
                  chain3.add(p14);
                  // p15 to p17 lie on the vertical line p19–p5 at 0.67, which is recorded in the
                  // next statement.
                  ArrayList chain4 = PathRenderer.addVerticalAndPoint(segments, p4, p18, chain3, p15);
                  chain4.add(p16);
                  chain4.add(p17);
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p19, p5, chain4);
                  // The left arm is added bottom to top, then the bottom-right block, the centre,
                  // the top-left block, and the right arm.
                  VertexFactory.addQuad(faces, p0, p4, p12, p6);
                  VertexFactory.addQuad(faces, p6, p12, p14, p7);
                  VertexFactory.addQuad(faces, p7, p14, p18, p8);
                  VertexFactory.addQuad(faces, p4, p1, p9, p13);
                  VertexFactory.addQuad(faces, p13, p19, p16, p18);
                  VertexFactory.addQuad(faces, p8, p16, p5, p2);
                  VertexFactory.addQuad(faces, p19, p9, p10, p15);
                  VertexFactory.addQuad(faces, p15, p10, p11, p17);
                  VertexFactory.addQuad(faces, p17, p11, p3, p5);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 9 mirrors style 8 across the vertical middle. The centre is still
               // (0.33,0.34)–(0.67,0.66), the left column is cut at 0.34, 0.56 and 0.78, and the
               // right column at 0.22, 0.44 and 0.66.
               case 9: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.67F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.33F, 1.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.0F, 0.34F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.0F, 0.56F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.78F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 1.0F, 0.22F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.44F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.66F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.67F, 0.22F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.67F, 0.34F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.67F, 0.44F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.33F, 0.56F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.33F, 0.66F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.33F, 0.78F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.33F, 0.34F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.67F, 0.66F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = PathRenderer.addEdgeAndPoint(segments, p2, p3, PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5), p6);
                  chain.add(p7);
                  chain.add(p8);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain, p9);
                  chain2.add(p10);
                  chain2.add(p11);
                  // The lines follow style 8's pattern in mirror image. The right side's lines at
                  // 0.22, 0.44 and 0.66 are recorded first, then the left side's at 0.34, 0.56 and
                  // 0.78. p15 to p17 are queued for the vertical line p18–p5 at 0.33.
                  ArrayList chain3 = PathRenderer.addHorizontalAndPoint(segments, p8, p17,
                        ChainBuilder.addHorizontalLine(segments, p7, p15,
                        ChainBuilder.addHorizontalLine(segments, p6, p13,
                        PathRenderer.addHorizontalAndPoint(segments, p16, p11,
                        PathRenderer.addHorizontalAndPoint(segments, p14, p10,
                        ChainBuilder.addHorizontalLine(segments, p12, p9, ChainBuilder.addBorderEdge(segments, p1, p3, chain2)), p19), p18))), p15);
                  chain3.add(p16);
                  chain3.add(p17);
                  // p12 to p14 lie on the vertical line p4–p19 at 0.67, which is recorded next.
                  ArrayList chain4 = PathRenderer.addVerticalAndPoint(segments, p18, p5, chain3, p12);
                  chain4.add(p13);
                  chain4.add(p14);
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p4, p19, chain4);
                  // The bottom-left block comes first, then the left arm, the centre, the right
                  // arm, and the top-right block.
                  VertexFactory.addQuad(faces, p0, p4, p13, p6);
                  VertexFactory.addQuad(faces, p6, p18, p15, p7);
                  VertexFactory.addQuad(faces, p7, p15, p17, p8);
                  VertexFactory.addQuad(faces, p8, p17, p5, p2);
                  VertexFactory.addQuad(faces, p18, p13, p19, p16);
                  VertexFactory.addQuad(faces, p4, p1, p9, p12);
                  VertexFactory.addQuad(faces, p12, p9, p10, p14);
                  VertexFactory.addQuad(faces, p14, p10, p11, p19);
                  VertexFactory.addQuad(faces, p16, p11, p3, p5);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 10 splits the left part, up to 0.54, into rows at 0.3 and 0.6, and the
               // bottom two rows are split again at 0.27. The right part is cut at 0.4 and 0.7,
               // and its top row is split at 0.77.
               case 10: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.27F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.54F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.54F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.77F, 1.0F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.3F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 0.0F, 0.6F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.4F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.7F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.54F, 0.3F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.54F, 0.4F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.54F, 0.6F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.54F, 0.7F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.27F, 0.3F);
                  // p16 and p17 are separate points at the same spot (0.27,0.3). p16 takes part in
                  // the bottom-row quads and p17 in the middle-row quads.
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.27F, 0.3F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.27F, 0.6F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.77F, 0.7F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p10);
                  chain3.add(p11);
                  ArrayList chain4 = PathRenderer.addEdgeAndPoint(segments, p1, p3, chain3, p16);
                  chain4.add(p17);
                  // From the inside out: the line p8–p12 at 0.3 with p16 and p17 queued on it,
                  // then p9–p14 at 0.6, p13–p10 at 0.4 and p15–p11 at 0.7. Then the vertical
                  // pieces p4–p16 and p17–p18 at 0.27 are recorded. p12 to p15 are queued for the
                  // line p5–p6 at 0.54.
                  ArrayList chain5 = PathRenderer.addVerticalAndPoint(segments, p17, p18,
                        ChainBuilder.addVerticalLine(segments, p4, p16,
                        ChainBuilder.addHorizontalLine(segments, p15, p11,
                        PathRenderer.addHorizontalAndPoint(segments, p13, p10,
                        ChainBuilder.addHorizontalLine(segments, p9, p14, PathRenderer.addHorizontalAndPoint(segments, p8, p12, chain4, p18)), p19))), p12);
                  PathRenderer.addThree(chain5, p13, p14, p15);
                  // Two vertical lines are recorded last: p5–p6 at 0.54, which holds p12 to p15,
                  // and the short top piece p19–p7 at 0.77.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p19, p7, ChainBuilder.addVerticalLine(segments, p5, p6, chain5));
                  // The left part is added from the bottom up, then the right part from the bottom
                  // up.
                  VertexFactory.addQuad(faces, p0, p4, p16, p8);
                  VertexFactory.addQuad(faces, p4, p5, p12, p16);
                  VertexFactory.addQuad(faces, p8, p17, p18, p9);
                  VertexFactory.addQuad(faces, p17, p12, p14, p18);
                  VertexFactory.addQuad(faces, p9, p14, p6, p2);
                  VertexFactory.addQuad(faces, p5, p1, p10, p13);
                  VertexFactory.addQuad(faces, p13, p10, p11, p15);
                  VertexFactory.addQuad(faces, p15, p19, p7, p6);
                  VertexFactory.addQuad(faces, p19, p11, p3, p7);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 11 puts a full-width line at 0.54. Below it are a left cell up to 0.4, a
               // middle column from 0.4 to 0.7 cut at 0.2, and a right column cut at 0.34. Above
               // it are columns at 0.3 and 0.6, with the left one cut at 0.77.
               case 11: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.4F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.7F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.3F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.6F, 1.0F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.54F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 0.0F, 0.77F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.34F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.54F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.4F, 0.2F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.7F, 0.2F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.7F, 0.34F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.3F, 0.77F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.3F, 0.54F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.4F, 0.54F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.6F, 0.54F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.7F, 0.54F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p10);
                  chain3.add(p11);
                  // After the right border, the short line p12–p13 at 0.2 and p14–p10 at 0.34 are
                  // recorded. p16 to p19 are queued for the full-width line p8–p11 at 0.54.
                  ArrayList chain4 = PathRenderer.addHorizontalAndPoint(segments, p14, p10,
                        ChainBuilder.addHorizontalLine(segments, p12, p13, ChainBuilder.addBorderEdge(segments, p1, p3, chain3)), p16);
                  PathRenderer.addThree(chain4, p17, p18, p19);
                  // p12 and p13 are passed again because they lie on the vertical lines p4–p17 and
                  // p5–p19. p14 rides along too, since it also lies on p5–p19.
                  ArrayList chain5 = PathRenderer.addVerticalAndPoint(segments, p4, p17,
                        PathRenderer.addHorizontalAndPoint(segments, p9, p15, ChainBuilder.addHorizontalLine(segments, p8, p11, chain4), p12), p13);
                  chain5.add(p14);
                  // The last calls record p5–p19, which holds p13 and p14, then the upper dividers
                  // p16–p6 at 0.3 (holding p15) and p18–p7 at 0.6.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p18, p7,
                        ChainBuilder.addVerticalLine(segments, p16, p6, PathRenderer.addVerticalAndPoint(segments, p5, p19, chain5, p15)));
                  // The cells below 0.54 come first, from left to right, then the three cells
                  // above it.
                  VertexFactory.addQuad(faces, p0, p4, p17, p8);
                  VertexFactory.addQuad(faces, p4, p5, p13, p12);
                  VertexFactory.addQuad(faces, p12, p13, p19, p17);
                  VertexFactory.addQuad(faces, p5, p1, p10, p14);
                  VertexFactory.addQuad(faces, p14, p10, p11, p19);
                  VertexFactory.addQuad(faces, p8, p16, p15, p9);
                  VertexFactory.addQuad(faces, p9, p15, p6, p2);
                  VertexFactory.addQuad(faces, p16, p18, p7, p6);
                  VertexFactory.addQuad(faces, p18, p11, p3, p7);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 12 has rows at 0.38 and 0.72 with two, three and four cells from bottom to
               // top. The bottom row is split at 0.5, the middle row at 0.33 and 0.67, and the top
               // row at 0.25, 0.5 and 0.75, so 2 + 3 + 4 = 9.
               case 12: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.5F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.25F, 1.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.5F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.75F, 1.0F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.38F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 0.0F, 0.72F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.38F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.72F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.33F, 0.38F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.5F, 0.38F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.67F, 0.38F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.25F, 0.72F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.33F, 0.72F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.5F, 0.72F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.67F, 0.72F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.75F, 0.72F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5);
                  chain.add(p6);
                  chain.add(p7);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p10);
                  chain3.add(p11);
                  ArrayList chain4 = PathRenderer.addEdgeAndPoint(segments, p1, p3, chain3, p12);
                  chain4.add(p13);
                  chain4.add(p14);
                  // p15 to p19 all sit at height 0.72, so they are queued for the full-width line
                  // p9–p11 recorded first in the next call chain.
                  ArrayList chain5 = PathRenderer.addHorizontalAndPoint(segments, p8, p10, chain4, p15);
                  chain5.add(p16);
                  chain5.add(p17);
                  chain5.add(p18);
                  chain5.add(p19);
                  // Six vertical dividers follow, each within a single row. They all run between
                  // two points of equal first coordinate, from p4–p13 in the bottom row to p19–p7
                  // in the top row.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p19, p7,
                        ChainBuilder.addVerticalLine(segments, p17, p6,
                        ChainBuilder.addVerticalLine(segments, p15, p5,
                        ChainBuilder.addVerticalLine(segments, p14, p18,
                        ChainBuilder.addVerticalLine(segments, p12, p16,
                        ChainBuilder.addVerticalLine(segments, p4, p13, ChainBuilder.addHorizontalLine(segments, p9, p11, chain5)))))));
                  // The rows are added bottom to top and left to right within each row.
                  VertexFactory.addQuad(faces, p0, p4, p13, p8);
                  VertexFactory.addQuad(faces, p4, p1, p10, p13);
                  VertexFactory.addQuad(faces, p8, p12, p16, p9);
                  VertexFactory.addQuad(faces, p12, p14, p18, p16);
                  VertexFactory.addQuad(faces, p14, p10, p11, p18);
                  VertexFactory.addQuad(faces, p9, p15, p5, p2);
                  VertexFactory.addQuad(faces, p15, p17, p6, p5);
                  VertexFactory.addQuad(faces, p17, p19, p7, p6);
                  VertexFactory.addQuad(faces, p19, p11, p3, p7);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 13 has a bottom row up to 0.31 split at 0.5. Above it are columns at 0.33
               // and 0.67: the side columns are cut at 0.65, and the middle column is cut at 0.54
               // and 0.77.
               case 13: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.5F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.33F, 1.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.67F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.0F, 0.31F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.65F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 1.0F, 0.31F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.65F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 0.33F, 0.31F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.5F, 0.31F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.67F, 0.31F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.33F, 0.54F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.33F, 0.65F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.33F, 0.77F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.67F, 0.54F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.67F, 0.65F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.67F, 0.77F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5);
                  chain.add(p6);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p7);
                  chain2.add(p8);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p9);
                  chain3.add(p10);
                  ArrayList chain4 = PathRenderer.addEdgeAndPoint(segments, p1, p3, chain3, p11);
                  chain4.add(p12);
                  chain4.add(p13);
                  // The horizontal lines are recorded first: the full line at 0.31, then the left
                  // piece at 0.65, the middle pieces at 0.54 and 0.77, and the right piece at
                  // 0.65. After them comes the stub p4–p12 at 0.5. p14 to p16 are queued for the
                  // vertical line p11–p5.
                  ArrayList chain5 = PathRenderer.addVerticalAndPoint(segments, p4, p12,
                        ChainBuilder.addHorizontalLine(segments, p18, p10,
                        ChainBuilder.addHorizontalLine(segments, p16, p19,
                        ChainBuilder.addHorizontalLine(segments, p14, p17,
                        ChainBuilder.addHorizontalLine(segments, p8, p15, ChainBuilder.addHorizontalLine(segments, p7, p9, chain4))))), p14);
                  chain5.add(p15);
                  chain5.add(p16);
                  // p17 to p19 lie on the vertical line p13–p6 at 0.67, which is recorded next.
                  ArrayList chain6 = PathRenderer.addVerticalAndPoint(segments, p11, p5, chain5, p17);
                  chain6.add(p18);
                  chain6.add(p19);
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p13, p6, chain6);
                  // Seven cells are appended with faces.add(new Quad(...)) and the last two with
                  // VertexFactory.addQuad. The bottom row comes first, then the left column and
                  // the middle column from the bottom up.
                  faces.add(new Quad(p0, p4, p12, p7));
                  faces.add(new Quad(p4, p1, p9, p12));
                  faces.add(new Quad(p7, p11, p15, p8));
                  faces.add(new Quad(p8, p15, p5, p2));
                  faces.add(new Quad(p11, p13, p17, p14));
                  faces.add(new Quad(p14, p17, p19, p16));
                  faces.add(new Quad(p16, p19, p6, p5));
                  // The right column, split at 0.65, is added last.
                  VertexFactory.addQuad(faces, p13, p9, p10, p18);
                  VertexFactory.addQuad(faces, p18, p10, p3, p6);
                  return new SurfacePatch(faces, points, segments);
               }
               default:
                  // Unknown styles give the same shape as style 0.
                  return CompatUtils.buildTwentyFivePointShape();
            }
         default:
            // An unknown type gives a patch with all three lists null, as type 0 does.
            return new SurfacePatch(null, null, null);
      }
   }

    // ---- the members formerly in AdUtils.4.java ----
/*
 * Builds one of twenty-one fixed six-cell subdivisions of the unit square, chosen by an integer
 * index, and packs it into a SurfacePatch. Every numbered arm follows the same recipe. It places
 * the corners and split points through createVertex on a shared vertex list. It threads a running
 * point list through a chain of the statically imported chain and path helpers, each also handed a
 * shared quads list. It then appends six Quad cells and yields SurfacePatch(pointList, vertices,
 * quads). The point list is reassigned from each helper's return value, and points added between
 * helper calls are already in the list the next helper receives, so the call order inside each arm
 * matters.
 */
/**
 * Holds no fields; its only member is the static factory below, and being abstract it cannot be
 * instantiated directly.
 */

    /**
     * Builds the subdivided unit-square patch for the given layout index.
     * Index 0 and unknown indices fall back to the default grid.
     */
    public static SurfacePatch createTileSet(int index) {
        // Switch expression over the index: each numbered arm creates its own vertex, quad and
        // point lists, so patches from separate calls never share those lists, and a layout is
        // changed by editing only its own arm.
        return switch (index) {
            case 0 -> createGridQuads();
            // Layout 1 cells: [0,0.33], [0.33,0.67] and [0.67,1] by [0,0.33] along the side at
            // second coordinate 0, then [0,0.67] by [0.33,1] and the stacked [0.67,1] by
            // [0.33,0.67] and [0.67,1] by [0.67,1]; together they cover the unit square once.
            case 1 -> {
                // Raw ArrayList handed to every createVertex call in this arm; the same list
                // object becomes the second SurfacePatch argument, so whatever createVertex
                // records here is what the patch receives.
                ArrayList vertices = new ArrayList<>();
                // Corners come first in every arm: p0 (0,0), p1 (1,0), p3 (0,1), p4 (1,1). No arm
                // declares a p2, so the names skip from p1 to p3.
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                // Side points: p5 and p6 on the side at second coordinate 0, p7 on the opposite
                // side, p8 on the side at first coordinate 0, p9 and p10 on the side at first
                // coordinate 1.
                final var p5 = createVertex(vertices, 0.33f, 0);
                final var p6 = createVertex(vertices, 0.67f, 0);
                final var p7 = createVertex(vertices, 0.67f, 1);

                final var p8 = createVertex(vertices, 0, 0.33f);
                final var p9 = createVertex(vertices, 1, 0.33f);
                final var p10 = createVertex(vertices, 1, 0.67f);

                // p11 (0.67,0.33) is a corner of four of the six cells below; p12 and p13 are
                // corners of two each.
                final var p11 = createVertex(vertices, 0.67f, 0.33f);

                final var p12 = createVertex(vertices, 0.33f, 0.33f);

                final var p13 = createVertex(vertices, 0.67f, 0.67f);

                // Never appended to directly in this arm: it is only handed to the helpers and
                // then to SurfacePatch as the third argument, so anything in it comes from those
                // helpers.
                ArrayList quads = new ArrayList<>();
                // startChain is used only in arms 1, 4, 5 and 17, exactly the ones placing both p5
                // and p6 on the side at second coordinate 0, and takes p5, p6, p0, p1; the other
                // arms call startPath(p5, p0, p1, p6) with p6 on the opposite side. The returned
                // raw list is the running point list every later helper receives and replaces.
                ArrayList borderPoints = startChain(quads, p5, p6, p0, p1);
                borderPoints.add(p7);
                // Java evaluates the inner argument first, so the p3–p4 extension with p8 runs
                // before the p0–p3 extension with p9, and the outer call gets the list the inner
                // one returned; both already hold p7.
                borderPoints = extendPath(quads, p0, p3, extendPath(quads, p3, p4, borderPoints, p8), p9);
                borderPoints.add(p10);
                borderPoints = extendPath(quads, p1, p4, borderPoints, p12);
                borderPoints.add(p11);
                // Runs innermost first: appendDown(p8, p9), then appendDown(p13, p10), then
                // bridgeInner from p5 to p12 with p11 trailing. In every arm, appendDown and
                // bridgeOuter get two points sharing the second coordinate, smaller first
                // coordinate first, and appendLeft and bridgeInner two points sharing the first
                // coordinate, lower one first (arm 21's slanted p5–p6 aside).
                borderPoints = bridgeInner( //
                        quads, //
                        p5, p12, //
                        appendDown( //
                                quads, //
                                p13, p10, //
                                appendDown(quads, p8, p9, borderPoints) //
                        ), //
                        p11 //
                );
                // p13 joins the list only after the bridge, so none of the three steps above sees
                // it in the list.
                borderPoints.add(p13);

                // Last helper in the arm; the list returned by appendLeft(p6, p7), the full edge
                // at first coordinate 0.67, is where the cells go and what SurfacePatch receives
                // first.
                borderPoints = appendLeft(quads, p6, p7, borderPoints);
                // Each cell lists its corners starting at the one with both coordinates smallest,
                // then largest first and smallest second, both largest, smallest first and largest
                // second: here (0,0), (0.33,0), (0.33,0.33), (0,0.33). The cells go onto the point
                // list, not onto quads, so that raw list ends up holding vertices and Quad objects
                // side by side.
                borderPoints.add(new Quad(p0, p5, p12, p8));
                borderPoints.add(new Quad(p5, p6, p11, p12));
                borderPoints.add(new Quad(p6, p1, p9, p11));
                borderPoints.add(new Quad(p8, p11, p7, p3));
                borderPoints.add(new Quad(p11, p9, p10, p13));
                borderPoints.add(new Quad(p13, p10, p4, p7));
                yield new SurfacePatch(borderPoints, vertices, quads);
            }
            // Layout 2 cells: the column [0,0.33] split at 0.33 and 0.67, a large [0.33,1] by
            // [0,0.67], and [0.33,0.67] and [0.67,1] by [0.67,1]. Arm 3 is this layout with each
            // first coordinate x replaced by 1 minus x.
            case 2 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.33f, 0);
                final var p6 = createVertex(vertices, 0.33f, 1);
                final var p7 = createVertex(vertices, 0.67f, 1);

                final var p8 = createVertex(vertices, 0, 0.33f);
                final var p9 = createVertex(vertices, 0, 0.67f);
                final var p10 = createVertex(vertices, 1, 0.67f);

                // p11 and p12 sit on the edge at first coordinate 0.33, at the same heights 0.33
                // and 0.67 as side points p8 and p9, so the three left cells share their edges
                // with that side.
                final var p11 = createVertex(vertices, 0.33f, 0.33f);
                final var p12 = createVertex(vertices, 0.33f, 0.67f);

                final var p13 = createVertex(vertices, 0.67f, 0.67f);

                ArrayList quads = new ArrayList<>();
                ArrayList borderPoints = startPath(quads, p5, p0, p1, p6);
                borderPoints.add(p7);

                borderPoints = extendPath(quads, p3, p4, borderPoints, p8);
                borderPoints.add(p9);

                // Innermost first: extendPath(p0, p3, list, p10), appendRight(p1, p4), then
                // bridgeOuter from p8 to p11 with p12 trailing; p9 was added before, so all three
                // see it.
                borderPoints = bridgeOuter( //
                        quads, //
                        p8, p11, //
                        appendRight(quads, p1, p4, extendPath(quads, p0, p3, borderPoints, p10)), //
                        p12 //
                );
                borderPoints.add(p13);
                // Second bridge along the full edge at second coordinate 0.67, with p11 trailing;
                // it receives p13, added just above.
                borderPoints = bridgeOuter( //
                        quads, //
                        p9, p10, //
                        borderPoints, //
                        p11 //
                );
                borderPoints.add(p12);
                // Inner appendLeft(p5, p6), the full edge at 0.33, runs before appendLeft(p13, p7)
                // at 0.67.
                borderPoints = appendLeft(quads, p13, p7, appendLeft(quads, p5, p6, borderPoints));
                // addQuad takes the point list first and then the corners in the same order as the
                // new Quad calls of arm 1, e.g. p0, p5, p11, p8 = (0,0), (0.33,0), (0.33,0.33),
                // (0,0.33).
                addQuad(borderPoints, p0, p5, p11, p8);
                addQuad(borderPoints, p8, p11, p12, p9);
                addQuad(borderPoints, p5, p1, p10, p12);
                addQuad(borderPoints, p9, p12, p6, p3);
                addQuad(borderPoints, p12, p13, p7, p6);
                addQuad(borderPoints, p13, p10, p4, p7);
                yield new SurfacePatch(borderPoints, vertices, quads);
            }
            // Layout 3 cells: a large [0,0.67] by [0,0.67], the stacked [0.67,1] by [0,0.33] and
            // [0.67,1] by [0.33,0.67], and the row [0,0.33], [0.33,0.67], [0.67,1] by [0.67,1].
            case 3 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.67f, 0);
                final var p6 = createVertex(vertices, 0.33f, 1);
                final var p7 = createVertex(vertices, 0.67f, 1);

                final var p8 = createVertex(vertices, 0, 0.67f);
                final var p9 = createVertex(vertices, 1, 0.33f);
                final var p10 = createVertex(vertices, 1, 0.67f);

                // p11 and p12 are on the edge at first coordinate 0.67 at 0.33 and 0.67; p13
                // (0.33,0.67) is where the two left cells of the top row meet the large cell.
                final var p11 = createVertex(vertices, 0.67f, 0.33f);
                final var p12 = createVertex(vertices, 0.67f, 0.67f);
                final var p13 = createVertex(vertices, 0.33f, 0.67f);

                ArrayList quads = new ArrayList<>();
                ArrayList borderPoints = startPath(quads, p5, p0, p1, p6);
                borderPoints.add(p7);

                // The p3–p4 extension with p8 runs before the p0–p3 extension with p9; both
                // receive p7.
                borderPoints = extendPath(quads, p0, p3, extendPath(quads, p3, p4, borderPoints, p8), p9);
                borderPoints.add(p10);
                // appendRight(p1, p4) runs on the current list before bridgeOuter from p11 to p9
                // along 0.33, with p13 trailing.
                borderPoints = bridgeOuter(quads, p11, p9, appendRight(quads, p1, p4, borderPoints), p13);
                borderPoints.add(p12);
                // appendDown(p8, p10) along 0.67 runs first, then bridgeInner from p13 to p6 at
                // first coordinate 0.33 with p11 trailing; both see p12, added just before.
                borderPoints = bridgeInner( //
                        quads, //
                        p13, p6, //
                        appendDown( //
                                quads, //
                                p8, p10, //
                                borderPoints //
                        ), //
                        p11 //
                );
                borderPoints.add(p12);
                borderPoints = appendLeft(quads, p5, p7, borderPoints);
                // The large cell is p0, p5, p12, p8 = (0,0), (0.67,0), (0.67,0.67), (0,0.67).
                addQuad(borderPoints, p0, p5, p12, p8);
                addQuad(borderPoints, p5, p1, p9, p11);
                addQuad(borderPoints, p11, p9, p10, p12);
                addQuad(borderPoints, p8, p13, p6, p3);
                addQuad(borderPoints, p13, p12, p7, p6);
                addQuad(borderPoints, p12, p10, p4, p7);
                yield new SurfacePatch(borderPoints, vertices, quads);
            }
            // Layout 4, cells lettered in the trailing comments: A [0,0.36] by [0,0.27], B
            // [0,0.36] by [0.27,0.73], C [0,0.36] by [0.73,1], D [0.36,0.68] by [0,0.36], E
            // [0.68,1] by [0,0.36], F [0.36,1] by [0.36,1].
            case 4 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);

                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.36f, 0);
                final var p6 = createVertex(vertices, 0.68f, 0);
                final var p7 = createVertex(vertices, 0.36f, 1);

                final var p8 = createVertex(vertices, 0f, 0.27f);
                final var p9 = createVertex(vertices, 0f, 0.73f);

                final var p10 = createVertex(vertices, 1f, 0.36f);
                final var p11 = createVertex(vertices, 0.68f, 0.36f);

                // All three interior points sit on the edge at first coordinate 0.36: p12 at 0.27
                // and p14 at 0.73 split the column A, B, C, while p13 at 0.36 is where D and F
                // meet.
                final var p12 = createVertex(vertices, 0.36f, 0.27f);
                final var p13 = createVertex(vertices, 0.36f, 0.36f);
                final var p14 = createVertex(vertices, 0.36f, 0.73f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = startChain(quads, p5, p6, p0, p1);
                periPoints.add(p7);
                periPoints = extendPath(quads, p3, p4, periPoints, p8);
                periPoints.add(p9);

                // Innermost first: extendPath(p0, p3, list, p10), appendRight(p1, p4),
                // appendDown(p8, p12) along 0.27, bridgeOuter from p9 to p14 along 0.73 with p11
                // trailing, and last bridgeOuter from p13 to p10 along 0.36 with p12 trailing.
                periPoints = bridgeOuter(
                        quads,
                        p13, p10,
                        bridgeOuter(
                                quads,
                                p9, p14,
                                appendDown(quads, p8, p12,
                                        appendRight(quads, p1, p4, extendPath(quads, p0, p3, periPoints, p10))),
                                p11
                        ),
                        p12
                );
                // p13 and p14 join only after both bridges have run, though each was passed to one
                // of them as an endpoint.
                periPoints.add(p13);
                periPoints.add(p14);

                // appendLeft(p5, p7), the full edge at first coordinate 0.36, runs before
                // appendLeft(p6, p11), the edge at 0.68 between D and E.
                periPoints = appendLeft(quads, p6, p11, appendLeft(quads, p5, p7, periPoints));

                addQuad(periPoints, p0, p5, p12, p8);   //A
                addQuad(periPoints, p8, p12, p14, p9);  //B
                addQuad(periPoints, p9, p14, p7, p3);   //C
                addQuad(periPoints, p5, p6, p11, p13);  //D
                addQuad(periPoints, p6, p1, p10, p11);  //E
                addQuad(periPoints, p13, p10, p4, p7);  //F
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 5, lettered: A [0,0.32] by [0,0.36], B [0.32,0.64] by [0,0.36], C [0,0.64] by
            // [0.36,1], and the column D, E, F on [0.64,1] split at 0.27 and 0.54.
            case 5 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);

                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.32f, 0);
                final var p6 = createVertex(vertices, 0.64f, 0);
                final var p7 = createVertex(vertices, 0.64f, 1);

                final var p8 = createVertex(vertices, 0f, 0.36f);
                final var p9 = createVertex(vertices, 1f, 0.27f);
                final var p10 = createVertex(vertices, 1f, 0.54f);

                // p12, p13 and p14 lie on the edge at first coordinate 0.64 at 0.27, 0.36 and
                // 0.54: p13 comes from the left-hand split at 0.36, the other two from the
                // right-hand column.
                final var p11 = createVertex(vertices, 0.32f, 0.36f);
                final var p12 = createVertex(vertices, 0.64f, 0.27f);
                final var p13 = createVertex(vertices, 0.64f, 0.36f);
                final var p14 = createVertex(vertices, 0.64f, 0.54f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = startChain(quads, p5, p6, p0, p1);
                periPoints.add(p7);
                periPoints = extendPath(quads, p0, p3, extendPath(quads, p3, p4, periPoints, p8), p9);
                periPoints.add(p10);

                // Innermost first: extendPath(p1, p4, list, p11), then appendDown for p8–p13 along
                // 0.36, p12–p9 along 0.27 and p14–p10 along 0.54, and last bridgeInner from p5 to
                // p11 at first coordinate 0.32 with p12 trailing.
                periPoints = bridgeInner(
                        quads,
                        p5, p11,
                        appendDown(
                                quads, p14, p10,
                                appendDown(
                                        quads, p12, p9,
                                        appendDown(
                                                quads, p8, p13,
                                                extendPath(quads, p1, p4, periPoints, p11)
                                        )
                                )
                        ),
                        p12
                );
                periPoints.add(p13);
                periPoints.add(p14);

                // appendLeft(p6, p7) is the full edge at 0.64, which C and the D, E, F column
                // share.
                periPoints = appendLeft(quads, p6, p7, periPoints);

                addQuad(periPoints, p0, p5, p11, p8);  //A
                addQuad(periPoints, p5, p6, p13, p11); //B
                addQuad(periPoints, p8, p13, p7, p3);  //C
                addQuad(periPoints, p6, p1, p9, p12);  //D
                addQuad(periPoints, p12, p9, p10, p14); //E
                addQuad(periPoints, p14, p10, p4, p7);  //F
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 6 cells: [0,0.3] by [0,0.28] and [0,0.3] by [0.28,0.72], a large [0.3,1] by
            // [0,0.72], and the row [0,0.44], [0.44,0.72], [0.72,1] by [0.72,1].
            case 6 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);

                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.3f, 0);
                final var p6 = createVertex(vertices, 0.44f, 1);
                final var p7 = createVertex(vertices, 0.72f, 1);

                final var p8 = createVertex(vertices, 0f, 0.28f);
                final var p9 = createVertex(vertices, 0f, 0.72f);

                final var p10 = createVertex(vertices, 1f, 0.72f);
                final var p11 = createVertex(vertices, 0.3f, 0.28f);
                final var p12 = createVertex(vertices, 0.3f, 0.72f);
                // The edge at second coordinate 0.72 carries p12 at 0.3, p13 at 0.44 and p14 at
                // 0.72, because the cells below it split at 0.3 and those above at 0.44 and 0.72.
                final var p13 = createVertex(vertices, 0.44f, 0.72f);
                final var p14 = createVertex(vertices, 0.72f, 0.72f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = startPath(quads, p5, p0, p1, p6);
                periPoints.add(p7);

                periPoints = extendPath(quads, p3, p4, periPoints, p8);
                periPoints.add(p9);

                // extendPath(p0, p3, list, p10) and appendRight(p1, p4) run before bridgeOuter
                // from p8 to p11 along 0.28 with p12 trailing.
                periPoints = bridgeOuter(
                        quads,
                        p8, p11,
                        appendRight(quads, p1, p4, extendPath(quads, p0, p3, periPoints, p10)),
                        p12
                );
                periPoints.add(p13);
                periPoints.add(p14);

                // Innermost first: bridgeOuter from p9 to p10 along 0.72 with p11 trailing, then
                // appendLeft for p5–p12 (0.3), p13–p6 (0.44) and p14–p7 (0.72); p13 and p14 were
                // added just above, so the bridge sees them.
                periPoints = appendLeft(
                        quads,
                        p14, p7,
                        appendLeft(
                                quads,
                                p13, p6,
                                appendLeft(quads, p5, p12, bridgeOuter(quads, p9, p10, periPoints, p11))
                        )
                );

                addQuad(periPoints, p0, p5, p11, p8);
                addQuad(periPoints, p8, p11, p12, p9);
                // The large cell is p5, p1, p10, p12 = (0.3,0), (1,0), (1,0.72), (0.3,0.72).
                addQuad(periPoints, p5, p1, p10, p12);
                addQuad(periPoints, p9, p13, p6, p3);
                addQuad(periPoints, p13, p14, p7, p6);
                addQuad(periPoints, p14, p10, p4, p7);
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 7 cells: a large [0,0.7] by [0,0.72], the stacked [0.7,1] by [0,0.44] and
            // [0.7,1] by [0.44,0.72], and the row [0,0.28], [0.28,0.56], [0.56,1] by [0.72,1].
            case 7 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.7f, 0);
                final var p6 = createVertex(vertices, 0.28f, 1);
                final var p7 = createVertex(vertices, 0.56f, 1);

                final var p8 = createVertex(vertices, 0, 0.72f);
                final var p9 = createVertex(vertices, 1, 0.44f);
                final var p10 = createVertex(vertices, 1, 0.72f);

                final var p11 = createVertex(vertices, 0.7f, 0.44f);
                final var p12 = createVertex(vertices, 0.28f, 0.72f);
                final var p13 = createVertex(vertices, 0.56f, 0.72f);
                final var p14 = createVertex(vertices, 0.7f, 0.72f);

                ArrayList quads = new ArrayList<>();
                // Named periPoint here, but it plays the same running-list role as periPoints
                // elsewhere.
                ArrayList periPoint = startPath(quads, p5, p0, p1, p6);
                periPoint.add(p7);

                periPoint = extendPath(
                        quads,
                        p0, p3,
                        extendPath(
                                quads,
                                p3, p4,
                                periPoint,
                                p8
                        ),
                        p9
                );
                periPoint.add(p10);

                // appendRight(p1, p4) runs before bridgeOuter from p11 to p9 along 0.44, with p12
                // trailing.
                periPoint = bridgeOuter(
                        quads,
                        p11, p9,
                        appendRight(quads, p1, p4, periPoint),
                        p12
                );
                periPoint.add(p13);
                periPoint.add(p14);

                // Innermost first: bridgeOuter from p8 to p10 along 0.72 with p11 trailing, then
                // appendLeft for p5–p14 (0.7), p12–p6 (0.28) and p13–p7 (0.56).
                periPoint = appendLeft(
                        quads,
                        p13, p7,
                        appendLeft(
                                quads,
                                p12, p6,
                                appendLeft(quads, p5, p14, bridgeOuter(quads, p8, p10, periPoint, p11))
                        )
                );

                // The large cell is p0, p5, p14, p8 = (0,0), (0.7,0), (0.7,0.72), (0,0.72).
                addQuad(periPoint, p0, p5, p14, p8);
                addQuad(periPoint, p5, p1, p9, p11);
                addQuad(periPoint, p11, p9, p10, p14);
                addQuad(periPoint, p8, p12, p6, p3);
                addQuad(periPoint, p12, p13, p7, p6);
                addQuad(periPoint, p13, p10, p4, p7);
                yield new SurfacePatch(periPoint, vertices, quads);
            }
            // Layout 8 cells: [0,0.33] by [0,0.25] and [0,0.33] by [0.25,0.5], a wide [0.33,1] by
            // [0,0.5], then [0,0.67] by [0.5,1] beside [0.67,1] by [0.5,0.75] and [0.67,1] by
            // [0.75,1]. Arm 9 is this layout with each first coordinate x replaced by 1 minus x.
            case 8 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.33f, 0);
                final var p6 = createVertex(vertices, 0.67f, 1);

                final var p7 = createVertex(vertices, 0f, 0.25f);
                final var p8 = createVertex(vertices, 0f, 0.5f);
                final var p9 = createVertex(vertices, 1f, 0.5f);
                final var p10 = createVertex(vertices, 1f, 0.75f);

                final var p11 = createVertex(vertices, 0.33f, 0.25f);
                final var p12 = createVertex(vertices, 0.67f, 0.75f);
                // p13 (0.33,0.5) and p14 (0.67,0.5) lie on the full-width edge at second
                // coordinate 0.5 that appendDown(p8, p9) takes below.
                final var p13 = createVertex(vertices, 0.33f, 0.5f);
                final var p14 = createVertex(vertices, 0.67f, 0.5f);

                final ArrayList quads = new ArrayList<>();
                // startPath runs first, inside the argument list, and its result goes straight
                // into the p3–p4 extension with p7; nothing is added between the two calls.
                ArrayList periPoints = extendPath(
                        quads,
                        p3, p4,
                        startPath(quads, p5, p0, p1, p6),
                        p7
                );
                periPoints.add(p8);
                periPoints = extendPath(quads, p0, p3, periPoints, p9);
                periPoints.add(p10);

                // appendRight(p1, p4), then bridgeOuter from p7 to p11 along 0.25 with p13
                // trailing.
                periPoints = bridgeOuter(
                        quads,
                        p7, p11,
                        appendRight(quads, p1, p4, periPoints),
                        p13
                );
                periPoints.add(p14);

                // Innermost first: appendDown(p8, p9), bridgeOuter from p12 to p10 along 0.75 with
                // p11 trailing, bridgeInner from p5 to p13 at 0.33 with p12 trailing, then
                // appendLeft(p14, p6) at 0.67; p14 was added just before, so all four see it.
                periPoints = appendLeft(
                        quads,
                        p14, p6,
                        bridgeInner(
                                quads,
                                p5, p13,
                                bridgeOuter(
                                        quads,
                                        p12, p10,
                                        appendDown(quads, p8, p9, periPoints),
                                        p11
                                ),
                                p12
                        )
                );

                addQuad(periPoints, p0, p5, p11, p7);
                addQuad(periPoints, p7, p11, p13, p8);
                addQuad(periPoints, p5, p1, p9, p13);
                addQuad(periPoints, p8, p14, p6, p3);
                addQuad(periPoints, p14, p9, p10, p12);
                addQuad(periPoints, p12, p10, p4, p6);
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 9 cells: a wide [0,0.67] by [0,0.5], [0.67,1] by [0,0.25] and [0.67,1] by
            // [0.25,0.5], [0,0.33] by [0.5,0.75] and [0,0.33] by [0.75,1], and [0.33,1] by
            // [0.5,1].
            case 9 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.67f, 0);
                final var p6 = createVertex(vertices, 0.33f, 1);

                final var p7 = createVertex(vertices, 0f, 0.5f);
                final var p8 = createVertex(vertices, 0f, 0.75f);
                final var p9 = createVertex(vertices, 1f, 0.25f);
                final var p10 = createVertex(vertices, 1f, 0.5f);

                final var p11 = createVertex(vertices, 0.67f, 0.25f);
                final var p12 = createVertex(vertices, 0.33f, 0.75f);
                final var p13 = createVertex(vertices, 0.33f, 0.5f);
                final var p14 = createVertex(vertices, 0.67f, 0.5f);

                ArrayList quads = new ArrayList<>();
                // The startPath result feeds straight into the p3–p4 extension with p7; p8 joins
                // afterwards, before the p0–p3 extension with p9.
                ArrayList periPoints = extendPath(quads, p3, p4, startPath(quads, p5, p0, p1, p6), p7);
                periPoints.add(p8);
                periPoints = extendPath(quads, p0, p3, periPoints, p9);
                periPoints.add(p10);

                periPoints = bridgeOuter(
                        quads,
                        p11, p9,
                        appendRight(quads, p1, p4, periPoints),
                        p13
                );
                periPoints.add(p14);

                // Innermost first: appendDown(p7, p10) along 0.5, bridgeOuter from p8 to p12 along
                // 0.75 with p11 trailing, bridgeInner from p5 to p14 at 0.67 with p12 trailing,
                // then appendLeft(p13, p6) at 0.33.
                periPoints = appendLeft(
                        quads,
                        p13, p6,
                        bridgeInner(
                                quads,
                                p5, p14,
                                bridgeOuter(
                                        quads,
                                        p8, p12,
                                        appendDown(quads, p7, p10, periPoints),
                                        p11
                                ),
                                p12
                        )
                );

                addQuad(periPoints, p0, p5, p14, p7);
                addQuad(periPoints, p5, p1, p9, p11);
                addQuad(periPoints, p11, p9, p10, p14);
                addQuad(periPoints, p7, p13, p12, p8);
                addQuad(periPoints, p8, p12, p6, p3);
                addQuad(periPoints, p13, p10, p4, p6);
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 10 cells: [0,0.33] by [0,0.67], [0.33,1] by [0,0.33], a middle [0.33,0.67] by
            // [0.33,0.67] with [0.67,1] by [0.33,0.67] beside it, and [0,0.5] and [0.5,1] by
            // [0.67,1]. The middle cell p10, p11, p14, p12 touches no side of the square.
            case 10 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.33f, 0);
                final var p6 = createVertex(vertices, 0.5f, 1);

                final var p7 = createVertex(vertices, 0f, 0.67f);
                final var p8 = createVertex(vertices, 1f, 0.33f);
                final var p9 = createVertex(vertices, 1f, 0.67f);

                final var p10 = createVertex(vertices, 0.33f, 0.33f);
                final var p11 = createVertex(vertices, 0.67f, 0.33f);
                final var p12 = createVertex(vertices, 0.33f, 0.67f);
                final var p13 = createVertex(vertices, 0.5f, 0.67f);
                final var p14 = createVertex(vertices, 0.67f, 0.67f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(
                        quads,
                        p0, p3,
                        extendPath(
                                quads,
                                p3, p4,
                                startPath(quads, p5, p0, p1, p6),
                                p7
                        ),
                        p8
                );
                periPoints.add(p9);
                // extendPath(p1, p4, list, p11) runs before bridgeOuter from p10 to p8 along 0.33
                // with p12 trailing.
                periPoints = bridgeOuter(
                        quads,
                        p10, p8,
                        extendPath(quads, p1, p4, periPoints, p11),
                        p12
                );
                periPoints.add(p13);
                periPoints.add(p14);

                // Innermost first: bridgeOuter from p7 to p9 along 0.67 with p10 trailing, then
                // appendLeft for p5–p12 (0.33), p11–p14 (0.67) and p13–p6 (0.5).
                periPoints = appendLeft(
                        quads,
                        p13, p6,
                        appendLeft(
                                quads,
                                p11, p14,
                                appendLeft(
                                        quads,
                                        p5, p12,
                                        bridgeOuter(quads, p7, p9, periPoints, p10)
                                )
                        )
                );

                addQuad(periPoints, p0, p5, p12, p7);
                addQuad(periPoints, p5, p1, p8, p10);
                addQuad(periPoints, p10, p11, p14, p12);
                addQuad(periPoints, p11, p8, p9, p14);
                addQuad(periPoints, p7, p13, p6, p3);
                addQuad(periPoints, p13, p9, p4, p6);
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 11 cells: [0,0.5] and [0.5,1] by [0,0.35], [0,0.36] by [0.35,1], [0.36,1] by
            // [0.35,0.68], and [0.36,0.68] and [0.68,1] by [0.68,1]. 0.35 is always a second
            // coordinate here and 0.36 a first coordinate.
            case 11 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.5f, 0);
                final var p6 = createVertex(vertices, 0.36f, 1);
                final var p7 = createVertex(vertices, 0.68f, 1);

                final var p8 = createVertex(vertices, 0, 0.35f);
                final var p9 = createVertex(vertices, 1, 0.35f);
                final var p10 = createVertex(vertices, 1, 0.68f);
                final var p11 = createVertex(vertices, 0.36f, 0.68f);

                // p12 (0.36,0.35) and p13 (0.5,0.35) lie on the full-width edge at second
                // coordinate 0.35; p11 and p14 lie on the edge at 0.68.
                final var p12 = createVertex(vertices, 0.36f, 0.35f);
                final var p13 = createVertex(vertices, 0.5f, 0.35f);
                final var p14 = createVertex(vertices, 0.68f, 0.68f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = startPath(quads, p5, p0, p1, p6);
                periPoints.add(p7);
                periPoints = extendPath(quads, p0, p3, extendPath(quads, p3, p4, periPoints, p8), p9);
                periPoints.add(p10);
                periPoints = extendPath(quads, p1, p4, periPoints, p12);
                periPoints.add(p13);

                // Innermost first: bridgeOuter from p8 to p9 along 0.35 with p14 trailing,
                // appendDown(p11, p10) along 0.68, bridgeInner from p5 to p13 at 0.5 with p11
                // trailing, then appendLeft(p12, p6) at 0.36 and appendLeft(p14, p7) at 0.68.
                periPoints = appendLeft(
                        quads,
                        p14, p7,
                        appendLeft(
                                quads,
                                p12, p6,
                                bridgeInner(
                                        quads,
                                        p5, p13,
                                        appendDown(
                                                quads,
                                                p11, p10,
                                                bridgeOuter(quads, p8, p9, periPoints, p14)
                                        ),
                                        p11
                                )
                        )
                );

                addQuad(periPoints, p0, p5, p13, p8);
                addQuad(periPoints, p5, p1, p9, p13);
                addQuad(periPoints, p8, p12, p6, p3);
                // The band cell is p12, p9, p10, p11 = (0.36,0.35), (1,0.35), (1,0.68),
                // (0.36,0.68).
                addQuad(periPoints, p12, p9, p10, p11);
                addQuad(periPoints, p11, p14, p7, p6);
                addQuad(periPoints, p14, p10, p4, p7);
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 12 cells: a large [0,0.7] by [0,0.66], the column [0.7,1] split at 0.22 and
            // 0.44, and [0,0.5] and [0.5,1] by [0.66,1]. Arm 13 is this layout with each first
            // coordinate x replaced by 1 minus x.
            case 12 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.7f, 0);
                final var p6 = createVertex(vertices, 0.5f, 1);

                final var p7 = createVertex(vertices, 0f, 0.66f);

                final var p8 = createVertex(vertices, 1f, 0.22f);
                final var p9 = createVertex(vertices, 1f, 0.44f);
                final var p10 = createVertex(vertices, 1f, 0.66f);

                final var p11 = createVertex(vertices, 0.7f, 0.22f);
                final var p12 = createVertex(vertices, 0.7f, 0.44f);
                final var p13 = createVertex(vertices, 0.5f, 0.66f);
                final var p14 = createVertex(vertices, 0.7f, 0.66f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(
                        quads,
                        p0, p3,
                        extendPath(
                                quads,
                                p3, p4,
                                startPath(quads, p5, p0, p1, p6),
                                p7
                        ),
                        p8
                );
                periPoints.add(p9);
                periPoints.add(p10);

                // Innermost first: appendRight(p1, p4), appendDown(p11, p8) along 0.22, then
                // bridgeOuter from p12 to p9 along 0.44 with p13 trailing.
                periPoints = bridgeOuter(
                        quads,
                        p12, p9,
                        appendDown(
                                quads,
                                p11, p8,
                                appendRight(
                                        quads,
                                        p1, p4,
                                        periPoints
                                )
                        ),
                        p13
                );
                periPoints.add(p14);

                // Second bridge, from p7 to p10 along the full edge at 0.66 with p11 trailing; it
                // sees p14, added just above.
                periPoints = bridgeOuter(quads, p7, p10, periPoints, p11);
                periPoints.add(p12);

                // appendLeft(p5, p14) at first coordinate 0.7 runs before appendLeft(p13, p6) at
                // 0.5.
                periPoints = appendLeft(quads, p13, p6, appendLeft(quads, p5, p14, periPoints));

                // Five cells go in as new Quad and the last through addQuad, all with the same
                // corner order, e.g. p0, p5, p14, p7 = (0,0), (0.7,0), (0.7,0.66), (0,0.66).
                periPoints.add(new Quad(p0, p5, p14, p7));
                periPoints.add(new Quad(p5, p1, p8, p11));
                periPoints.add(new Quad(p11, p8, p9, p12));
                periPoints.add(new Quad(p12, p9, p10, p14));
                periPoints.add(new Quad(p7, p13, p6, p3));
                addQuad(periPoints, p13, p10, p4, p6);
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 13 cells: the column [0,0.3] split at 0.22 and 0.44, a large [0.3,1] by
            // [0,0.66], and [0,0.5] and [0.5,1] by [0.66,1].
            case 13 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.3f, 0);
                final var p6 = createVertex(vertices, 0.5f, 1);

                final var p7 = createVertex(vertices, 0f, 0.22f);
                final var p8 = createVertex(vertices, 0f, 0.44f);
                final var p9 = createVertex(vertices, 0f, 0.66f);
                final var p10 = createVertex(vertices, 1f, 0.66f);

                final var p11 = createVertex(vertices, 0.3f, 0.22f);
                final var p12 = createVertex(vertices, 0.3f, 0.44f);
                final var p13 = createVertex(vertices, 0.3f, 0.66f);
                final var p14 = createVertex(vertices, 0.5f, 0.66f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(
                        quads,
                        p3, p4,
                        startPath(quads, p5, p0, p1, p6),
                        p7
                );
                periPoints.add(p8);
                periPoints.add(p9);

                // Innermost first: extendPath(p0, p3, list, p10), appendRight(p1, p4),
                // appendDown(p7, p11) along 0.22, then bridgeOuter from p8 to p12 along 0.44 with
                // p13 trailing.
                periPoints = bridgeOuter(
                        quads,
                        p8, p12,
                        appendDown(
                                quads,
                                p7, p11,
                                appendRight(
                                        quads,
                                        p1, p4,
                                        extendPath(
                                                quads,
                                                p0, p3,
                                                periPoints,
                                                p10
                                        )
                                )
                        ),
                        p13
                );
                periPoints.add(p14);

                // bridgeOuter from p9 to p10 along 0.66 with p11 trailing sees p14; p12 is added
                // after it.
                periPoints = bridgeOuter(quads, p9, p10, periPoints, p11);
                periPoints.add(p12);

                periPoints = appendLeft(quads, p14, p6, appendLeft(quads, p5, p13, periPoints));

                periPoints.add(new Quad(p0, p5, p11, p7));
                periPoints.add(new Quad(p7, p11, p12, p8));
                periPoints.add(new Quad(p8, p12, p13, p9));
                // The large cell is p5, p1, p10, p13 = (0.3,0), (1,0), (1,0.66), (0.3,0.66).
                periPoints.add(new Quad(p5, p1, p10, p13));
                periPoints.add(new Quad(p9, p14, p6, p3));
                periPoints.add(new Quad(p14, p10, p4, p6));
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 14 cells: [0,0.5] and [0.5,1] by [0,0.34], a large [0,0.7] by [0.34,1], and
            // the column [0.7,1] split at 0.56 and 0.78. Arm 15 is this layout with each first
            // coordinate x replaced by 1 minus x.
            case 14 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.5f, 0);
                final var p6 = createVertex(vertices, 0.7f, 1);

                final var p7 = createVertex(vertices, 0f, 0.34f);

                final var p8 = createVertex(vertices, 1f, 0.34f);
                final var p9 = createVertex(vertices, 1f, 0.56f);
                final var p10 = createVertex(vertices, 1f, 0.78f);

                final var p11 = createVertex(vertices, 0.7f, 0.56f);
                final var p12 = createVertex(vertices, 0.7f, 0.78f);
                final var p13 = createVertex(vertices, 0.5f, 0.34f);
                final var p14 = createVertex(vertices, 0.7f, 0.34f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(
                        quads,
                        p0, p3,
                        extendPath(
                                quads,
                                p3, p4,
                                startPath(quads, p5, p0, p1, p6),
                                p7
                        ),
                        p8
                );
                periPoints.add(p9);
                periPoints.add(p10);
                periPoints = extendPath(quads, p1, p4, periPoints, p13);
                periPoints.add(p14);

                // Innermost first: appendDown along 0.34 (p7–p8), 0.56 (p11–p9) and 0.78
                // (p12–p10), then bridgeInner from p5 to p13 at first coordinate 0.5 with p11
                // trailing.
                periPoints = bridgeInner(
                        quads, p5, p13,
                        appendDown(
                                quads,
                                p12, p10,
                                appendDown(quads, p11, p9, appendDown(quads, p7, p8, periPoints))
                        ),
                        p11
                );
                periPoints.add(p12);

                // appendLeft(p14, p6) is the edge at 0.7 from the band at 0.34 to the side at 1.
                periPoints = appendLeft(quads, p14, p6, periPoints);

                periPoints.add(new Quad(p0, p5, p13, p7));
                periPoints.add(new Quad(p5, p1, p8, p13));
                periPoints.add(new Quad(p7, p14, p6, p3));
                // A column cell: p14, p8, p9, p11 = (0.7,0.34), (1,0.34), (1,0.56), (0.7,0.56).
                periPoints.add(new Quad(p14, p8, p9, p11));
                periPoints.add(new Quad(p11, p9, p10, p12));
                periPoints.add(new Quad(p12, p10, p4, p6));
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 15 cells: [0,0.5] and [0.5,1] by [0,0.34], the column [0,0.3] split at 0.56
            // and 0.78, and a large [0.3,1] by [0.34,1].
            case 15 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.5f, 0);
                final var p6 = createVertex(vertices, 0.3f, 1);

                final var p7 = createVertex(vertices, 0f, 0.34f);
                final var p8 = createVertex(vertices, 0f, 0.56f);
                final var p9 = createVertex(vertices, 0f, 0.78f);
                final var p10 = createVertex(vertices, 1f, 0.34f);

                final var p11 = createVertex(vertices, 0.3f, 0.56f);
                final var p12 = createVertex(vertices, 0.3f, 0.78f);
                final var p13 = createVertex(vertices, 0.3f, 0.34f);
                final var p14 = createVertex(vertices, 0.5f, 0.34f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(
                        quads,
                        p3, p4,
                        startPath(quads, p5, p0, p1, p6),
                        p7
                );
                periPoints.add(p8);
                periPoints.add(p9);

                // The p0–p3 extension with p10 runs before the p1–p4 extension with p13; both see
                // p8 and p9.
                periPoints = extendPath(
                        quads,
                        p1, p4,
                        extendPath(quads, p0, p3, periPoints, p10),
                        p13
                );
                periPoints.add(p14);

                // appendDown(p7, p10) along 0.34, then appendDown(p8, p11) along 0.56, then
                // bridgeOuter from p9 to p12 along 0.78 with p11 trailing; p14 is already in the
                // list.
                periPoints = bridgeOuter(
                        quads,
                        p9, p12,
                        appendDown(quads, p8, p11, appendDown(quads, p7, p10, periPoints)),
                        p11
                );
                periPoints.add(p12);

                // appendLeft(p13, p6) at first coordinate 0.3 runs before appendLeft(p5, p14) at
                // 0.5.
                periPoints = appendLeft(
                        quads,
                        p5, p14,
                        appendLeft(quads, p13, p6, periPoints)
                );

                periPoints.add(new Quad(p0, p5, p14, p7));
                periPoints.add(new Quad(p5, p1, p10, p14));
                periPoints.add(new Quad(p7, p13, p11, p8));
                periPoints.add(new Quad(p8, p11, p12, p9));
                periPoints.add(new Quad(p9, p12, p6, p3));
                periPoints.add(new Quad(p13, p10, p4, p6));
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 16 cells: three bands, [0,0.33], [0.33,0.67] and [0.67,1] in the second
            // coordinate, split at first coordinates 0.4, 0.5 and 0.6 respectively, so the splits
            // are staggered. Arm 17 is the same pattern with the two coordinates' roles exchanged.
            case 16 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.4f, 0);
                final var p6 = createVertex(vertices, 0.6f, 1);

                final var p7 = createVertex(vertices, 0, 0.33f);
                final var p8 = createVertex(vertices, 0, 0.67f);
                final var p9 = createVertex(vertices, 1, 0.33f);
                final var p10 = createVertex(vertices, 1, 0.67f);

                // Each interior edge line carries two points: p11 at 0.4 and p12 at 0.5 on the
                // line at 0.33, p13 at 0.5 and p14 at 0.6 on the line at 0.67.
                final var p11 = createVertex(vertices, 0.4f, 0.33f);
                final var p12 = createVertex(vertices, 0.5f, 0.33f);
                final var p13 = createVertex(vertices, 0.5f, 0.67f);
                final var p14 = createVertex(vertices, 0.6f, 0.67f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(
                        quads,
                        p3, p4,
                        startPath(quads, p5, p0, p1, p6),
                        p7
                );
                periPoints.add(p8);

                periPoints = extendPath(
                        quads,
                        p0, p3,
                        periPoints,
                        p9
                );
                periPoints.add(p10);
                periPoints = extendPath(
                        quads,
                        p1, p4,
                        periPoints,
                        p11
                );
                periPoints.add(p12);

                // bridgeOuter from p7 to p9 along the full edge at 0.33 with p13 trailing; p14 is
                // added after.
                periPoints = bridgeOuter(quads, p7, p9, periPoints, p13);
                periPoints.add(p14);
                // Innermost first: appendDown(p8, p10) along 0.67, then appendLeft for p5–p11
                // (0.4), p12–p13 (0.5) and p14–p6 (0.6), one per band's split.
                periPoints = appendLeft(
                        quads,
                        p14, p6,
                        appendLeft(
                                quads,
                                p12, p13,
                                appendLeft(
                                        quads,
                                        p5, p11,
                                        appendDown(quads, p8, p10, periPoints)
                                )
                        )
                );

                periPoints.add(new Quad(p0, p5, p11, p7));
                periPoints.add(new Quad(p5, p1, p9, p11));
                periPoints.add(new Quad(p7, p12, p13, p8));
                periPoints.add(new Quad(p12, p9, p10, p13));
                periPoints.add(new Quad(p8, p14, p6, p3));
                periPoints.add(new Quad(p14, p10, p4, p6));
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 17 cells: columns [0,0.33], [0.33,0.67] and [0.67,1], split at second
            // coordinates 0.4, 0.5 and 0.6 respectively.
            case 17 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.33f, 0);
                final var p6 = createVertex(vertices, 0.67f, 0);
                final var p7 = createVertex(vertices, 0.33f, 1);
                final var p8 = createVertex(vertices, 0.67f, 1);

                final var p9 = createVertex(vertices, 0, 0.4f);
                final var p10 = createVertex(vertices, 1, 0.6f);

                final var p11 = createVertex(vertices, 0.33f, 0.4f);
                final var p12 = createVertex(vertices, 0.33f, 0.5f);
                final var p13 = createVertex(vertices, 0.67f, 0.5f);
                final var p14 = createVertex(vertices, 0.67f, 0.6f);

                ArrayList quads = new ArrayList<>();
                // p7 and p8, both on the side at second coordinate 1, are added before any side
                // extension runs.
                ArrayList periPoints = startChain(quads, p5, p6, p0, p1);
                periPoints.add(p7);
                periPoints.add(p8);

                // Innermost first: p3–p4 extension with p9, p0–p3 extension with p10,
                // appendRight(p1, p4), appendDown(p9, p11) along 0.4, appendDown(p12, p13) along
                // 0.5, then bridgeOuter from p14 to p10 along 0.6 with p11 trailing.
                periPoints = bridgeOuter(
                        quads,
                        p14, p10,
                        appendDown(
                                quads,
                                p12, p13,
                                appendDown(
                                        quads,
                                        p9, p11,
                                        appendRight(
                                                quads,
                                                p1, p4,
                                                extendPath(
                                                        quads,
                                                        p0, p3,
                                                        extendPath(quads, p3, p4, periPoints, p9),
                                                        p10
                                                )
                                        )
                                )
                        ),
                        p11
                );
                periPoints.add(p12);

                // bridgeInner from p5 to p7 spans the whole edge at first coordinate 0.33, with
                // p13 trailing; p14 joins after it.
                periPoints = bridgeInner(quads, p5, p7, periPoints, p13);
                periPoints.add(p14);

                periPoints = appendLeft(quads, p6, p8, periPoints);

                periPoints.add(new Quad(p0, p5, p11, p9));
                periPoints.add(new Quad(p9, p11, p7, p3));
                periPoints.add(new Quad(p5, p6, p13, p12));
                periPoints.add(new Quad(p12, p13, p8, p7));
                periPoints.add(new Quad(p6, p1, p10, p14));
                periPoints.add(new Quad(p14, p10, p4, p8));
                yield new SurfacePatch(periPoints, vertices, quads);
            }

            // Layout 18 cells: the column [0,0.28] split at 0.22, 0.44 and 0.78, and [0.28,1]
            // split once at 0.55. Arm 19 is this layout with each first coordinate x replaced by 1
            // minus x.
            case 18 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.28f, 0);
                final var p6 = createVertex(vertices, 0.28f, 1);

                final var p7 = createVertex(vertices, 0, 0.22f);
                final var p8 = createVertex(vertices, 0, 0.44f);
                final var p9 = createVertex(vertices, 0, 0.78f);
                final var p10 = createVertex(vertices, 1, 0.55f);

                // All four interior points sit on the edge at first coordinate 0.28, at 0.22,
                // 0.44, 0.55 and 0.78, because the two sides of that edge split at different
                // heights.
                final var p11 = createVertex(vertices, 0.28f, 0.22f);
                final var p12 = createVertex(vertices, 0.28f, 0.44f);
                final var p13 = createVertex(vertices, 0.28f, 0.55f);
                final var p14 = createVertex(vertices, 0.28f, 0.78f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(
                        quads,
                        p3, p4,
                        startPath(quads, p5, p0, p1, p6),
                        p7
                );
                periPoints.add(p8);
                periPoints.add(p9);

                // Innermost first: extendPath(p0, p3, list, p10), appendRight(p1, p4), appendDown
                // for p7–p11, p8–p12 and p9–p14, then bridgeOuter from p13 to p10 along 0.55 with
                // p11 trailing.
                periPoints = bridgeOuter(
                        quads,
                        p13, p10,
                        appendDown(
                                quads,
                                p9, p14,
                                appendDown(
                                        quads,
                                        p8, p12,
                                        appendDown(
                                                quads,
                                                p7, p11,
                                                appendRight(
                                                        quads,
                                                        p1, p4,
                                                        extendPath(quads, p0, p3, periPoints, p10)
                                                )
                                        )
                                )
                        ),
                        p11
                );
                // addSpan gets the interior points above p11 by increasing second coordinate,
                // 0.44, 0.55, 0.78, all on the edge p5–p6 that appendLeft takes next.
                addSpan(periPoints, p12, p13, p14);

                periPoints = appendLeft(quads, p5, p6, periPoints);

                periPoints.add(new Quad(p0, p5, p11, p7));
                periPoints.add(new Quad(p7, p11, p12, p8));
                periPoints.add(new Quad(p8, p12, p14, p9));
                periPoints.add(new Quad(p9, p14, p6, p3));
                periPoints.add(new Quad(p5, p1, p10, p13));
                periPoints.add(new Quad(p13, p10, p4, p6));
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 19 cells: [0,0.72] split once at 0.55, and the column [0.72,1] split at 0.22,
            // 0.44 and 0.78.
            case 19 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.72f, 0);
                final var p6 = createVertex(vertices, 0.72f, 1);

                final var p7 = createVertex(vertices, 0, 0.55f);

                final var p8 = createVertex(vertices, 1, 0.22f);
                final var p9 = createVertex(vertices, 1, 0.44f);
                final var p10 = createVertex(vertices, 1, 0.78f);

                final var p11 = createVertex(vertices, 0.72f, 0.22f);
                final var p12 = createVertex(vertices, 0.72f, 0.44f);
                final var p13 = createVertex(vertices, 0.72f, 0.55f);
                final var p14 = createVertex(vertices, 0.72f, 0.78f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(
                        quads,
                        p0, p3,
                        extendPath(quads, p3, p4, startPath(quads, p5, p0, p1, p6), p7),
                        p8
                );
                periPoints.add(p9);
                periPoints.add(p10);

                // Innermost first: appendRight(p1, p4), appendDown for p7–p13 along 0.55, p11–p8
                // along 0.22 and p12–p9 along 0.44, then bridgeOuter from p14 to p10 along 0.78
                // with p11 trailing.
                periPoints = bridgeOuter(
                        quads,
                        p14, p10,
                        appendDown(
                                quads,
                                p12, p9,
                                appendDown(
                                        quads,
                                        p11, p8,
                                        appendDown(
                                                quads,
                                                p7, p13,
                                                appendRight(quads, p1, p4, periPoints)
                                        )
                                )
                        ),
                        p11
                );
                // Same addSpan order as arm 18: p12, p13, p14 at 0.44, 0.55, 0.78 on the edge
                // p5–p6 at first coordinate 0.72.
                addSpan(periPoints, p12, p13, p14);
                periPoints = appendLeft(quads, p5, p6, periPoints);

                periPoints.add(new Quad(p0, p5, p13, p7));
                periPoints.add(new Quad(p7, p13, p6, p3));
                periPoints.add(new Quad(p5, p1, p8, p11));
                periPoints.add(new Quad(p11, p8, p9, p12));
                periPoints.add(new Quad(p12, p9, p10, p14));
                periPoints.add(new Quad(p14, p10, p4, p6));
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 20 is a regular two-by-three grid, split at first coordinate 0.5 and second
            // coordinates 0.33 and 0.67; it declares only twelve points, p0, p1 and p3 to p12.
            case 20 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.5f, 0);
                final var p6 = createVertex(vertices, 0.5f, 1);

                final var p7 = createVertex(vertices, 0, 0.33f);
                final var p8 = createVertex(vertices, 0, 0.67f);
                final var p9 = createVertex(vertices, 1, 0.33f);
                final var p10 = createVertex(vertices, 1, 0.67f);

                final var p11 = createVertex(vertices, 0.5f, 0.33f);
                final var p12 = createVertex(vertices, 0.5f, 0.67f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(
                        quads,
                        p3, p4,
                        startPath(quads, p5, p0, p1, p6),
                        p7
                );
                periPoints.add(p8);
                periPoints = extendPath(
                        quads,
                        p0, p3,
                        periPoints,
                        p9
                );
                periPoints.add(p10);

                // Innermost first: extendPath(p1, p4, list, p11), bridgeOuter from p7 to p9 along
                // 0.33 with p12 trailing, then bridgeOuter from p8 to p10 along 0.67 with p11
                // trailing.
                periPoints = bridgeOuter(
                        quads,
                        p8, p10,
                        bridgeOuter(
                                quads,
                                p7, p9,
                                extendPath(
                                        quads,
                                        p1, p4,
                                        periPoints,
                                        p11
                                ),
                                p12
                        ),
                        p11
                );
                periPoints.add(p12);

                // appendLeft(p5, p6) is the full middle edge at 0.5, which every one of the six
                // cells has as a side.
                periPoints = appendLeft(quads, p5, p6, periPoints);

                periPoints.add(new Quad(p0, p5, p11, p7));
                periPoints.add(new Quad(p5, p1, p9, p11));
                periPoints.add(new Quad(p7, p11, p12, p8));
                periPoints.add(new Quad(p11, p9, p10, p12));
                periPoints.add(new Quad(p8, p12, p6, p3));
                periPoints.add(new Quad(p12, p10, p4, p6));
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 21 is the only one with a slanted divider, from p5 (0.6,0) to p6 (0.4,1), so
            // its first coordinate at height y is 0.6 minus 0.2y. The three cells left of it split
            // at 0.3 and 0.6, the three right of it at 0.4 and 0.7.
            case 21 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.6f, 0);
                final var p6 = createVertex(vertices, 0.4f, 1);

                final var p7 = createVertex(vertices, 0, 0.3f);
                final var p8 = createVertex(vertices, 0, 0.6f);

                final var p9 = createVertex(vertices, 1, 0.4f);
                final var p10 = createVertex(vertices, 1, 0.7f);

                // Each interior point is on the divider at a side point's height: y 0.3 gives 0.6
                // minus 0.06 = 0.54 (p11), y 0.4 gives 0.52 (p12), y 0.6 gives 0.48 (p13), y 0.7
                // gives 0.46 (p14). Moving p5 or p6 means recomputing all four.
                final var p11 = createVertex(vertices, 0.54f, 0.3f);
                final var p12 = createVertex(vertices, 0.52000004f, 0.4f);
                final var p13 = createVertex(vertices, 0.48000002f, 0.6f);
                final var p14 = createVertex(vertices, 0.46f, 0.7f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(quads, p3, p4, startPath(quads, p5, p0, p1, p6), p7);
                periPoints.add(p8);

                periPoints = extendPath(
                        quads,
                        p0, p3,
                        periPoints,
                        p9
                );
                periPoints.add(p10);

                // Innermost first: appendRight(p1, p4), appendDown for p7–p11 along 0.3, p12–p9
                // along 0.4 and p8–p13 along 0.6, then bridgeOuter from p14 to p10 along 0.7 with
                // p11 trailing.
                periPoints = bridgeOuter(
                        quads,
                        p14, p10,
                        appendDown(
                                quads,
                                p8, p13,
                                appendDown(
                                        quads,
                                        p12, p9,
                                        appendDown(
                                                quads,
                                                p7, p11,
                                                appendRight(
                                                        quads,
                                                        p1, p4,
                                                        periPoints
                                                )
                                        )
                                )
                        ),
                        p11
                );
                // addSpan lists p12, p13, p14 by increasing second coordinate, 0.4, 0.6, 0.7, all
                // on the slanted p5–p6 edge that appendLeft takes next, unlike every other arm's
                // appendLeft pairs, which share a first coordinate.
                addSpan(periPoints, p12, p13, p14);

                periPoints = appendLeft(quads, p5, p6, periPoints);

                // Cells here are trapezoids in the same corner order as the rectangles elsewhere:
                // p0, p5, p11, p7 = (0,0), (0.6,0), (0.54,0.3), (0,0.3).
                periPoints.add(new Quad(p0, p5, p11, p7));
                periPoints.add(new Quad(p7, p11, p13, p8));
                periPoints.add(new Quad(p8, p13, p6, p3));
                periPoints.add(new Quad(p5, p1, p9, p12));
                periPoints.add(new Quad(p12, p9, p10, p14));
                periPoints.add(new Quad(p14, p10, p4, p6));
                yield new SurfacePatch(periPoints, vertices, quads);

            }
            // Shares createGridQuads with case 0, so negative indices and anything above 21 give
            // the same patch as index 0.
            default -> createGridQuads();
        };
    }


    // ---- the members formerly in AdUtils.5.java ----
/*
 * Builds preset tiling layouts chosen by an integer index. Each call of preset creates two fresh
 * lists. One list is filled with SideBound objects through SideBounds.create. The other gets
 * exactly five CornerClip objects, each joining four of those bounds, and both lists are returned
 * together in a ListPair. Every preset starts from the same four type-0 bounds, then adds three or
 * four bounds of types 1 and 2, built from literals or from PathRenderer.computeOffset results.
 * Index 0 and every index outside 1 to 31 return createTriangleSet() instead. No state survives
 * between calls; everything lives in the local lists.
 */
/**
 * Carries no fields and only the static preset factory, so callers reach it through the class
 * name. Being abstract, it cannot be instantiated directly.
 */

    // Builds the preset layout for the given index: four corner bounds of type 0,
    // inner bounds of types 1 and 2, and the clips joining them.
    // Any index without a preset falls back to createTriangleSet().
    public static ListPair preset(int index) {
        // Every case block ends in its own return, so no case falls through into the next one.
        // Control reaches the trailing createTriangleSet() call only for negative indices or
        // indices above 31.
        switch(index) {
            case 0: {
                // Index 0 gives the same result as the fallback at the end of the method, so a
                // caller cannot tell index 0 apart from an out-of-range index.
                return createTriangleSet();
            }
            case 1: {
                // The side list is handed to every SideBounds.create call below and is not filled
                // anywhere else here. Its contents and order therefore come from those calls, in
                // the order they are written, so reordering the create lines may reorder the
                // returned side list.
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                // In every case the four type-0 bounds use the same argument pairs, (0,-1),
                // (-1,0), (1,-1) and (-1,1), and are created before any inner bound. Changing one
                // here changes only this preset; the other thirty cases repeat these lines and
                // would need the same edit to stay alike.
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Case 1 adds two type-1 bounds and two type-2 bounds. The 0.66f second value of
                // outer2 reappears in the computeOffset call that gives inner2 its second value.
                SideBound outer1 = SideBounds.create(quadSides, 1, 0.2f, 0.33f);
                SideBound outer2 = SideBounds.create(quadSides, 1, 0.5f, 0.66f);
                SideBound inner1 = SideBounds.create(quadSides, 2, 0.4f, 0.33f);
                // computeOffset is always called here with 1 and 0.5f fixed, and the second and
                // fourth arguments repeat one number taken from another bound. In this case that
                // number is 0.66f, from outer2. Editing that value means editing both occurrences
                // here as well.
                SideBound inner2 = SideBounds.create(quadSides, 2, 0.7f, PathRenderer.computeOffset(1, 0.66f, 0.5f, 0.66f));
                // outer2 appears in four of the five clips and inner1 in three, so a change to
                // either bound's values reshapes most of this preset at once.
                quadList.add(new CornerClip(topCenter, leftCenter, inner1, outer1));
                quadList.add(new CornerClip(topCenter, outer1, inner1, outer2));
                quadList.add(new CornerClip(inner1, leftCenter, rightCenter, outer2));
                quadList.add(new CornerClip(topCenter, outer2, inner2, bottomCenter));
                quadList.add(new CornerClip(inner2, outer2, rightCenter, bottomCenter));
                // The ListPair takes the clip list first and the side list second; every case
                // below keeps that argument order.
                return new ListPair(quadList, quadSides);
            }
            case 2: {
                ArrayList<CornerClip> pentaList = new ArrayList<>();
                ArrayList<SideBound> pentaSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(pentaSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(pentaSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(pentaSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(pentaSides, 0, -1, 1);
                // Case 2 pairs its values crosswise. The 0.3f second value of leftLeft feeds the
                // computeOffset call for topRight's second value. The 0.7f first value of topRight
                // feeds the computeOffset call for leftRight's first value.
                SideBound leftLeft = SideBounds.create(pentaSides, 1, 0.5f, 0.3f);
                SideBound leftRight = SideBounds.create(pentaSides, 1, PathRenderer.computeOffset(1, 0.7f, 0.5f, 0.7f), 0.55f);
                SideBound topLeft = SideBounds.create(pentaSides, 2, 0.5f, 0.15f);
                SideBound topRight = SideBounds.create(pentaSides, 2, 0.7f, PathRenderer.computeOffset(1, 0.3f, 0.5f, 0.3f));
                // leftLeft is shared by four of the five clips and topRight by three, so these two
                // inner bounds carry most of the layout's joins.
                pentaList.add(new CornerClip(topCenter, leftCenter, topLeft, leftLeft));
                pentaList.add(new CornerClip(topLeft, leftCenter, rightCenter, leftLeft));
                pentaList.add(new CornerClip(topCenter, leftLeft, topRight, bottomCenter));
                pentaList.add(new CornerClip(topRight, leftLeft, rightCenter, leftRight));
                pentaList.add(new CornerClip(topRight, leftRight, rightCenter, bottomCenter));
                return new ListPair(pentaList, pentaSides);

            }
            case 3: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Case 3 uses a single computeOffset result: leftRight's second value derives from
                // 0.33f, the same number passed as centerLeft's second value.
                SideBound centerLeft = SideBounds.create(quadSides, 1, 0.5f, 0.33f);
                SideBound centerRight = SideBounds.create(quadSides, 1, 0.15f, 0.75f);
                SideBound leftLeft = SideBounds.create(quadSides, 2, 0.5f, 0.165f);
                SideBound leftRight = SideBounds.create(quadSides, 2, 0.3f, PathRenderer.computeOffset(1, 0.33f, 0.5f, 0.33f));
                // centerLeft appears in three clips and leftRight in three. The first clip is the
                // only one here that joins topCenter and leftCenter directly.
                quadList.add(new CornerClip(topCenter, leftCenter, leftLeft, centerLeft));
                quadList.add(new CornerClip(leftLeft, leftCenter, rightCenter, centerLeft));
                quadList.add(new CornerClip(topCenter, centerLeft, leftRight, centerRight));
                quadList.add(new CornerClip(topCenter, centerRight, leftRight, bottomCenter));
                quadList.add(new CornerClip(leftRight, centerLeft, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 4: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Cases 4 and 5 share pentTopL's first value 0.165f and pentTopR's computed first
                // value, but swap the second values 0.67f and 0.33f between them. They also differ
                // in triRight and in how the clips connect.
                SideBound pentTopL = SideBounds.create(quadSides, 1, 0.165f, 0.67f);
                // The computeOffset argument 0.33f is also triTop's first value. This is the only
                // computed value in case 4.
                SideBound pentTopR = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.33f, 0.5f, 0.33f), 0.33f);
                SideBound triTop = SideBounds.create(quadSides, 2, 0.33f, 0.5f);
                SideBound triRight = SideBounds.create(quadSides, 2, 0.67f, 0.165f);
                // triTop appears in four of the five clips. pentTopR joins the last three clips,
                // always in the fourth or second argument position.
                quadList.add(new CornerClip(topCenter, leftCenter, triTop, pentTopL));
                quadList.add(new CornerClip(topCenter, pentTopL, triTop, bottomCenter));
                quadList.add(new CornerClip(triTop, leftCenter, triRight, pentTopR));
                quadList.add(new CornerClip(triRight, leftCenter, rightCenter, pentTopR));
                quadList.add(new CornerClip(triTop, pentTopR, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);

            }
            case 5: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound pentTopL = SideBounds.create(quadSides, 1, 0.165f, 0.33f);
                // Case 5 has two computed values. pentTopR's first value derives from 0.33f and
                // triRight's second value from 0.67f, the same numbers used by triTop's first
                // value and by triRight's own first value.
                SideBound pentTopR = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.33f, 0.5f, 0.33f), 0.67f);
                SideBound triTop = SideBounds.create(quadSides, 2, 0.33f, 0.5f);
                SideBound triRight = SideBounds.create(quadSides, 2, 0.67f, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f));
                quadList.add(new CornerClip(topCenter, leftCenter, triTop, pentTopL));
                quadList.add(new CornerClip(topCenter, pentTopL, triTop, bottomCenter));
                // Compared with case 4, the third clip here joins triTop straight to rightCenter,
                // and triRight moves into the last two clips.
                quadList.add(new CornerClip(triTop, leftCenter, rightCenter, pentTopR));
                quadList.add(new CornerClip(triTop, pentTopR, triRight, bottomCenter));
                quadList.add(new CornerClip(triRight, pentTopR, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 6: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Cases 6 and 7 share midLeft with values 0.335f and 0.5f. The computed first
                // value of midRight derives from 0.67f, which is also the first value of topRight
                // in both cases.
                SideBound midLeft = SideBounds.create(quadSides, 1, 0.335f, 0.5f);
                SideBound midRight = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f), 0.33f);
                SideBound topLeft = SideBounds.create(quadSides, 2, 0.33f, 0.25f);
                SideBound topRight = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                // topRight appears in four of the five clips in case 6; only the first clip, which
                // also holds topLeft, leaves it out.
                quadList.add(new CornerClip(topCenter, leftCenter, topLeft, midLeft));
                quadList.add(new CornerClip(topLeft, leftCenter, topRight, midLeft));
                quadList.add(new CornerClip(topCenter, midLeft, topRight, bottomCenter));
                quadList.add(new CornerClip(topRight, leftCenter, rightCenter, midRight));
                quadList.add(new CornerClip(topRight, midRight, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 7: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound midLeft = SideBounds.create(quadSides, 1, 0.335f, 0.5f);
                // In case 7 midRight's second value is 0.67f instead of the 0.33f used in case 6.
                // topMid gets a second computed value from computeOffset(1, 0.5f, 0.5f, 0.5f).
                SideBound midRight = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f), 0.67f);
                SideBound topMid = SideBounds.create(quadSides, 2, 0.33f, PathRenderer.computeOffset(1, 0.5f, 0.5f, 0.5f));
                SideBound topRight = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                // The first clip here joins topRight instead of a topLeft bound, so topRight
                // appears in four clips and topMid sits only between midLeft and topRight.
                quadList.add(new CornerClip(topCenter, leftCenter, topRight, midLeft));
                quadList.add(new CornerClip(topCenter, midLeft, topMid, bottomCenter));
                quadList.add(new CornerClip(topMid, midLeft, topRight, bottomCenter));
                quadList.add(new CornerClip(topRight, leftCenter, rightCenter, midRight));
                quadList.add(new CornerClip(topRight, midRight, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 8: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound topMid = SideBounds.create(quadSides, 1, 0.3f, 0.5f);
                // Computed once and stored so that midMidLeft and midMidRight get the identical
                // first value. Its argument 0.6f matches botMid's first value. Changing the 0.6f
                // in one place but not the other would break that match.
                float midColumn = PathRenderer.computeOffset(1, 0.6f, 0.5f, 0.6f);
                // Case 8 has three type-1 bounds and one type-2 bound. The two midMid bounds
                // differ only in their second values, 0.33f and 0.67f.
                SideBound midMidLeft = SideBounds.create(quadSides, 1, midColumn, 0.33f);
                SideBound midMidRight = SideBounds.create(quadSides, 1, midColumn, 0.67f);
                SideBound botMid = SideBounds.create(quadSides, 2, 0.6f, 0.5f);
                // botMid appears in all five clips, and the last three clips step through
                // leftCenter, midMidLeft, midMidRight and bottomCenter in that order.
                quadList.add(new CornerClip(topCenter, leftCenter, botMid, topMid));
                quadList.add(new CornerClip(topCenter, topMid, botMid, bottomCenter));
                quadList.add(new CornerClip(botMid, leftCenter, rightCenter, midMidLeft));
                quadList.add(new CornerClip(botMid, midMidLeft, rightCenter, midMidRight));
                quadList.add(new CornerClip(botMid, midMidRight, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 9: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // leftMidLeft and leftMidRight share the first value 0.2f and differ only in their
                // second values, 0.33f and 0.67f. rightMidLeft's first value is computed from
                // 0.4f, which is also bottomMid's first value.
                SideBound leftMidLeft = SideBounds.create(quadSides, 1, 0.2f, 0.33f);
                SideBound leftMidRight = SideBounds.create(quadSides, 1, 0.2f, 0.67f);
                SideBound rightMidLeft = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.4f, 0.5f, 0.4f), 0.5f);
                SideBound bottomMid = SideBounds.create(quadSides, 2, 0.4f, 0.5f);
                // bottomMid appears in all five clips. The first three clips also all use
                // topCenter and step through leftCenter, leftMidLeft, leftMidRight and
                // bottomCenter.
                quadList.add(new CornerClip(topCenter, leftCenter, bottomMid, leftMidLeft));
                quadList.add(new CornerClip(topCenter, leftMidLeft, bottomMid, leftMidRight));
                quadList.add(new CornerClip(topCenter, leftMidRight, bottomMid, bottomCenter));
                quadList.add(new CornerClip(bottomMid, leftCenter, rightCenter, rightMidLeft));
                quadList.add(new CornerClip(bottomMid, rightMidLeft, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 10: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound bottomMid = SideBounds.create(quadSides, 1, 0.5f, 0.6f);
                SideBound botLeft = SideBounds.create(quadSides, 2, 0.5f, 0.3f);
                // Computed once so that midLeft and midRight share the same second value. Its
                // argument 0.6f is bottomMid's second value.
                float midRow = PathRenderer.computeOffset(1, 0.6f, 0.5f, 0.6f);
                SideBound midLeft = SideBounds.create(quadSides, 2, 0.33f, midRow);
                SideBound midRight = SideBounds.create(quadSides, 2, 0.67f, midRow);
                // Case 10 has only one type-1 bound, bottomMid, and it appears in all five clips.
                // The last three clips walk from topCenter through midLeft and midRight to
                // rightCenter.
                quadList.add(new CornerClip(topCenter, leftCenter, botLeft, bottomMid));
                quadList.add(new CornerClip(botLeft, leftCenter, rightCenter, bottomMid));
                quadList.add(new CornerClip(topCenter, bottomMid, midLeft, bottomCenter));
                quadList.add(new CornerClip(midLeft, bottomMid, midRight, bottomCenter));
                quadList.add(new CornerClip(midRight, bottomMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 11: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Case 11 also has a single type-1 bound, used in every clip. topMid's second
                // value is computed from 0.4f, the same number as bottomMid's second value.
                SideBound bottomMid = SideBounds.create(quadSides, 1, 0.5f, 0.4f);
                // midLeft and midMid share the second value 0.2f. The first three clips chain
                // leftCenter with midLeft, midMid and rightCenter.
                SideBound midLeft = SideBounds.create(quadSides, 2, 0.33f, 0.2f);
                SideBound midMid = SideBounds.create(quadSides, 2, 0.67f, 0.2f);
                SideBound topMid = SideBounds.create(quadSides, 2, 0.5f, PathRenderer.computeOffset(1, 0.4f, 0.5f, 0.4f));
                quadList.add(new CornerClip(topCenter, leftCenter, midLeft, bottomMid));
                quadList.add(new CornerClip(midLeft, leftCenter, midMid, bottomMid));
                quadList.add(new CornerClip(midMid, leftCenter, rightCenter, bottomMid));
                quadList.add(new CornerClip(topCenter, bottomMid, topMid, bottomCenter));
                quadList.add(new CornerClip(topMid, bottomMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 12: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Cases 12 to 19 create only three inner bounds, seven bounds in all. In case 12
                // no value is computed, and midLeftRight appears in all five clips.
                SideBound bottomMid = SideBounds.create(quadSides, 1, 0.5f, 0.33f);
                SideBound midLeftLeftBot = SideBounds.create(quadSides, 1, 0.165f, 0.67f);
                SideBound midLeftRight = SideBounds.create(quadSides, 2, 0.33f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, midLeftRight, bottomMid));
                quadList.add(new CornerClip(midLeftRight, leftCenter, rightCenter, bottomMid));
                quadList.add(new CornerClip(topCenter, bottomMid, midLeftRight, midLeftLeftBot));
                quadList.add(new CornerClip(topCenter, midLeftLeftBot, midLeftRight, bottomCenter));
                quadList.add(new CornerClip(midLeftRight, bottomMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 13: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound bottomMid = SideBounds.create(quadSides, 1, 0.5f, 0.33f);
                // midLeftA uses 0.67f both as its second value and inside the computeOffset call
                // for its first value. midLeftB joins all five clips.
                SideBound midLeftA = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f), 0.67f);
                SideBound midLeftB = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, midLeftB, bottomMid));
                quadList.add(new CornerClip(midLeftB, leftCenter, rightCenter, bottomMid));
                quadList.add(new CornerClip(topCenter, bottomMid, midLeftB, bottomCenter));
                quadList.add(new CornerClip(midLeftB, bottomMid, rightCenter, midLeftA));
                quadList.add(new CornerClip(midLeftB, midLeftA, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 14: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Case 14 has no computed value. topLeftB appears in all five clips, and topLeftA
                // only in the first two.
                SideBound topLeftA = SideBounds.create(quadSides, 1, 0.165f, 0.33f);
                SideBound bottomMid = SideBounds.create(quadSides, 1, 0.5f, 0.67f);
                SideBound topLeftB = SideBounds.create(quadSides, 2, 0.33f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, topLeftB, topLeftA));
                quadList.add(new CornerClip(topCenter, topLeftA, topLeftB, bottomMid));
                quadList.add(new CornerClip(topLeftB, leftCenter, rightCenter, bottomMid));
                quadList.add(new CornerClip(topCenter, bottomMid, topLeftB, bottomCenter));
                quadList.add(new CornerClip(topLeftB, bottomMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 15: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // topRightA's first value is computed from 0.67f, which is also topLeft's first
                // value. topLeft joins all five clips in case 15.
                SideBound topRightA = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f), 0.33f);
                SideBound leftMid = SideBounds.create(quadSides, 1, 0.5f, 0.67f);
                SideBound topLeft = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, topLeft, leftMid));
                quadList.add(new CornerClip(topLeft, leftCenter, rightCenter, topRightA));
                quadList.add(new CornerClip(topLeft, topRightA, rightCenter, leftMid));
                quadList.add(new CornerClip(topCenter, leftMid, topLeft, bottomCenter));
                quadList.add(new CornerClip(topLeft, leftMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 16: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Cases 16 and 17 share bottomMid and swap the second values 0.5f and 0.165f
                // between midLeft and topRight. Their fourth and fifth clips then join different
                // bounds. In both cases bottomMid appears in every clip.
                SideBound bottomMid = SideBounds.create(quadSides, 1, 0.5f, 0.33f);
                SideBound midLeft = SideBounds.create(quadSides, 2, 0.33f, 0.5f);
                SideBound topRight = SideBounds.create(quadSides, 2, 0.67f, 0.165f);
                quadList.add(new CornerClip(topCenter, leftCenter, midLeft, bottomMid));
                quadList.add(new CornerClip(midLeft, leftCenter, topRight, bottomMid));
                quadList.add(new CornerClip(topRight, leftCenter, rightCenter, bottomMid));
                quadList.add(new CornerClip(topCenter, bottomMid, midLeft, bottomCenter));
                quadList.add(new CornerClip(midLeft, bottomMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 17: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound bottomMid = SideBounds.create(quadSides, 1, 0.5f, 0.33f);
                SideBound midLeft = SideBounds.create(quadSides, 2, 0.33f, 0.165f);
                SideBound topRight = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, midLeft, bottomMid));
                quadList.add(new CornerClip(midLeft, leftCenter, topRight, bottomMid));
                quadList.add(new CornerClip(topRight, leftCenter, rightCenter, bottomMid));
                quadList.add(new CornerClip(topCenter, bottomMid, topRight, bottomCenter));
                quadList.add(new CornerClip(topRight, bottomMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 18: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound bottomMid = SideBounds.create(quadSides, 1, 0.5f, 0.67f);
                SideBound midLeft = SideBounds.create(quadSides, 2, 0.33f, 0.5f);
                // In case 18 midRight carries the computed second value, derived from bottomMid's
                // 0.67f. Case 19 moves that computed value to midLeft and rearranges its first two
                // clips to match.
                SideBound midRight = SideBounds.create(quadSides, 2, 0.67f, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f));
                quadList.add(new CornerClip(topCenter, leftCenter, midLeft, bottomMid));
                quadList.add(new CornerClip(midLeft, leftCenter, rightCenter, bottomMid));
                quadList.add(new CornerClip(topCenter, bottomMid, midLeft, bottomCenter));
                quadList.add(new CornerClip(midLeft, bottomMid, midRight, bottomCenter));
                quadList.add(new CornerClip(midRight, bottomMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 19: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound bottomMid = SideBounds.create(quadSides, 1, 0.5f, 0.67f);
                SideBound midLeft = SideBounds.create(quadSides, 2, 0.33f, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f));
                SideBound midRight = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, midRight, bottomMid));
                quadList.add(new CornerClip(midRight, leftCenter, rightCenter, bottomMid));
                quadList.add(new CornerClip(topCenter, bottomMid, midLeft, bottomCenter));
                quadList.add(new CornerClip(midLeft, bottomMid, midRight, bottomCenter));
                quadList.add(new CornerClip(midRight, bottomMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 20: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // topRightA and topRightB share the second value 0.25f, and topRightA's first
                // value is computed from topRightB's first value, 0.67f. midRight appears in four
                // of the five clips.
                SideBound topRightA = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f), 0.25f);
                SideBound midRight = SideBounds.create(quadSides, 1, 0.5f, 0.5f);
                SideBound topRightB = SideBounds.create(quadSides, 2, 0.67f, 0.25f);
                SideBound botRight = SideBounds.create(quadSides, 2, 0.33f, PathRenderer.computeOffset(1, 0.5f, 0.5f, 0.5f));
                quadList.add(new CornerClip(topCenter, leftCenter, topRightB, midRight));
                quadList.add(new CornerClip(topRightB, leftCenter, rightCenter, topRightA));
                quadList.add(new CornerClip(topRightB, topRightA, rightCenter, midRight));
                quadList.add(new CornerClip(topCenter, midRight, botRight, bottomCenter));
                quadList.add(new CornerClip(botRight, midRight, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 21: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Case 21 computes only topRight's second value, from 0.5f, which also appears as
                // midMid's second value. midMid joins four clips.
                SideBound leftMid = SideBounds.create(quadSides, 1, 0.165f, 0.25f);
                SideBound midMid = SideBounds.create(quadSides, 1, 0.5f, 0.5f);
                SideBound topLeft = SideBounds.create(quadSides, 2, 0.33f, 0.25f);
                SideBound topRight = SideBounds.create(quadSides, 2, 0.67f, PathRenderer.computeOffset(1, 0.5f, 0.5f, 0.5f));
                quadList.add(new CornerClip(topCenter, leftCenter, topLeft, leftMid));
                quadList.add(new CornerClip(topCenter, leftMid, topLeft, midMid));
                quadList.add(new CornerClip(topLeft, leftCenter, rightCenter, midMid));
                quadList.add(new CornerClip(topCenter, midMid, topRight, bottomCenter));
                quadList.add(new CornerClip(topRight, midMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 22: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound leftMid = SideBounds.create(quadSides, 1, 0.5f, 0.5f);
                // Case 22 has two computed values: midMid's first value from 0.67f and topRight's
                // second value from 0.5f. leftMid appears in four clips.
                SideBound midMid = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f), 0.75f);
                SideBound topLeft = SideBounds.create(quadSides, 2, 0.33f, 0.25f);
                SideBound topRight = SideBounds.create(quadSides, 2, 0.67f, PathRenderer.computeOffset(1, 0.5f, 0.5f, 0.5f));
                quadList.add(new CornerClip(topCenter, leftCenter, topLeft, leftMid));
                quadList.add(new CornerClip(topLeft, leftCenter, rightCenter, leftMid));
                quadList.add(new CornerClip(topCenter, leftMid, topRight, bottomCenter));
                quadList.add(new CornerClip(topRight, leftMid, rightCenter, midMid));
                quadList.add(new CornerClip(topRight, midMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 23: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound leftMid = SideBounds.create(quadSides, 1, 0.5f, 0.5f);
                // botTri and leftMid are the type-1 bounds in case 23. topRightB's second value is
                // computed from 0.5f and joins three clips, while topRightA joins only the first
                // two.
                SideBound botTri = SideBounds.create(quadSides, 1, 0.165f, 0.75f);
                SideBound topRightA = SideBounds.create(quadSides, 2, 0.67f, 0.25f);
                SideBound topRightB = SideBounds.create(quadSides, 2, 0.33f, PathRenderer.computeOffset(1, 0.5f, 0.5f, 0.5f));
                quadList.add(new CornerClip(topCenter, leftCenter, topRightA, leftMid));
                quadList.add(new CornerClip(topRightA, leftCenter, rightCenter, leftMid));
                quadList.add(new CornerClip(topCenter, leftMid, topRightB, botTri));
                quadList.add(new CornerClip(topCenter, botTri, topRightB, bottomCenter));
                quadList.add(new CornerClip(topRightB, leftMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 24: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Cases 24 to 26 each pair two type-1 bounds with first value 0.5f and second
                // values 0.33f and 0.67f. Only cases 25 and 26 add a computed second value,
                // derived from 0.67f.
                SideBound topLeftA = SideBounds.create(quadSides, 1, 0.5f, 0.33f);
                SideBound botLeft = SideBounds.create(quadSides, 1, 0.5f, 0.67f);
                SideBound topLeftB = SideBounds.create(quadSides, 2, 0.4f, 0.165f);
                SideBound topRight = SideBounds.create(quadSides, 2, 0.6f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, topLeftB, topLeftA));
                quadList.add(new CornerClip(topLeftB, leftCenter, rightCenter, topLeftA));
                quadList.add(new CornerClip(topCenter, topLeftA, topRight, botLeft));
                quadList.add(new CornerClip(topRight, topLeftA, rightCenter, botLeft));
                // The last clip in case 24 joins three type-0 bounds with botLeft, so botLeft
                // links the lower part of the layout to the edges alone.
                quadList.add(new CornerClip(topCenter, botLeft, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 25: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound topLeft = SideBounds.create(quadSides, 1, 0.5f, 0.33f);
                SideBound botLeft = SideBounds.create(quadSides, 1, 0.5f, 0.67f);
                SideBound topMidA = SideBounds.create(quadSides, 2, 0.4f, 0.5f);
                SideBound botMidB = SideBounds.create(quadSides, 2, 0.6f, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f));
                // The first clip in case 25 uses three type-0 bounds plus topLeft, while topMidA
                // and botMidB each appear in exactly two clips.
                quadList.add(new CornerClip(topCenter, leftCenter, rightCenter, topLeft));
                quadList.add(new CornerClip(topCenter, topLeft, topMidA, botLeft));
                quadList.add(new CornerClip(topMidA, topLeft, rightCenter, botLeft));
                quadList.add(new CornerClip(topCenter, botLeft, botMidB, bottomCenter));
                quadList.add(new CornerClip(botMidB, botLeft, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 26: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound topMid = SideBounds.create(quadSides, 1, 0.5f, 0.33f);
                SideBound botLeft = SideBounds.create(quadSides, 1, 0.5f, 0.67f);
                SideBound topMidA = SideBounds.create(quadSides, 2, 0.6f, 0.165f);
                SideBound topMidB = SideBounds.create(quadSides, 2, 0.4f, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f));
                quadList.add(new CornerClip(topCenter, leftCenter, topMidA, topMid));
                quadList.add(new CornerClip(topMidA, leftCenter, rightCenter, topMid));
                quadList.add(new CornerClip(topCenter, topMid, rightCenter, botLeft));
                quadList.add(new CornerClip(topCenter, botLeft, topMidB, bottomCenter));
                quadList.add(new CornerClip(topMidB, botLeft, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 27: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound topLeft = SideBounds.create(quadSides, 1, 0.35f, 0.3f);
                // Computed once and reused for two values, as topRight's first value and as
                // botLeft's second value. Its argument 0.3f is topLeft's second value and
                // botLeft's first value. Editing the literal changes both bounds together.
                float mirrored = PathRenderer.computeOffset(1, 0.3f, 0.5f, 0.3f);
                SideBound topRight = SideBounds.create(quadSides, 1, mirrored, 0.7f);
                SideBound topMid = SideBounds.create(quadSides, 2, 0.7f, 0.35f);
                SideBound botLeft = SideBounds.create(quadSides, 2, 0.3f, mirrored);
                quadList.add(new CornerClip(topCenter, leftCenter, topMid, topLeft));
                quadList.add(new CornerClip(topMid, leftCenter, rightCenter, topRight));
                quadList.add(new CornerClip(topCenter, topLeft, botLeft, bottomCenter));
                quadList.add(new CornerClip(botLeft, topRight, rightCenter, bottomCenter));
                // This clip, unlike the other four in case 27, uses none of the four type-0 bounds
                // and joins only the inner bounds.
                quadList.add(new CornerClip(botLeft, topLeft, topMid, topRight));
                return new ListPair(quadList, quadSides);
            }
            case 28: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Case 28 has no computed value. leftTri and rightTri share the second value 0.5f,
                // and the last clip joins rightTri to three type-0 bounds.
                SideBound leftMid = SideBounds.create(quadSides, 1, 0.165f, 0.4f);
                SideBound rightMid = SideBounds.create(quadSides, 1, 0.5f, 0.6f);
                SideBound leftTri = SideBounds.create(quadSides, 2, 0.33f, 0.5f);
                SideBound rightTri = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, leftTri, leftMid));
                quadList.add(new CornerClip(topCenter, leftMid, leftTri, bottomCenter));
                quadList.add(new CornerClip(leftTri, leftCenter, rightTri, rightMid));
                quadList.add(new CornerClip(leftTri, rightMid, rightTri, bottomCenter));
                quadList.add(new CornerClip(rightTri, leftCenter, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 29: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound midLeft = SideBounds.create(quadSides, 1, 0.5f, 0.6f);
                // midCuts' first value is computed from 0.67f, which is also topRight's first
                // value. The first clip in case 29 joins three type-0 bounds with topCenterB.
                SideBound midCuts = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f), 0.4f);
                SideBound topCenterB = SideBounds.create(quadSides, 2, 0.33f, 0.5f);
                SideBound topRight = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, topCenterB, bottomCenter));
                quadList.add(new CornerClip(topCenterB, leftCenter, topRight, midLeft));
                quadList.add(new CornerClip(topCenterB, midLeft, topRight, bottomCenter));
                quadList.add(new CornerClip(topRight, leftCenter, rightCenter, midCuts));
                quadList.add(new CornerClip(topRight, midCuts, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 30: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound leftMidTop = SideBounds.create(quadSides, 1, 0.165f, 0.4f);
                // leftMidBottom's first value is computed from 0.67f, matching midTopRight's first
                // value. midTopLeft joins the first three clips and midTopRight the last three.
                SideBound leftMidBottom = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f), 0.6f);
                SideBound midTopLeft = SideBounds.create(quadSides, 2, 0.33f, 0.5f);
                SideBound midTopRight = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, midTopLeft, leftMidTop));
                quadList.add(new CornerClip(topCenter, leftMidTop, midTopLeft, bottomCenter));
                quadList.add(new CornerClip(midTopLeft, leftCenter, midTopRight, bottomCenter));
                quadList.add(new CornerClip(midTopRight, leftCenter, rightCenter, leftMidBottom));
                quadList.add(new CornerClip(midTopRight, leftMidBottom, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 31: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Despite its name this is a float, computed once from 0.67f. It gives the three
                // type-1 bounds below the same first value, and their second values are 0.25f,
                // 0.5f and 0.75f.
                float midTopRight = PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f);
                SideBound midTop = SideBounds.create(quadSides, 1, midTopRight, 0.25f);
                SideBound midBottom = SideBounds.create(quadSides, 1, midTopRight, 0.5f);
                SideBound midLowerBottom = SideBounds.create(quadSides, 1, midTopRight, 0.75f);
                SideBound midRight = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                // midRight appears in all five clips. The last four clips step from leftCenter
                // through midTop, midBottom and midLowerBottom to bottomCenter, each pairing one
                // bound with the next.
                quadList.add(new CornerClip(topCenter, leftCenter, midRight, bottomCenter));
                quadList.add(new CornerClip(midRight, leftCenter, rightCenter, midTop));
                quadList.add(new CornerClip(midRight, midTop, rightCenter, midBottom));
                quadList.add(new CornerClip(midRight, midBottom, rightCenter, midLowerBottom));
                quadList.add(new CornerClip(midRight, midLowerBottom, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
        }
        // Reached only when the index matches no case label, that is when it is below 0 or above
        // 31. The result is the same as for index 0.
        return createTriangleSet();
    }


    // ---- the members formerly in AdUtils.6.java ----
/*
 * Turns a layout number into a fixed split of the unit square into six polygonal faces.
 * createPattern compares the number with 0 to 39. Each matching branch creates its anchor points
 * through the VertexFactory helpers, handing the list n to every call. It then fills one array per
 * face with those same point objects, registers the first five through addFace into the list a,
 * and calls LayoutBuilder.build, whose ListPair is returned. No branch reads or writes state
 * outside its own locals, and points are always created before any face refers to them.
 */
/*
 * Builds the preset layouts selected by a numeric type. Each layout splits the unit
 * square into faces; all faces but the last are collected in a list, and the last one
 * is handed to the builder together with that list and the created points.
 */

  /**
   * The number is compared with one value after another, and no two tests overlap, so the order of
   * the if blocks does not change the result. Zero and every value outside 1 to 39, negatives
   * included, end in createOffsetLayout, whose result is returned as is. Each numbered branch
   * creates the four corners first, in the order (0,0), (1,0), (0,1), (1,1). It then describes six
   * faces, each listing its vertices in the same turning sense as that corner walk (0,0), (1,0),
   * (1,1), (0,1).
   */
  public static ListPair createPattern(final int pattern) {
    // Zero gets the same call as the fallback at the end of the method, so both yield one layout
    // and no points are created here.
    if (pattern == 0) return createOffsetLayout();
    // Six faces with one slanted cut. A hexagon covers x 0 to 0.6 and y 0 to about 0.5. Two cells
    // are stacked on the x = 1 side between y 0, 0.225 and 0.45, and two on the x = 0 side between
    // y 0.55, 0.775 and 1. A second hexagon covers the rest. The only edge not parallel to an axis
    // runs from (0.6, 0.45) to (0.4, 0.55), and face0 and face5 share it.
    if (pattern == 1) {
      // Each array length equals the number of vertices the face lists; an array made longer than
      // it is filled would keep trailing null entries, and those would reach addFace and build.
      final AnchorPoint[] face0 = new AnchorPoint[6];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[6];
  
      // n is the list every point call receives and build receives last; a is the list every
      // addFace call receives. Both are raw ArrayLists, so nothing at compile time limits what
      // they hold.
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      // Local aliases for the four enum constants that keep the addPoint calls short; branches
      // using addFixed, addHorizontal, addVertical and addArbitrary pass no mode at all.
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      // Corners take FIXED. Throughout this method, points on the y = 0 or y = 1 side take
      // HORIZONTAL, points on the x = 0 or x = 1 side take VERTICAL, and points inside the square
      // take ARBITRARY. A new point on a side matches the rest only if it takes that side's mode.
      final AnchorPoint s0 =
       addPoint(n, fixed, 0.0f, 0.0f);
      final AnchorPoint s1 =
       addPoint(n, fixed, 1.0f, 0.0f);
      final AnchorPoint s2 =
       addPoint(n, fixed, 0.0f, 1.0f);
      final AnchorPoint s3 =
       addPoint(n, fixed, 1.0f, 1.0f);
      // s4 and s5 are where the column cuts meet the y = 0 and y = 1 sides: 0.6 bounds the x = 1
      // column and 0.4 bounds the x = 0 column.
      final AnchorPoint s4 =
       addPoint(n, horizontal, 0.6f, 0.0f);
      final AnchorPoint s5 =
       addPoint(n, horizontal, 0.4f, 1.0f);
      // The heights pair up. 0.225 is half of 0.45, and 0.775 is 0.55 plus 0.225, so both side
      // columns hold two cells 0.225 high: y 0 to 0.225 and 0.225 to 0.45 at x = 1, and y 0.55 to
      // 0.775 and 0.775 to 1 at x = 0.
      final AnchorPoint s6 =
       addPoint(n, vertical, 0.0f, 0.55f);
      final AnchorPoint s7 =
       addPoint(n, vertical, 0.0f, 0.775f);
      final AnchorPoint s8 =
       addPoint(n, vertical, 1.0f, 0.225f);
      final AnchorPoint s9 =
       addPoint(n, vertical, 1.0f, 0.45f);
      // Interior points combine the column x values with the side y values, so every cut between
      // two stacked cells is parallel to the x axis: s10 and s11 sit at x 0.6, s12 and s13 at x
      // 0.4.
      final AnchorPoint s10 =
       addPoint(n, arbitrary, 0.6f, 0.225f);
      final AnchorPoint s11 =
       addPoint(n, arbitrary, 0.6f, 0.45f);
      final AnchorPoint s12 =
       addPoint(n, arbitrary, 0.4f, 0.55f);
      final AnchorPoint s13 =
       addPoint(n, arbitrary, 0.4f, 0.775f);
  
      // face0 runs (0,0), (0.6,0), (0.6,0.225), (0.6,0.45), (0.4,0.55), (0,0.55). s10 lies on the
      // straight edge from s4 to s11 but is still listed, because face1 and face2 meet there.
      // Every face in this method lists each point on its boundary, so neighbours share the exact
      // point objects.
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s11;
      face0[4] = s12;
      face0[5] = s6;
  
      addFace(a, face0);
  
      // face1 walks the edge between s8 and s10 as s8 then s10, and face2 walks it as s10 then s8;
      // neighbouring faces in these layouts cross each shared edge in opposite directions.
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s8;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s8;
      face2[2] = s9;
      face2[3] = s11;
  
      addFace(a, face2);
  
      // face3 and face4 are the two cells at x 0 to 0.4; the cut s7 to s13 at y 0.775 separates
      // them.
      face3[0] = s6;
      face3[1] = s12;
      face3[2] = s13;
      face3[3] = s7;
  
      addFace(a, face3);
  
      face4[0] = s7;
      face4[1] = s13;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      // face5 starts at s12 and walks the slanted edge to s11, the reverse of face0's s11 to s12
      // step. It then goes round through (1,0.45) and (1,1) and returns along x = 0.4 through s13.
      face5[0] = s12;
      face5[1] = s11;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s5;
      face5[5] = s13;
  
      // a is given to build as both the first and the third argument, with face5 between them and
      // n last; face5 itself is never added to a.
      return build(a, face5, a, n);
    }
    // Two columns split at x 0.66. The x = 0 column is halved at y 0.5 into two pentagons. The x =
    // 1 column is cut into quarters at y 0.25, 0.5 and 0.75. Each pentagon carries one extra point
    // on its x = 0.66 edge (s10 and s12), where a right-hand cut ends.
    if (pattern == 2) {
      final AnchorPoint[] face0 = new AnchorPoint[5];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      // Unlike in most branches these locals are not final; nothing in this branch reassigns them.
      AnchorMode fixed = AnchorMode.FIXED;
      AnchorMode vertical = AnchorMode.VERTICAL;
      AnchorMode horizontal = AnchorMode.HORIZONTAL;
      AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      // The integer literals 0 and 1 widen to the coordinate parameter type, so (0, 0) gives the
      // same coordinates as (0.0f, 0.0f) elsewhere.
      AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      // 0.66 stands in for two thirds, so the column widths come out as 0.66 and 0.34 rather than
      // exactly equal parts.
      AnchorPoint s4 = addPoint(n, horizontal, 0.66f, 0);
      AnchorPoint s5 = addPoint(n, horizontal, 0.66f, 1);
      AnchorPoint s6 = addPoint(n, vertical, 0, 0.5f);
      AnchorPoint s7 = addPoint(n, vertical, 1, 0.25f);
      AnchorPoint s8 = addPoint(n, vertical, 1, 0.5f);
      AnchorPoint s9 = addPoint(n, vertical, 1, 0.75f);
      AnchorPoint s10 = addPoint(n, arbitrary, 0.66f, 0.25f);
      AnchorPoint s11 = addPoint(n, arbitrary, 0.66f, 0.5f);
      AnchorPoint s12 = addPoint(n, arbitrary, 0.66f, 0.75f);
  
      // face0 walks (0,0), (0.66,0), (0.66,0.25), (0.66,0.5), (0,0.5); s10 is where the cut
      // between face2 and face3 ends on its edge.
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s11;
      face0[4] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s11;
      face1[2] = s12;
      face1[3] = s5;
      face1[4] = s2;
  
      addFace(a, face1);
  
      // face2 to face5 stack along the x = 1 column in y order, each 0.25 high, each starting from
      // the lower edge points of the one before.
      face2[0] = s4;
      face2[1] = s1;
      face2[2] = s7;
      face2[3] = s10;
  
      addFace(a, face2);
  
      face3[0] = s10;
      face3[1] = s7;
      face3[2] = s8;
      face3[3] = s11;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s8;
      face4[2] = s9;
      face4[3] = s12;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      // The held-back face5 here is a single quarter cell, the one touching (1,1).
      return build(a, face5, a, n);
    }
    // Mirror of the previous layout across x = 0.5, using 0.33. Four cells 0.25 high fill the x =
    // 0 column, and two pentagons at x 0.33 to 1 are split at y 0.5. The small cells come first in
    // a, so face5 is the large pentagon touching (1,1) rather than a small cell.
    if (pattern == 3) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[5];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      // These helpers each fix one mode: addFixed for corners, addHorizontal for the y = 0 and y =
      // 1 sides, addVertical for the x = 0 and x = 1 sides, and addArbitrary for interior points.
      // Calls run in that same order of corners, then sides, then interior.
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.25f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.50f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.75f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.50f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.25f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.50f);
      final AnchorPoint s12 = addArbitrary(n, 0.33f, 0.75f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s10;
      face1[2] = s11;
      face1[3] = s7;
  
      addFace(a, face1);
  
      face2[0] = s7;
      face2[1] = s11;
      face2[2] = s12;
      face2[3] = s8;
  
      addFace(a, face2);
  
      face3[0] = s8;
      face3[1] = s12;
      face3[2] = s5;
      face3[3] = s2;
  
      addFace(a, face3);
  
      // face4 goes back along x = 0.33 through s11 and then s10, because the x = 0 column's cuts
      // at y 0.5 and 0.25 end on this edge.
      face4[0] = s4;
      face4[1] = s1;
      face4[2] = s9;
      face4[3] = s11;
      face4[4] = s10;
  
      addFace(a, face4);
  
      face5[0] = s11;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
      face5[4] = s12;
  
      return build(a, face5, a, n);
    }
    // Two cells stack at x 0 to 0.33 for y 0 to 0.5. A hexagon spans x 0.33 to 1 for y 0 to 0.5,
    // and another spans x 0 to 0.66 for y 0.5 to 1. Two cells at x 0.66 to 1 are split at y 0.75.
    // A half turn about the centre maps each small cell onto a small cell on the opposite side,
    // apart from the 0.33 against 0.34 widths.
    if (pattern == 4) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[6];
      final AnchorPoint[] face3 = new AnchorPoint[6];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      // The cut positions 0.33 and 0.66 come in pairs so that each small column is 0.33 or 0.34
      // wide, e.g. x 0 to 0.33 and x 0.66 to 1.
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.25f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.5f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.5f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.75f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.25f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.5f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.5f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.75f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s10;
      face1[2] = s11;
      face1[3] = s7;
  
      addFace(a, face1);
  
      // face2 is a rectangle but has six vertices: s12 and s11 on its y = 0.5 edge and s10 on its
      // x = 0.33 edge are where neighbouring faces meet it.
      face2[0] = s4;
      face2[1] = s1;
      face2[2] = s8;
      face2[3] = s12;
      face2[4] = s11;
      face2[5] = s10;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s11;
      face3[2] = s12;
      face3[3] = s13;
      face3[4] = s5;
      face3[5] = s2;
  
      addFace(a, face3);
  
      face4[0] = s12;
      face4[1] = s8;
      face4[2] = s9;
      face4[3] = s13;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // Mirror of the previous layout across x = 0.5. The hexagon at x 0 to 0.66 holds y 0 to 0.5,
    // two cells at x 0.66 to 1 are split at y 0.25, and two cells at x 0 to 0.33 are split at y
    // 0.75. face5 is the hexagon at x 0.33 to 1, y 0.5 to 1. The array sizes 6, 4, 4, 4, 4, 6
    // match layout 1.
    if (pattern == 5) {
      final AnchorPoint[] face0 = new AnchorPoint[6];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[6];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.5f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.75f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.25f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.5f);
      // s11 and s12 both lie on y = 0.5, the line face0 and face5 share; s10 and s13 end the short
      // cuts inside the two side columns.
      final AnchorPoint s10 = addArbitrary(n, 0.66f, 0.25f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.5f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.5f);
      final AnchorPoint s13 = addArbitrary(n, 0.33f, 0.75f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s12;
      face0[4] = s11;
      face0[5] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s8;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s8;
      face2[2] = s9;
      face2[3] = s12;
  
      addFace(a, face2);
  
      face3[0] = s6;
      face3[1] = s11;
      face3[2] = s13;
      face3[3] = s7;
  
      addFace(a, face3);
  
      face4[0] = s7;
      face4[1] = s13;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s11;
      face5[1] = s12;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s5;
      face5[5] = s13;
  
      return build(a, face5, a, n);
    }
    // A square of side 0.66 at (0,0) is surrounded by five cells on a 0.33 and 0.66 grid: two
    // along the x = 1 side and three along the y = 1 side. face5 is the cell at (1,1). face0 has
    // six vertices because s10 and s11, grid corners on its sides, end cuts from the neighbouring
    // cells.
    if (pattern == 6) {
      final AnchorPoint[] face0 = new AnchorPoint[6];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      // Two horizontal points share y = 1 here, s5 at 0.33 and s6 at 0.66, splitting that side
      // into widths 0.33, 0.33 and 0.34.
      final AnchorPoint s4 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.66f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.33f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.66f);
      final AnchorPoint s10 = addArbitrary(n, 0.66f, 0.33f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.66f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.66f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s12;
      face0[4] = s11;
      face0[5] = s7;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s8;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s8;
      face2[2] = s9;
      face2[3] = s12;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s11;
      face3[2] = s5;
      face3[3] = s2;
  
      addFace(a, face3);
  
      // face4 is the middle cell on the y = 1 side and reuses s11 and s12 from face0's edge at y
      // 0.66.
      face4[0] = s11;
      face4[1] = s12;
      face4[2] = s6;
      face4[3] = s5;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s6;
  
      // The held-back face is the corner cell at (1,1), the only face that contains s3.
      return build(a, face5, a, n);
    }
    // Mirror of the previous layout across x = 0.5. The large hexagon, x 0.33 to 1 and y 0 to
    // 0.66, is face2 rather than face0. Two cells fill the x = 0 column for y 0 to 0.66, and three
    // cells fill y 0.66 to 1.
    if (pattern == 7) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[6];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.33f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.66f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.66f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.33f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.66f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.66f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s7;
  
      addFace(a, face0);
  
      face1[0] = s7;
      face1[1] = s10;
      face1[2] = s11;
      face1[3] = s8;
  
      addFace(a, face1);
  
      // face2 returns along x = 0.33 through s11 and s10, which end the cuts between the x = 0
      // cells and the y = 1 row.
      face2[0] = s4;
      face2[1] = s1;
      face2[2] = s9;
      face2[3] = s12;
      face2[4] = s11;
      face2[5] = s10;
  
      addFace(a, face2);
  
      face3[0] = s8;
      face3[1] = s11;
      face3[2] = s5;
      face3[3] = s2;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s12;
      face4[2] = s6;
      face4[3] = s5;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s6;
  
      return build(a, face5, a, n);
    }
    // An L of five cells, three along y = 0 and two more continuing along x = 0, wraps the large
    // face5. face5 holds x 0.33 to 1 and y 0.33 to 1 and lists s11 and s12 as extra points on its
    // sides.
    if (pattern == 8) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[6];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      // s4 and s5 divide the y = 0 side into 0.33, 0.33 and 0.34; s6 on y = 1 is where face4 meets
      // face5.
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.33f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.66f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.33f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.33f);
      final AnchorPoint s11 = addArbitrary(n, 0.66f, 0.33f);
      final AnchorPoint s12 = addArbitrary(n, 0.33f, 0.66f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s7;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s5;
      face1[2] = s11;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s5;
      face2[1] = s1;
      face2[2] = s9;
      face2[3] = s11;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s10;
      face3[2] = s12;
      face3[3] = s8;
  
      addFace(a, face3);
  
      face4[0] = s8;
      face4[1] = s12;
      face4[2] = s6;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s10;
      face5[1] = s11;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s6;
      face5[5] = s12;
  
      // Here the held-back face is the large hexagon, so a holds only the five border cells.
      return build(a, face5, a, n);
    }
    // Three cells run along y = 0, and two more continue the x = 1 column from y 0.33 to 1. The
    // hexagon face3 covers x 0 to 0.66, y 0.33 to 1. Compared with the previous layout the large
    // face is mirrored to the x = 0 side and is no longer the last face.
    if (pattern == 9) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[6];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.33f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.33f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.66f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.33f);
      final AnchorPoint s11 = addArbitrary(n, 0.66f, 0.33f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.66f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s7;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s5;
      face1[2] = s11;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s5;
      face2[1] = s1;
      face2[2] = s8;
      face2[3] = s11;
  
      addFace(a, face2);
  
      // face3 lists s10 and s11 on y = 0.33 and s12 on x = 0.66, so it shares exact points with
      // all five other faces.
      face3[0] = s7;
      face3[1] = s10;
      face3[2] = s11;
      face3[3] = s12;
      face3[4] = s6;
      face3[5] = s2;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s8;
      face4[2] = s9;
      face4[3] = s12;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s6;
  
      return build(a, face5, a, n);
    }
    // Below y 0.75 the square is split at x 0.5. face0 (y 0 to 0.375) and face1 (y 0.375 to 0.75)
    // sit at x 0 to 0.5, and face2 covers x 0.5 to 1. Three cells at 0.33 and 0.66 fill y 0.75 to
    // 1.
    if (pattern == 10) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[6];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.5f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.66f, 1.0f);
      // 0.375 is half of 0.75, so face0 and face1 are both 0.375 high.
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.375f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.75f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.75f);
      final AnchorPoint s10 = addArbitrary(n, 0.5f, 0.375f);
      // s11, s12 and s13 all lie on y = 0.75. s12 at x 0.5 is where the x 0.5 cut meets the row of
      // three, so it appears in face1, face2 and face4.
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.75f);
      final AnchorPoint s12 = addArbitrary(n, 0.5f, 0.75f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.75f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s7;
  
      addFace(a, face0);
  
      face1[0] = s7;
      face1[1] = s10;
      face1[2] = s12;
      face1[3] = s11;
      face1[4] = s8;
  
      addFace(a, face1);
  
      face2[0] = s4;
      face2[1] = s1;
      face2[2] = s9;
      face2[3] = s13;
      face2[4] = s12;
      face2[5] = s10;
  
      addFace(a, face2);
  
      face3[0] = s8;
      face3[1] = s11;
      face3[2] = s5;
      face3[3] = s2;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s12;
      face4[2] = s13;
      face4[3] = s6;
      face4[4] = s5;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s6;
  
      return build(a, face5, a, n);
    }
    // Mirror of the previous layout across x = 0.5. face0 is the hexagon x 0 to 0.5, y 0 to 0.75,
    // and the x 0.5 to 1 part holds face1 and face2, split at y 0.375. The row of three cells from
    // y 0.75 to 1 is the same.
    if (pattern == 11) {
      final AnchorPoint[] face0 = new AnchorPoint[6];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[5];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.5f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.75f);
      // Only the side points differ from the previous layout: the 0.375 point moves from x = 0 to
      // x = 1, while 0.75 stays on both sides.
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.375f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.75f);
      final AnchorPoint s10 = addArbitrary(n, 0.5f, 0.375f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.75f);
      final AnchorPoint s12 = addArbitrary(n, 0.5f, 0.75f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.75f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s12;
      face0[4] = s11;
      face0[5] = s7;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s8;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s8;
      face2[2] = s9;
      face2[3] = s13;
      face2[4] = s12;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s11;
      face3[2] = s5;
      face3[3] = s2;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s12;
      face4[2] = s13;
      face4[3] = s6;
      face4[4] = s5;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s6;
  
      return build(a, face5, a, n);
    }
    // Three cells 0.25 high run across y = 0, split at 0.33 and 0.66. Two cells at x 0 to 0.5 are
    // split at y 0.625, and face5 is a hexagon at x 0.5 to 1 for y 0.25 to 1. 0.625 is the
    // midpoint of 0.25 and 1, so both x = 0 cells are 0.375 high.
    if (pattern == 12) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[5];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[6];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.5f, 1.0f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.25f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.625f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.25f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.25f);
      // s11 at x 0.5 lies inside face1's y = 0.25 edge rather than at a cell corner; it starts the
      // x 0.5 cut that separates face3 and face4 from face5.
      final AnchorPoint s11 = addArbitrary(n, 0.5f, 0.25f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.25f);
      final AnchorPoint s13 = addArbitrary(n, 0.5f, 0.625f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s7;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s5;
      face1[2] = s12;
      face1[3] = s11;
      face1[4] = s10;
  
      addFace(a, face1);
  
      face2[0] = s5;
      face2[1] = s1;
      face2[2] = s9;
      face2[3] = s12;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s10;
      face3[2] = s11;
      face3[3] = s13;
      face3[4] = s8;
  
      addFace(a, face3);
  
      face4[0] = s8;
      face4[1] = s13;
      face4[2] = s6;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s11;
      face5[1] = s12;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s6;
      face5[5] = s13;
  
      return build(a, face5, a, n);
    }
    // Mirror of the previous layout across x = 0.5. The row of three along y = 0 is the same.
    // face3 is a hexagon at x 0 to 0.5, y 0.25 to 1, and face4 and face5 stack at x 0.5 to 1,
    // split at y 0.625.
    if (pattern == 13) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[6];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.5f, 1.0f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.25f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.25f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.625f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.25f);
      final AnchorPoint s11 = addArbitrary(n, 0.5f, 0.25f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.25f);
      final AnchorPoint s13 = addArbitrary(n, 0.5f, 0.625f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s7;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s5;
      face1[2] = s12;
      face1[3] = s11;
      face1[4] = s10;
  
      addFace(a, face1);
  
      face2[0] = s5;
      face2[1] = s1;
      face2[2] = s8;
      face2[3] = s12;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s10;
      face3[2] = s11;
      face3[3] = s13;
      face3[4] = s6;
      face3[5] = s2;
  
      addFace(a, face3);
  
      // face4's y = 0.25 edge holds s12, where face1 and face2 meet, so this rectangle has five
      // vertices.
      face4[0] = s11;
      face4[1] = s12;
      face4[2] = s8;
      face4[3] = s9;
      face4[4] = s13;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s6;
  
      return build(a, face5, a, n);
    }
    // Three cells 0.2 high run along x 0 to 0.33, and the seven-vertex face3 covers x 0.33 to 1, y
    // 0 to 0.6. Two faces below y 0.6 are split at x 0.66. face3 carries s13 on its y = 0.6 edge
    // and s12, s11 and s10 on its x = 0.33 edge, each the end of a neighbouring cut.
    if (pattern == 14) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[7];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 1.0f);
      // 0.2, 0.4 and 0.6 divide the x = 0 side in equal 0.2 steps, and the 0.6 point on x = 1
      // lines up with the last of them.
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.2f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.4f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.6f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.6f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.4f);
      final AnchorPoint s12 = addArbitrary(n, 0.33f, 0.6f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.6f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s10;
      face1[2] = s11;
      face1[3] = s7;
  
      addFace(a, face1);
  
      face2[0] = s7;
      face2[1] = s11;
      face2[2] = s12;
      face2[3] = s8;
  
      addFace(a, face2);
  
      // face3 walks (0.33,0), (1,0), (1,0.6), (0.66,0.6), (0.33,0.6), then back along x = 0.33
      // through 0.4 and 0.2.
      face3[0] = s4;
      face3[1] = s1;
      face3[2] = s9;
      face3[3] = s13;
      face3[4] = s12;
      face3[5] = s11;
      face3[6] = s10;
  
      addFace(a, face3);
  
      face4[0] = s8;
      face4[1] = s12;
      face4[2] = s13;
      face4[3] = s5;
      face4[4] = s2;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // Like the previous layout, but the split below y 0.6 is at x 0.33, so it continues the x =
    // 0.33 line. face4 is x 0 to 0.33, face5 is x 0.33 to 1, and face3 has six vertices because no
    // point sits at x 0.66.
    if (pattern == 15) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[6];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.2f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.4f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.6f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.6f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.4f);
      final AnchorPoint s12 = addArbitrary(n, 0.33f, 0.6f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s10;
      face1[2] = s11;
      face1[3] = s7;
  
      addFace(a, face1);
  
      face2[0] = s7;
      face2[1] = s11;
      face2[2] = s12;
      face2[3] = s8;
  
      addFace(a, face2);
  
      face3[0] = s4;
      face3[1] = s1;
      face3[2] = s9;
      face3[3] = s12;
      face3[4] = s11;
      face3[5] = s10;
  
      addFace(a, face3);
  
      face4[0] = s8;
      face4[1] = s12;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // Mirror of layout 14 across x = 0.5. The seven-vertex face0 covers x 0 to 0.66, y 0 to 0.6,
    // and three cells 0.2 high run along x = 1. Two faces below y 0.6 are split at x 0.33, and the
    // wider one, x 0.33 to 1, is face5.
    if (pattern == 16) {
      final AnchorPoint[] face0 = new AnchorPoint[7];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[5];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      // Integer 0 and 1 widen to the coordinate type, giving the same values as 0.0f and 1.0f in
      // other branches.
      final AnchorPoint s0 = addFixed(n, 0, 0);
      final AnchorPoint s1 = addFixed(n, 1, 0);
      final AnchorPoint s2 = addFixed(n, 0, 1);
      final AnchorPoint s3 = addFixed(n, 1, 1);
      final AnchorPoint s4 = addHorizontal(n, 0.66f, 0);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1);
      final AnchorPoint s6 = addVertical(n, 0, 0.6f);
      final AnchorPoint s7 = addVertical(n, 1, 0.2f);
      final AnchorPoint s8 = addVertical(n, 1, 0.4f);
      final AnchorPoint s9 = addVertical(n, 1, 0.6f);
      final AnchorPoint s10 = addArbitrary(n, 0.66f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.66f, 0.4f);
      final AnchorPoint s12 = addArbitrary(n, 0.33f, 0.6f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.6f);
  
      // face0 runs (0,0), (0.66,0), then along x = 0.66 through y 0.2 and 0.4 to (0.66,0.6), and
      // back along y = 0.6 through (0.33,0.6) to (0,0.6).
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s11;
      face0[4] = s13;
      face0[5] = s12;
      face0[6] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s7;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s7;
      face2[2] = s8;
      face2[3] = s11;
  
      addFace(a, face2);
  
      face3[0] = s11;
      face3[1] = s8;
      face3[2] = s9;
      face3[3] = s13;
  
      addFace(a, face3);
  
      face4[0] = s6;
      face4[1] = s12;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s13;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s5;
  
      return build(a, face5, a, n);
    }
    // Mirror of layout 15 across x = 0.5. The line x = 0.66 runs from side to side. face0 and
    // face4 at x 0 to 0.66 are split at y 0.6. Four cells sit at x 0.66 to 1: three 0.2 high, and
    // face5 from y 0.6 to 1.
    if (pattern == 17) {
      final AnchorPoint[] face0 = new AnchorPoint[6];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.6f);
      final AnchorPoint s7 = addVertical(n, 1.0f, 0.2f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.4f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.6f);
      final AnchorPoint s10 = addArbitrary(n, 0.66f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.66f, 0.4f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.6f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s11;
      face0[4] = s12;
      face0[5] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s7;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s7;
      face2[2] = s8;
      face2[3] = s11;
  
      addFace(a, face2);
  
      face3[0] = s11;
      face3[1] = s8;
      face3[2] = s9;
      face3[3] = s12;
  
      addFace(a, face3);
  
      face4[0] = s6;
      face4[1] = s12;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // Same arrangement and face order as layout 4, with other heights. The x = 0 column holds
    // cells 0.2 and 0.4 high, the hexagons meet at y 0.6 instead of 0.5, and the two x = 1 cells
    // are split at y 0.8.
    if (pattern == 18) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[6];
      final AnchorPoint[] face3 = new AnchorPoint[6];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.2f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.6f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.6f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.8f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.6f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.6f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.8f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s10;
      face1[2] = s11;
      face1[3] = s7;
  
      addFace(a, face1);
  
      face2[0] = s4;
      face2[1] = s1;
      face2[2] = s8;
      face2[3] = s12;
      face2[4] = s11;
      face2[5] = s10;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s11;
      face3[2] = s12;
      face3[3] = s13;
      face3[4] = s5;
      face3[5] = s2;
  
      addFace(a, face3);
  
      // face4 and face5 are both 0.2 high, between y 0.6, 0.8 and 1 at x 0.66 to 1.
      face4[0] = s12;
      face4[1] = s8;
      face4[2] = s9;
      face4[3] = s13;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // The line x = 0.33 runs from side to side. The x = 0 column holds cells at y 0 to 0.2, 0.2 to
    // 0.6, 0.6 to 0.8 and 0.8 to 1. The other column is split at y 0.6 into the pentagons face2 and
    // face5.
    if (pattern == 19) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[5];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[5];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.2f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.6f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.8f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.6f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.6f);
      final AnchorPoint s12 = addArbitrary(n, 0.33f, 0.8f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s10;
      face1[2] = s11;
      face1[3] = s7;
  
      addFace(a, face1);
  
      // face2 has five vertices because s11 and s10, corners of the x = 0 cells, lie on its x =
      // 0.33 edge; s12 at y 0.8 lies outside its y 0 to 0.6 range.
      face2[0] = s4;
      face2[1] = s1;
      face2[2] = s9;
      face2[3] = s11;
      face2[4] = s10;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s11;
      face3[2] = s12;
      face3[3] = s8;
  
      addFace(a, face3);
  
      face4[0] = s8;
      face4[1] = s12;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s11;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
      face5[4] = s12;
  
      return build(a, face5, a, n);
    }
    // Mirror of layout 18 across x = 0.5, in the face order of layout 5. The hexagons are face0 (x
    // 0 to 0.66, y 0 to 0.6) and face5 (x 0.33 to 1, y 0.6 to 1). Two cells at x 0.66 to 1 are
    // split at y 0.2, and two at x 0 to 0.33 are split at y 0.8.
    if (pattern == 20) {
      final AnchorPoint[] face0 = new AnchorPoint[6];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[6];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.6f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.8f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.2f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.6f);
      final AnchorPoint s10 = addArbitrary(n, 0.66f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.6f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.6f);
      final AnchorPoint s13 = addArbitrary(n, 0.33f, 0.8f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s12;
      face0[4] = s11;
      face0[5] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s8;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s8;
      face2[2] = s9;
      face2[3] = s12;
  
      addFace(a, face2);
  
      face3[0] = s6;
      face3[1] = s11;
      face3[2] = s13;
      face3[3] = s7;
  
      addFace(a, face3);
  
      face4[0] = s7;
      face4[1] = s13;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s11;
      face5[1] = s12;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s5;
      face5[5] = s13;
  
      return build(a, face5, a, n);
    }
    // Mirror of layout 19 across x = 0.5. The line x = 0.66 runs side to side, and the x = 1
    // column is cut at y 0.2, 0.6 and 0.8. The x = 0 column is cut only at y 0.6, giving the
    // pentagons face0 and face3.
    if (pattern == 21) {
      final AnchorPoint[] face0 = new AnchorPoint[5];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[5];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.6f);
      final AnchorPoint s7 = addVertical(n, 1.0f, 0.2f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.6f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.8f);
      final AnchorPoint s10 = addArbitrary(n, 0.66f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.66f, 0.6f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.8f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s11;
      face0[4] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s7;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s7;
      face2[2] = s8;
      face2[3] = s11;
  
      addFace(a, face2);
  
      face3[0] = s6;
      face3[1] = s11;
      face3[2] = s12;
      face3[3] = s5;
      face3[4] = s2;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s8;
      face4[2] = s9;
      face4[3] = s12;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // The line x = 0.33 runs side to side. The x = 0 column is cut at y 0.2, 0.4 and 0.8, the
    // other column only at 0.6. Because the cuts do not line up, face3 (y 0.4 to 0.8) carries s12
    // from the right-hand split, and face5 carries s13 from the left-hand one.
    if (pattern == 22) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[6];
      final AnchorPoint[] face3 = new AnchorPoint[5];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[5];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.2f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.4f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.8f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.6f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.4f);
      // s12 at y 0.6 ends no x = 0 cut; it exists for the right-hand split, which ends on the x =
      // 0.33 line.
      final AnchorPoint s12 = addArbitrary(n, 0.33f, 0.6f);
      final AnchorPoint s13 = addArbitrary(n, 0.33f, 0.8f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s10;
      face1[2] = s11;
      face1[3] = s7;
  
      addFace(a, face1);
  
      face2[0] = s4;
      face2[1] = s1;
      face2[2] = s9;
      face2[3] = s12;
      face2[4] = s11;
      face2[5] = s10;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s11;
      face3[2] = s12;
      face3[3] = s13;
      face3[4] = s8;
  
      addFace(a, face3);
  
      face4[0] = s8;
      face4[1] = s13;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
      face5[4] = s13;
  
      return build(a, face5, a, n);
    }
    // Mirror of layout 22 across x = 0.5. The line x = 0.66 runs side to side, the x = 1 column is
    // cut at 0.2, 0.4 and 0.8, and the x = 0 column at 0.6. face4 spans y 0.4 to 0.8 and carries
    // s12 on its x = 0.66 edge.
    if (pattern == 23) {
      final AnchorPoint[] face0 = new AnchorPoint[6];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[5];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
      final AnchorPoint s0 = addFixed(n, 0, 0);
      final AnchorPoint s1 = addFixed(n, 1, 0);
      final AnchorPoint s2 = addFixed(n, 0, 1);
      final AnchorPoint s3 = addFixed(n, 1, 1);
      final AnchorPoint s4 = addHorizontal(n, 0.66f, 0);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 1);
      final AnchorPoint s6 = addVertical(n, 0, 0.6f);
      final AnchorPoint s7 = addVertical(n, 1, 0.2f);
      final AnchorPoint s8 = addVertical(n, 1, 0.4f);
      final AnchorPoint s9 = addVertical(n, 1, 0.8f);
      final AnchorPoint s10 = addArbitrary(n, 0.66f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.66f, 0.4f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.6f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.8f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s11;
      face0[4] = s12;
      face0[5] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s7;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s7;
      face2[2] = s8;
      face2[3] = s11;
  
      addFace(a, face2);
  
      face3[0] = s6;
      face3[1] = s12;
      face3[2] = s13;
      face3[3] = s5;
      face3[4] = s2;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s8;
      face4[2] = s9;
      face4[3] = s13;
      face4[4] = s12;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // A plain three by two grid at x 0.33 and 0.66 and y 0.5, with every face four-sided. The
    // second row is listed from x = 1 back to x = 0, so the last face, face5, is the cell at (0,1)
    // rather than (1,1).
    if (pattern == 24) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      // Twelve points, as in the next layout, the fewest of any branch. No cut ends inside another
      // face's edge, so no face needs extra vertices.
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s7 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.5f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.5f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.5f);
      final AnchorPoint s11 = addArbitrary(n, 0.66f, 0.5f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s8;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s5;
      face1[2] = s11;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s5;
      face2[1] = s1;
      face2[2] = s9;
      face2[3] = s11;
  
      addFace(a, face2);
  
      face3[0] = s11;
      face3[1] = s9;
      face3[2] = s3;
      face3[3] = s7;
  
      addFace(a, face3);
  
      face4[0] = s10;
      face4[1] = s11;
      face4[2] = s7;
      face4[3] = s6;
  
      addFace(a, face4);
  
      face5[0] = s8;
      face5[1] = s10;
      face5[2] = s6;
      face5[3] = s2;
  
      // face5 given here is the (0,1) cell; the (1,1) cell is face3 and is already in a.
      return build(a, face5, a, n);
    }
    // A two by three grid split at x 0.5 and at y 0.33 and 0.66, with faces listed row by row from
    // the x = 0 cell; face5 is the cell at (1,1).
    if (pattern == 25) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.5f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.5f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.33f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.66f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.33f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.66f);
      final AnchorPoint s10 = addArbitrary(n, 0.5f, 0.33f);
      final AnchorPoint s11 = addArbitrary(n, 0.5f, 0.66f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s8;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s6;
      face2[1] = s10;
      face2[2] = s11;
      face2[3] = s7;
  
      addFace(a, face2);
  
      face3[0] = s10;
      face3[1] = s8;
      face3[2] = s9;
      face3[3] = s11;
  
      addFace(a, face3);
  
      face4[0] = s7;
      face4[1] = s11;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s11;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // No point lies on the y = 0 side, so face0 spans the full width from y 0 to 0.45 and goes
    // straight from s0 to s1. Next, x 0.5 splits y 0.45 to 0.75 into two pentagons, and y 0.75 to
    // 1 holds three cells split at 0.33 and 0.66.
    if (pattern == 26) {
      final AnchorPoint[] face0 = new AnchorPoint[5];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[5];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      // s4 and s5 both lie on y = 1, so in this layout s4 is not a point on the y = 0 side as it
      // is in most others.
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.45f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.75f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.45f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.75f);
      final AnchorPoint s10 = addArbitrary(n, 0.5f, 0.45f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.75f);
      final AnchorPoint s12 = addArbitrary(n, 0.5f, 0.75f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.75f);
  
      // face0 is a rectangle with s10 added on its y = 0.45 edge, where face1 and face2 meet.
      face0[0] = s0;
      face0[1] = s1;
      face0[2] = s8;
      face0[3] = s10;
      face0[4] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s10;
      face1[2] = s12;
      face1[3] = s11;
      face1[4] = s7;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s8;
      face2[2] = s9;
      face2[3] = s13;
      face2[4] = s12;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s11;
      face3[2] = s4;
      face3[3] = s2;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s12;
      face4[2] = s13;
      face4[3] = s5;
      face4[4] = s4;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // Two cells across y 0 to 0.3 are split at x 0.5. The full-width face2 covers y 0.3 to 0.75,
    // and three cells lie along y 0.75 to 1. face2 has seven vertices because s11 on one edge and
    // s12 and s13 on the other end neighbouring cuts.
    if (pattern == 27) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[7];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.5f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.3f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.75f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.3f);
      // This layout has four side points, s7 to s10, so s10 at (1,0.75) is a side point, and the
      // interior points start at s11.
      final AnchorPoint s10 = addVertical(n, 1.0f, 0.75f);
      final AnchorPoint s11 = addArbitrary(n, 0.5f, 0.3f);
      final AnchorPoint s12 = addArbitrary(n, 0.33f, 0.75f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.75f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s11;
      face0[3] = s7;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s9;
      face1[3] = s11;
  
      addFace(a, face1);
  
      // face2 goes from s7 along y 0.3 through s11 to s9, along x = 1 to s10, then back along y
      // 0.75 through s13 and s12 to s8.
      face2[0] = s7;
      face2[1] = s11;
      face2[2] = s9;
      face2[3] = s10;
      face2[4] = s13;
      face2[5] = s12;
      face2[6] = s8;
  
      addFace(a, face2);
  
      face3[0] = s8;
      face3[1] = s12;
      face3[2] = s5;
      face3[3] = s2;
  
      addFace(a, face3);
  
      face4[0] = s12;
      face4[1] = s13;
      face4[2] = s6;
      face4[3] = s5;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s10;
      face5[2] = s3;
      face5[3] = s6;
  
      return build(a, face5, a, n);
    }
    // Only one point lies on the y = 0 or y = 1 sides: s4 splits y 0 to 0.3 at x 0.5. A band from
    // y 0.3 to 0.55 holds three cells split at 0.33 and 0.66. face5 spans the full width from 0.55
    // to 1 and goes straight from s3 to s2.
    if (pattern == 28) {
      final AnchorPoint[] face0 = new AnchorPoint[5];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[5];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[6];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.5f, 0.0f);
      final AnchorPoint s5 = addVertical(n, 0.0f, 0.3f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.55f);
      final AnchorPoint s7 = addVertical(n, 1.0f, 0.3f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.55f);
      // s9, s10 and s11 all lie on y = 0.3. face0 carries s9 and face1 carries s11 on that edge,
      // and the two share s10.
      final AnchorPoint s9 = addArbitrary(n, 0.33f, 0.3f);
      final AnchorPoint s10 = addArbitrary(n, 0.5f, 0.3f);
      final AnchorPoint s11 = addArbitrary(n, 0.66f, 0.3f);
      final AnchorPoint s12 = addArbitrary(n, 0.33f, 0.55f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.55f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s9;
      face0[4] = s5;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s7;
      face1[3] = s11;
      face1[4] = s10;
  
      addFace(a, face1);
  
      face2[0] = s5;
      face2[1] = s9;
      face2[2] = s12;
      face2[3] = s6;
  
      addFace(a, face2);
  
      face3[0] = s9;
      face3[1] = s10;
      face3[2] = s11;
      face3[3] = s13;
      face3[4] = s12;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s7;
      face4[2] = s8;
      face4[3] = s13;
  
      addFace(a, face4);
  
      face5[0] = s6;
      face5[1] = s12;
      face5[2] = s13;
      face5[3] = s8;
      face5[4] = s3;
      face5[5] = s2;
  
      // face5 runs s6, s12, s13 and s8 along y 0.55, then s3 and s2, with no vertex between the
      // two corners at y = 1.
      return build(a, face5, a, n);
    }
    // The previous layout flipped across y = 0.5, with other heights. face0 spans the full width
    // from y 0 to 0.45, and a band from y 0.45 to 0.75 holds three cells split at 0.33 and 0.66.
    // From y 0.75 to 1 the square is split at x 0.5 into two pentagons.
    if (pattern == 29) {
      final AnchorPoint[] face0 = new AnchorPoint[6];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[5];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[5];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0.0f, 0.0f);
      final AnchorPoint s1 = addPoint(n, fixed, 1.0f, 0.0f);
      final AnchorPoint s2 = addPoint(n, fixed, 0.0f, 1.0f);
      final AnchorPoint s3 = addPoint(n, fixed, 1.0f, 1.0f);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.5f, 1.0f);
      final AnchorPoint s5 = addPoint(n, vertical, 0.0f, 0.45f);
      final AnchorPoint s6 = addPoint(n, vertical, 0.0f, 0.75f);
      final AnchorPoint s7 = addPoint(n, vertical, 1.0f, 0.45f);
      final AnchorPoint s8 = addPoint(n, vertical, 1.0f, 0.75f);
      // Interior points here are created partly through addPoint with arbitrary and partly through
      // addArbitrary; both sets sit in the band edges at y 0.45 and 0.75.
      final AnchorPoint s9 = addPoint(n, arbitrary, 0.33f, 0.45f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.66f, 0.45f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.75f);
      final AnchorPoint s12 = addArbitrary(n, 0.5f, 0.75f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.75f);
  
      face0[0] = s0;
      face0[1] = s1;
      face0[2] = s7;
      face0[3] = s10;
      face0[4] = s9;
      face0[5] = s5;
  
      addFace(a, face0);
  
      face1[0] = s5;
      face1[1] = s9;
      face1[2] = s11;
      face1[3] = s6;
  
      addFace(a, face1);
  
      face2[0] = s9;
      face2[1] = s10;
      face2[2] = s13;
      face2[3] = s12;
      face2[4] = s11;
  
      addFace(a, face2);
  
      face3[0] = s10;
      face3[1] = s7;
      face3[2] = s8;
      face3[3] = s13;
  
      addFace(a, face3);
  
      face4[0] = s6;
      face4[1] = s11;
      face4[2] = s12;
      face4[3] = s4;
      face4[4] = s2;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s13;
      face5[2] = s8;
      face5[3] = s3;
      face5[4] = s4;
  
      return build(a, face5, a, n);
    }
    // Three cells 0.25 high run along y = 0. A full-width seven-vertex face3 covers y 0.25 to 0.7,
    // and two faces below y 0.7 are split at x 0.5.
    if (pattern == 30) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[7];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0.0f, 0.0f);
      final AnchorPoint s1 = addPoint(n, fixed, 1.0f, 0.0f);
      final AnchorPoint s2 = addPoint(n, fixed, 0.0f, 1.0f);
      final AnchorPoint s3 = addPoint(n, fixed, 1.0f, 1.0f);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.33f, 0.0f);
      final AnchorPoint s5 = addPoint(n, horizontal, 0.66f, 0.0f);
      final AnchorPoint s6 = addPoint(n, horizontal, 0.5f, 1.0f);
      final AnchorPoint s7 = addPoint(n, vertical, 0.0f, 0.25f);
      final AnchorPoint s8 = addPoint(n, vertical, 0.0f, 0.7f);
      final AnchorPoint s9 = addPoint(n, vertical, 1.0f, 0.25f);
      final AnchorPoint s10 = addPoint(n, vertical, 1.0f, 0.7f);
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.33f, 0.25f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.66f, 0.25f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.5f, 0.7f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s11;
      face0[3] = s7;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s5;
      face1[2] = s12;
      face1[3] = s11;
  
      addFace(a, face1);
  
      face2[0] = s5;
      face2[1] = s1;
      face2[2] = s9;
      face2[3] = s12;
  
      addFace(a, face2);
  
      // face3 walks (0,0.25) through s11 and s12 to (1,0.25), along x = 1 to (1,0.7), and back
      // through s13 at x 0.5 to (0,0.7).
      face3[0] = s7;
      face3[1] = s11;
      face3[2] = s12;
      face3[3] = s9;
      face3[4] = s10;
      face3[5] = s13;
      face3[6] = s8;
  
      addFace(a, face3);
  
      face4[0] = s8;
      face4[1] = s13;
      face4[2] = s6;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s10;
      face5[2] = s3;
      face5[3] = s6;
  
      return build(a, face5, a, n);
    }
    // Three cells lie along y 0 to 0.25, split at 0.33 and 0.66. Two faces split at x 0.5 cover y
    // 0.25 to 0.55, and face5 spans the full width from 0.55 to 1 with s13 on its edge. No point
    // lies on the y = 1 side.
    if (pattern == 31) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[5];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[5];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      final AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      final AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      final AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.33f, 0);
      final AnchorPoint s5 = addPoint(n, horizontal, 0.66f, 0);
      final AnchorPoint s6 = addPoint(n, vertical, 0, 0.25f);
      final AnchorPoint s7 = addPoint(n, vertical, 0, 0.55f);
      final AnchorPoint s8 = addPoint(n, vertical, 1, 0.25f);
      final AnchorPoint s9 = addPoint(n, vertical, 1, 0.55f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.33f, 0.25f);
      // s11 at x 0.5 sits on face1's edge between its corners s10 and s12, and starts the x 0.5
      // cut that runs to s13.
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.5f, 0.25f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.66f, 0.25f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.5f, 0.55f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s5;
      face1[2] = s12;
      face1[3] = s11;
      face1[4] = s10;
  
      addFace(a, face1);
  
      face2[0] = s5;
      face2[1] = s1;
      face2[2] = s8;
      face2[3] = s12;
  
      addFace(a, face2);
  
      face3[0] = s6;
      face3[1] = s10;
      face3[2] = s11;
      face3[3] = s13;
      face3[4] = s7;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s12;
      face4[2] = s8;
      face4[3] = s9;
      face4[4] = s13;
  
      addFace(a, face4);
  
      face5[0] = s7;
      face5[1] = s13;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s2;
  
      return build(a, face5, a, n);
    }
    // A 0.33 and 0.66 grid in which some cells merge. face1 spans x 0.33 to 1 in the first row,
    // face2 spans x 0 to 0.66 in the middle row, and face5 spans x 0.33 to 1 in the last row.
    // face0, face3 and face4 are single cells.
    if (pattern == 32) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[6];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[5];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      final AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      final AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      final AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.33f, 0);
      final AnchorPoint s5 = addPoint(n, horizontal, 0.33f, 1);
      final AnchorPoint s6 = addPoint(n, vertical, 0, 0.33f);
      final AnchorPoint s7 = addPoint(n, vertical, 0, 0.66f);
      final AnchorPoint s8 = addPoint(n, vertical, 1, 0.33f);
      final AnchorPoint s9 = addPoint(n, vertical, 1, 0.66f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.33f, 0.33f);
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.66f, 0.33f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.33f, 0.66f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.66f, 0.66f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s8;
      face1[3] = s11;
      face1[4] = s10;
  
      addFace(a, face1);
  
      // face2's extra vertices s10 and s12 are where the x 0.33 cuts from face0/face1 and
      // face4/face5 end on its long edges.
      face2[0] = s6;
      face2[1] = s10;
      face2[2] = s11;
      face2[3] = s13;
      face2[4] = s12;
      face2[5] = s7;
  
      addFace(a, face2);
  
      face3[0] = s11;
      face3[1] = s8;
      face3[2] = s9;
      face3[3] = s13;
  
      addFace(a, face3);
  
      face4[0] = s7;
      face4[1] = s12;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s13;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s5;
  
      return build(a, face5, a, n);
    }
    // Another merged 0.33 and 0.66 grid. face0 spans x 0 to 0.66 in the first row, face3 spans x
    // 0.33 to 1 in the middle row, and face4 spans x 0 to 0.66 in the last row. The other three
    // faces are single cells.
    if (pattern == 33) {
      final AnchorPoint[] face0 = new AnchorPoint[5];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[6];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      final AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      final AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      final AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.66f, 0);
      final AnchorPoint s5 = addPoint(n, horizontal, 0.66f, 1);
      final AnchorPoint s6 = addPoint(n, vertical, 0, 0.33f);
      final AnchorPoint s7 = addPoint(n, vertical, 0, 0.66f);
      final AnchorPoint s8 = addPoint(n, vertical, 1, 0.33f);
      final AnchorPoint s9 = addPoint(n, vertical, 1, 0.66f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.33f, 0.33f);
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.66f, 0.33f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.33f, 0.66f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.66f, 0.66f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s11;
      face0[3] = s10;
      face0[4] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s8;
      face1[3] = s11;
  
      addFace(a, face1);
  
      face2[0] = s6;
      face2[1] = s10;
      face2[2] = s12;
      face2[3] = s7;
  
      addFace(a, face2);
  
      // s11 and s13 on face3's long edges mark where the x 0.66 cuts from the rows on either side
      // end.
      face3[0] = s10;
      face3[1] = s11;
      face3[2] = s8;
      face3[3] = s9;
      face3[4] = s13;
      face3[5] = s12;
  
      addFace(a, face3);
  
      face4[0] = s7;
      face4[1] = s12;
      face4[2] = s13;
      face4[3] = s5;
      face4[4] = s2;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // A grid merged by columns: the x = 0 column is split at y 0.66, the middle column at y 0.33,
    // and the x = 1 column at y 0.66. s10 and s11 sit at y 0.33 with no side point on that line.
    if (pattern == 34) {
      final AnchorPoint[] face0 = new AnchorPoint[5];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[6];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      final AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      final AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      final AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.33f, 0);
      final AnchorPoint s5 = addPoint(n, horizontal, 0.66f, 0);
      final AnchorPoint s6 = addPoint(n, horizontal, 0.33f, 1);
      final AnchorPoint s7 = addPoint(n, horizontal, 0.66f, 1);
      final AnchorPoint s8 = addPoint(n, vertical, 0, 0.66f);
      final AnchorPoint s9 = addPoint(n, vertical, 1, 0.66f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.33f, 0.33f);
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.66f, 0.33f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.33f, 0.66f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.66f, 0.66f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s12;
      face0[4] = s8;
  
      addFace(a, face0);
  
      face1[0] = s8;
      face1[1] = s12;
      face1[2] = s6;
      face1[3] = s2;
  
      addFace(a, face1);
  
      face2[0] = s4;
      face2[1] = s5;
      face2[2] = s11;
      face2[3] = s10;
  
      addFace(a, face2);
  
      // face3 is the middle column from y 0.33 to 1. s13 and s12 are its extra vertices at y 0.66,
      // where the side faces change.
      face3[0] = s10;
      face3[1] = s11;
      face3[2] = s13;
      face3[3] = s7;
      face3[4] = s6;
      face3[5] = s12;
  
      addFace(a, face3);
  
      face4[0] = s5;
      face4[1] = s1;
      face4[2] = s9;
      face4[3] = s13;
      face4[4] = s11;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s7;
  
      return build(a, face5, a, n);
    }
    // The previous layout flipped across y = 0.5. The x = 0 and x = 1 columns are split at y 0.33
    // and the middle column at 0.66, so face2 is the six-vertex middle face for y 0 to 0.66.
    if (pattern == 35) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[6];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[5];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      final AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      final AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      final AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.33f, 0);
      final AnchorPoint s5 = addPoint(n, horizontal, 0.66f, 0);
      final AnchorPoint s6 = addPoint(n, horizontal, 0.33f, 1);
      final AnchorPoint s7 = addPoint(n, horizontal, 0.66f, 1);
      final AnchorPoint s8 = addPoint(n, vertical, 0, 0.33f);
      final AnchorPoint s9 = addPoint(n, vertical, 1, 0.33f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.33f, 0.33f);
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.66f, 0.33f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.33f, 0.66f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.66f, 0.66f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s8;
  
      addFace(a, face0);
  
      face1[0] = s8;
      face1[1] = s10;
      face1[2] = s12;
      face1[3] = s6;
      face1[4] = s2;
  
      addFace(a, face1);
  
      // face2 carries s11 and s10 on its sides at y 0.33, where the side columns' cuts end.
      face2[0] = s4;
      face2[1] = s5;
      face2[2] = s11;
      face2[3] = s13;
      face2[4] = s12;
      face2[5] = s10;
  
      addFace(a, face2);
  
      face3[0] = s12;
      face3[1] = s13;
      face3[2] = s7;
      face3[3] = s6;
  
      addFace(a, face3);
  
      face4[0] = s5;
      face4[1] = s1;
      face4[2] = s9;
      face4[3] = s11;
  
      addFace(a, face4);
  
      face5[0] = s11;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s7;
      face5[4] = s13;
  
      return build(a, face5, a, n);
    }
    // Two cells across y 0 to 0.3 are split at x 0.5. The seven-vertex face2 fills x 0 to 0.7 from
    // y 0.3 to 1, and three cells run along x = 1 at x 0.7 to 1. 0.533 and 0.766 divide y 0.3 to 1
    // into steps of 0.233, 0.233 and 0.234.
    if (pattern == 36) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[7];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      final AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      final AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      final AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.5f, 0);
      // s5 at (0.7,1) is the only point on y = 1; face2 and face5 both close through it along the
      // x = 0.7 line.
      final AnchorPoint s5 = addPoint(n, horizontal, 0.7f, 1);
      final AnchorPoint s6 = addPoint(n, vertical, 0, 0.3f);
      final AnchorPoint s7 = addPoint(n, vertical, 1, 0.3f);
      final AnchorPoint s8 = addPoint(n, vertical, 1, 0.533f);
      final AnchorPoint s9 = addPoint(n, vertical, 1, 0.766f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.5f, 0.3f);
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.7f, 0.3f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.7f, 0.533f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.7f, 0.766f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s7;
      face1[3] = s11;
      face1[4] = s10;
  
      addFace(a, face1);
  
      // face2 has s10 on its y 0.3 edge and s12 and s13 on its x 0.7 edge, the ends of the cuts
      // from neighbouring cells.
      face2[0] = s6;
      face2[1] = s10;
      face2[2] = s11;
      face2[3] = s12;
      face2[4] = s13;
      face2[5] = s5;
      face2[6] = s2;
  
      addFace(a, face2);
  
      face3[0] = s11;
      face3[1] = s7;
      face3[2] = s8;
      face3[3] = s12;
  
      addFace(a, face3);
  
      face4[0] = s12;
      face4[1] = s8;
      face4[2] = s9;
      face4[3] = s13;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // Mirror of the previous layout across x = 0.5. Two cells along y 0 to 0.3 are split at x 0.5,
    // and three cells run along x = 0 at x 0 to 0.3 with the same 0.533 and 0.766 cuts. face5 is a
    // seven-vertex face at x 0.3 to 1, y 0.3 to 1.
    if (pattern == 37) {
      final AnchorPoint[] face0 = new AnchorPoint[5];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[7];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      final AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      final AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      final AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.5f, 0);
      final AnchorPoint s5 = addPoint(n, horizontal, 0.3f, 1);
      final AnchorPoint s6 = addPoint(n, vertical, 0, 0.3f);
      final AnchorPoint s7 = addPoint(n, vertical, 0, 0.533f);
      final AnchorPoint s8 = addPoint(n, vertical, 0, 0.766f);
      final AnchorPoint s9 = addPoint(n, vertical, 1, 0.3f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.3f, 0.3f);
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.5f, 0.3f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.3f, 0.533f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.3f, 0.766f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s11;
      face0[3] = s10;
      face0[4] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s9;
      face1[3] = s11;
  
      addFace(a, face1);
  
      face2[0] = s6;
      face2[1] = s10;
      face2[2] = s12;
      face2[3] = s7;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s12;
      face3[2] = s13;
      face3[3] = s8;
  
      addFace(a, face3);
  
      face4[0] = s8;
      face4[1] = s13;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s10;
      face5[1] = s11;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s5;
      face5[5] = s13;
      face5[6] = s12;
  
      // The held-back face5 is the seven-vertex face, whereas in layout 36 the matching face sits
      // in a as face2.
      return build(a, face5, a, n);
    }
    // Same face order and shapes as layout 16, with 0.7 bounding the column and the band and the
    // lower split at x 0.5. face0 is a seven-vertex face over x 0 to 0.7, y 0 to 0.7, and three
    // cells run along x = 1. 0.233 and 0.466 are one and two thirds of 0.7 cut to three decimals.
    if (pattern == 38) {
      final AnchorPoint[] face0 = new AnchorPoint[7];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[5];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      final AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      final AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      final AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.7f, 0);
      final AnchorPoint s5 = addPoint(n, horizontal, 0.5f, 1);
      final AnchorPoint s6 = addPoint(n, vertical, 0, 0.7f);
      final AnchorPoint s7 = addPoint(n, vertical, 1, 0.233f);
      final AnchorPoint s8 = addPoint(n, vertical, 1, 0.466f);
      final AnchorPoint s9 = addPoint(n, vertical, 1, 0.7f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.7f, 0.233f);
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.7f, 0.466f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.5f, 0.7f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.7f, 0.7f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s11;
      face0[4] = s13;
      face0[5] = s12;
      face0[6] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s7;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s7;
      face2[2] = s8;
      face2[3] = s11;
  
      addFace(a, face2);
  
      face3[0] = s11;
      face3[1] = s8;
      face3[2] = s9;
      face3[3] = s13;
  
      addFace(a, face3);
  
      face4[0] = s6;
      face4[1] = s12;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s13;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s5;
  
      return build(a, face5, a, n);
    }
    // Mirror of the previous layout across x = 0.5. Three cells run along x = 0 at x 0 to 0.3, and
    // the seven-vertex face3 covers x 0.3 to 1, y 0 to 0.7. Two faces below y 0.7 are split at x
    // 0.5.
    if (pattern == 39) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[7];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      final AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      final AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      final AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.3f, 0);
      final AnchorPoint s5 = addPoint(n, horizontal, 0.5f, 1);
      final AnchorPoint s6 = addPoint(n, vertical, 0, 0.233f);
      final AnchorPoint s7 = addPoint(n, vertical, 0, 0.466f);
      final AnchorPoint s8 = addPoint(n, vertical, 0, 0.7f);
      final AnchorPoint s9 = addPoint(n, vertical, 1, 0.7f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.3f, 0.233f);
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.3f, 0.466f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.3f, 0.7f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.5f, 0.7f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s10;
      face1[2] = s11;
      face1[3] = s7;
  
      addFace(a, face1);
  
      face2[0] = s7;
      face2[1] = s11;
      face2[2] = s12;
      face2[3] = s8;
  
      addFace(a, face2);
  
      // face3 walks (0.3,0), (1,0), (1,0.7), then along y 0.7 through (0.5,0.7) to (0.3,0.7), and
      // back along x = 0.3 through 0.466 and 0.233.
      face3[0] = s4;
      face3[1] = s1;
      face3[2] = s9;
      face3[3] = s13;
      face3[4] = s12;
      face3[5] = s11;
      face3[6] = s10;
  
      addFace(a, face3);
  
      face4[0] = s8;
      face4[1] = s12;
      face4[2] = s13;
      face4[3] = s5;
      face4[4] = s2;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // Every value not matched above, including negatives and numbers over 39, reaches this call,
    // so an unknown pattern is not rejected here and yields the same layout as 0.
    return createOffsetLayout();
  }

    // ---- the members formerly in AdUtils.7.java ----
/*
 * Builds preset tilings of the unit square in three forms: SurfacePatch meshes of ControlPoint
 * quads, ListPair sets of CornerClip cells made from SideBound entries, and ListPair layouts of
 * AnchorPoint polygons. Each factory method makes fresh lists, registers every vertex in its point
 * list, connects cells through shared vertex objects and returns the bundle, keeping nothing
 * between calls. The only shared state is the static id cache behind getCachedIds.
 */
    /**
     * Null until getCachedIds fills it; being public, it can be replaced from outside, and
     * getCachedIds then returns whatever is stored.
     */
    public static ArrayList cachedIds = null;

    /**
     * Two quads stacked along y = 0.5: the four corners plus left (0, 0.5) and right (1, 0.5) give
     * six points, and the quads share the left–right midline.
     */
    public static SurfacePatch createSplitQuads() {
        ArrayList pointList = new ArrayList();
        ControlPoint p1 = VertexFactory.addControlPoint(pointList, 0.0f, 0.0f);
        ControlPoint topRight = VertexFactory.addControlPoint(pointList, 1.0f, 0.0f);
        ControlPoint bottomLeft = VertexFactory.addControlPoint(pointList, 0.0f, 1.0f);
        ControlPoint bottomRight = VertexFactory.addControlPoint(pointList, 1.0f, 1.0f);
        ControlPoint left = VertexFactory.addControlPoint(pointList, 0.0f, 0.5f);
        ControlPoint right = VertexFactory.addControlPoint(pointList, 1.0f, 0.5f);
        ArrayList topEdges = new ArrayList();
        // Java evaluates a nested call before the call that takes its result, so edges are added
        // to topEdges in the order top, bottom, left side, right side, then the midline. The list
        // each call returns becomes the next call's accumulator and finally receives the quads.
        VertexFactory.addLink(topEdges, p1, topRight, new ArrayList());
        ArrayList innerEdges = PathRenderer.addEdgeWithPoint(topEdges, p1, bottomLeft,
                PathRenderer.addEdgeWithPoint(topEdges, bottomLeft, bottomRight, new ArrayList(), left), right);
        ArrayList quads = ChainBuilder.appendLink(topEdges, left, right,
                ChainBuilder.appendEdge(topEdges, topRight, bottomRight, innerEdges));

        // Both quads list corners top-left, top-right, bottom-right, bottom-left, so the shared
        // midline runs right-to-left in the upper quad and left-to-right in the lower.
        Quad q = new Quad(p1, topRight, right, left);
        quads.add(q);
        q = new Quad(left, right, bottomRight, bottomLeft);
        quads.add(q);

        return new SurfacePatch(quads, pointList, topEdges);

    }

    /**
     * One clip cell from four bounds at the side midpoints; addBound's first argument is 2 for the
     * left and right pair and 1 for the top and bottom pair.
     */
    public static ListPair createSimpleQuad() {
        ArrayList points = new ArrayList();
        ArrayList clips = new ArrayList();
        SideBound left = BoundFactory.addBound(points, 2, 0.0f, 0.5f);
        SideBound right = BoundFactory.addBound(points, 2, 1.0f, 0.5f);
        SideBound n1 = BoundFactory.addBound(points, 1, 0.5f, 0.0f);
        SideBound n2 = BoundFactory.addBound(points, 1, 0.5f, 1.0f);
        // Slot order is left (0, 0.5), top (0.5, 0), right (1, 0.5), bottom (0.5, 1).
        CornerClip c = new CornerClip(left, n1, right, n2);
        clips.add(c);
        return new ListPair(clips, points);
    }

    /**
     * Six quads on thirds: three across the band y 0 to 0.33, two stacked in the column x 0 to
     * 0.33, and one cell spanning x and y 0.33 to 1. Areas check: 0.33 + 0.33 × 0.67 + 0.67 × 0.67
     * ≈ 1, so nothing is left uncovered.
     */
    public static SurfacePatch createGridQuads() {
        ArrayList pointList = new ArrayList();
        ControlPoint topLeft = VertexFactory.addControlPoint(pointList, 0.0f, 0.0f);
        ControlPoint topRight = VertexFactory.addControlPoint(pointList, 1.0f, 0.0f);
        ControlPoint bottomLeft = VertexFactory.addControlPoint(pointList, 0.0f, 1.0f);
        ControlPoint bottomRight = VertexFactory.addControlPoint(pointList, 1.0f, 1.0f);
        ControlPoint topMid1 = VertexFactory.addControlPoint(pointList, 0.33f, 0.0f);
        ControlPoint topMid2 = VertexFactory.addControlPoint(pointList, 0.67f, 0.0f);
        ControlPoint bottomMid1 = VertexFactory.addControlPoint(pointList, 0.33f, 1.0f);
        ControlPoint mid1 = VertexFactory.addControlPoint(pointList, 0.0f, 0.33f);
        ControlPoint mid2 = VertexFactory.addControlPoint(pointList, 0.0f, 0.67f);
        ControlPoint mid3 = VertexFactory.addControlPoint(pointList, 1.0f, 0.33f);
        ControlPoint mid4 = VertexFactory.addControlPoint(pointList, 0.33f, 0.33f);
        ControlPoint mid5 = VertexFactory.addControlPoint(pointList, 0.67f, 0.33f);
        ControlPoint floor = VertexFactory.addControlPoint(pointList, 0.33f, 0.67f);

        ArrayList outerEdges = new ArrayList();
        // Points are appended by hand to each returned list between builder calls (bottomMid1,
        // mid2, mid5, floor); this order fixes the order of outerEdges and of the list that later
        // also gets the quads.
        ArrayList topSide = ChainBuilder.startChain(outerEdges, topMid1, topMid2, topLeft, topRight);
        topSide.add(bottomMid1);
        ArrayList innerEdges = PathRenderer.addEdgeWithPoint(outerEdges, bottomLeft, bottomRight, topSide, mid1);
        innerEdges.add(mid2);
        innerEdges = PathRenderer.addEdgeWithPoint(outerEdges, topRight, bottomRight,
                PathRenderer.addEdgeWithPoint(outerEdges, topLeft, bottomLeft, innerEdges, mid3), mid4);
        innerEdges.add(mid5);
        innerEdges = PathRenderer.addSegmentWithPoint(outerEdges, mid2, floor,
                ChainBuilder.appendLink(outerEdges, mid1, mid3, innerEdges),
                mid4);
        innerEdges.add(floor);

        ArrayList quads = ChainBuilder.appendSegment(outerEdges, topMid2, mid5,
                ChainBuilder.appendSegment(outerEdges, topMid1, bottomMid1,
                        innerEdges));

        // Neighbouring quads hold the same ControlPoint objects on their common edge, e.g. the
        // first two top cells share topMid1 and mid4.
        Quad q = new Quad(topLeft, topMid1, mid4, mid1);
        quads.add(q);
        q = new Quad(topMid1, topMid2, mid5, mid4);
        quads.add(q);
        q = new Quad(topMid2, topRight, mid3, mid5);
        quads.add(q);
        q = new Quad(mid1, mid4, floor, mid2);
        quads.add(q);
        q = new Quad(mid2, floor, bottomMid1, bottomLeft);
        quads.add(q);
        q = new Quad(mid4, mid3, bottomRight, bottomMid1);
        quads.add(q);
        return new SurfacePatch(quads, pointList, outerEdges);
    }

    /**
     * Five clip cells from eight bounds; the four kind-0 bounds, each with -1 in one coordinate,
     * are reused by several cells.
     */
    public static ListPair createTriangleSet() {
        ArrayList points = new ArrayList();
        ArrayList clips = new ArrayList();

        SideBound left = BoundFactory.addBound(points, 0, 0.0f, -1.0f);
        SideBound farLeft = BoundFactory.addBound(points, 0, -1.0f, 0.0f);
        SideBound right = BoundFactory.addBound(points, 0, 1.0f, -1.0f);
        SideBound farRight = BoundFactory.addBound(points, 0, -1.0f, 1.0f);
        // n1's x and n4's y come from PathRenderer.combine with one literal in its second and
        // fourth places (0.65, 0.6); n3's x and n2's y are those literals written out.
        SideBound n1 = BoundFactory.addBound(points, 1, PathRenderer.combine(1, 0.65f, 0.5f, 0.65f), 0.3f);
        SideBound n2 = BoundFactory.addBound(points, 1, 0.5f, 0.6f);
        SideBound n3 = BoundFactory.addBound(points, 2, 0.65f, 0.3f);
        SideBound n4 = BoundFactory.addBound(points, 2, 0.5f, PathRenderer.combine(1, 0.6f, 0.5f, 0.6f));

        CornerClip c;

        // Cells share bound objects rather than copies: n2 appears in four cells, n3 in three.
        c = new CornerClip(left, farLeft, n3, n2);
        clips.add(c);
        c = new CornerClip(n3, farLeft, right, n1);
        clips.add(c);
        c = new CornerClip(n3, n1, right, n2);
        clips.add(c);
        c = new CornerClip(left, n2, n4, farRight);
        clips.add(c);
        c = new CornerClip(n4, n2, right, farRight);
        clips.add(c);

        return new ListPair(clips, points);
    }

    /**
     * Six anchor polygons, arrays side4 to side9, symmetric about the centre: mapping (x, y) to (1
     * − x, 1 − y) sends (0.4, 0) to (0.6, 1), (0, 0.225) to (1, 0.775) and (0.4, 0.45) to (0.6,
     * 0.55), so side9 maps onto side4, side8 onto side5 and side7 onto side6.
     */
    public static ListPair createOffsetLayout() {
        AnchorPoint[] side4 = new AnchorPoint[4];
        AnchorPoint[] side5 = new AnchorPoint[4];
        AnchorPoint[] side6 = new AnchorPoint[6];
        AnchorPoint[] side7 = new AnchorPoint[6];
        AnchorPoint[] side8 = new AnchorPoint[4];
        AnchorPoint[] side9 = new AnchorPoint[4];
        ArrayList points = new ArrayList();
        ArrayList edges = new ArrayList();
        // Mode follows position: corners FIXED, anchors on the top or bottom side HORIZONTAL, on
        // the left or right side VERTICAL, interior ones ARBITRARY.
        side9[0] = VertexFactory.addAnchor(points, AnchorMode.FIXED, 0.0f, 0.0f);
        AnchorPoint topRight = VertexFactory.addAnchor(points, AnchorMode.FIXED, 1.0f, 0.0f);
        AnchorPoint bottomLeft = VertexFactory.addAnchor(points, AnchorMode.FIXED, 0.0f, 1.0f);
        AnchorPoint bottomRight = VertexFactory.addAnchor(points, AnchorMode.FIXED, 1.0f, 1.0f);
        AnchorPoint cornerTopMid = side9[1] = VertexFactory.addAnchor(points, AnchorMode.HORIZONTAL, 0.4f, 0.0f);
        AnchorPoint floorBottomMid = VertexFactory.addAnchor(points, AnchorMode.HORIZONTAL, 0.6f, 1.0f);
        AnchorPoint cornerTopLeft = VertexFactory.addAnchor(points, AnchorMode.VERTICAL, 0.0f, 0.225f);
        AnchorPoint cornerMidLeft = VertexFactory.addAnchor(points, AnchorMode.VERTICAL, 0.0f, 0.45f);
        AnchorPoint floorMidRight = VertexFactory.addAnchor(points, AnchorMode.VERTICAL, 1.0f, 0.55f);
        AnchorPoint cornerBottomRight = VertexFactory.addAnchor(points, AnchorMode.VERTICAL, 1.0f, 0.775f);
        AnchorPoint cornerTopRight = VertexFactory.addAnchor(points, AnchorMode.ARBITRARY, 0.4f, 0.225f);
        side9[2] = cornerTopRight;
        side9[3] = cornerTopLeft;
        AnchorPoint cornerBottomLeft = VertexFactory.addAnchor(points, AnchorMode.ARBITRARY, 0.4f, 0.45f);
        AnchorPoint floorTopRight = VertexFactory.addAnchor(points, AnchorMode.ARBITRARY, 0.6f, 0.55f);
        AnchorPoint floorBottomLeft = VertexFactory.addAnchor(points, AnchorMode.ARBITRARY, 0.6f, 0.775f);
        side8[0] = cornerTopLeft;
        side8[1] = cornerTopRight;
        side8[2] = cornerBottomLeft;
        side8[3] = cornerMidLeft;

        // Polygons reach edges in the order side9, side8, side7, side6, side5; side5 is filled
        // before side6 is added but added after it.
        VertexFactory.addPolygon(edges, side9);
        VertexFactory.addPolygon(edges, side8);
        side7[0] = cornerTopMid;
        side7[1] = topRight;
        side7[2] = floorMidRight;
        side7[3] = floorTopRight;
        side7[4] = cornerBottomLeft;
        side7[5] = cornerTopRight;
        VertexFactory.addPolygon(edges, side7);
        side6[0] = cornerMidLeft;
        side6[1] = cornerBottomLeft;
        side6[2] = floorTopRight;
        side6[3] = floorBottomLeft;
        side6[4] = floorBottomMid;
        side6[5] = bottomLeft;
        side5[0] = floorTopRight;
        side5[1] = floorMidRight;
        side5[2] = cornerBottomRight;
        side5[3] = floorBottomLeft;
        VertexFactory.addPolygon(edges, side6);
        side4[0] = floorBottomLeft;
        side4[1] = cornerBottomRight;
        side4[2] = bottomRight;
        side4[3] = floorBottomMid;
        VertexFactory.addPolygon(edges, side5);

        // side4 skips addPolygon and goes to buildLayout with the edge list, passed in two slots,
        // and the point list, as bottomStrip does in createBandShape.
        return PathRenderer.buildLayout(edges, side4, edges, points);
    }

    /**
     * Nine clip cells in three bands of three, reusing createTriangleSet's kind-0 bounds: the top
     * band takes farLeft second and centerTL fourth, the bottom band midRight second and farRight
     * fourth.
     */
    public static ListPair createDividedTriangles() {
        ArrayList points = new ArrayList();
        ArrayList clips = new ArrayList();

        SideBound left = BoundFactory.addBound(points, 0, 0.0f, -1.0f);
        SideBound farLeft = BoundFactory.addBound(points, 0, -1.0f, 0.0f);
        SideBound right = BoundFactory.addBound(points, 0, 1.0f, -1.0f);
        SideBound farRight = BoundFactory.addBound(points, 0, -1.0f, 1.0f);

        SideBound centerTL = BoundFactory.addBound(points, 1, 0.5f, 0.25f);
        SideBound midLeft = BoundFactory.addBound(points, 1, PathRenderer.combine(1, 0.67f, 0.5f, 0.67f), 0.5f);
        SideBound midRight = BoundFactory.addBound(points, 1, 0.5f, 0.75f);

        SideBound topLeft = BoundFactory.addBound(points, 2, 0.33f, 0.125f);
        SideBound topRight = BoundFactory.addBound(points, 2, 0.67f, 0.125f);
        SideBound cBottomR = BoundFactory.addBound(points, 2, 0.67f, 0.5f);
        // Computed once so cBottomL and cBottomRight get exactly the same y.
        float bottomY = PathRenderer.combine(1, 0.75f, 0.5f, 0.75f);
        SideBound cBottomL = BoundFactory.addBound(points, 2, 0.33f, bottomY);
        SideBound cBottomRight = BoundFactory.addBound(points, 2, 0.67f, bottomY);

        CornerClip c;
        c = new CornerClip(left, farLeft, topLeft, centerTL);
        clips.add(c);
        c = new CornerClip(topLeft, farLeft, topRight, centerTL);
        clips.add(c);
        c = new CornerClip(topRight, farLeft, right, centerTL);
        clips.add(c);
        c = new CornerClip(left, centerTL, cBottomR, midRight);
        clips.add(c);
        c = new CornerClip(cBottomR, centerTL, right, midLeft);
        clips.add(c);
        c = new CornerClip(cBottomR, midLeft, right, midRight);
        clips.add(c);
        c = new CornerClip(left, midRight, cBottomL, farRight);
        clips.add(c);
        c = new CornerClip(cBottomL, midRight, cBottomRight, farRight);
        clips.add(c);
        c = new CornerClip(cBottomRight, midRight, right, farRight);
        clips.add(c);
        return new ListPair(clips, points);

    }

    /**
     * Two bands split at y = 0.5, sharing the yMid (0, 0.5) and xMid (1, 0.5) objects along their
     * common edge.
     */
    public static ListPair createBandShape() {
        AnchorPoint[] bottomStrip = new AnchorPoint[4];
        AnchorPoint[] topStrip = new AnchorPoint[4];
        ArrayList anchorSet = new ArrayList();
        ArrayList connectorSet = new ArrayList();
        AnchorPoint topLeft = VertexFactory.addAnchor(anchorSet, AnchorMode.FIXED, 0.0f, 0.0f);
        topStrip[0] = topLeft;
        AnchorPoint topRight = VertexFactory.addAnchor(anchorSet, AnchorMode.FIXED, 1.0f, 0.0f);
        topStrip[1] = topRight;
        AnchorPoint bottomLeft = VertexFactory.addAnchor(anchorSet, AnchorMode.FIXED, 0.0f, 1.0f);
        AnchorPoint bottomRight = VertexFactory.addAnchor(anchorSet, AnchorMode.FIXED, 1.0f, 1.0f);
        AnchorPoint yMid = VertexFactory.addAnchor(anchorSet, AnchorMode.VERTICAL, 0.0f, 0.5f);
        AnchorPoint xMid = VertexFactory.addAnchor(anchorSet, AnchorMode.VERTICAL, 1.0f, 0.5f);
        // The strips walk the shared edge in opposite directions: topStrip from xMid to yMid,
        // bottomStrip from yMid to xMid.
        bottomStrip[0] = yMid;
        bottomStrip[1] = xMid;
        bottomStrip[2] = bottomRight;
        bottomStrip[3] = bottomLeft;
        topStrip[2] = xMid;
        topStrip[3] = yMid;

        VertexFactory.addPolygon(connectorSet, topStrip);
        return PathRenderer.buildLayout(connectorSet, bottomStrip, connectorSet, anchorSet);
    }

    /**
     * On first use, with cachedIds null, the six literal ids are turned into a list by
     * CollectionsKt.arrayListOf and stored, so later calls return that same list object.
     */
    static public ArrayList getCachedIds() {
        ArrayList result = AdUtils.cachedIds;
        if (AdUtils.cachedIds == null) {
            result = CollectionsKt.arrayListOf(new Integer[]{
                    100, 101, 102, 200, 201, 202});
        }
        // Once the cache is filled this writes back the value just read, so it changes nothing.
        AdUtils.cachedIds = result;
        return result;
    }


    // ---- the members formerly in AdUtils.8.java ----
/*
 * Turns two integer selectors into a ListPair that describes a unit square cut into regions,
 * either by building the geometry here or by handing the request to another builder. Each shape
 * built here gets a fresh vertex list and link list. VertexFactory creates anchor points at
 * fractional coordinates, zero or more regions are registered with addFace, and one remaining
 * region is passed as the outline array to PathRenderer.build, whose result is returned. No state
 * is kept between calls, so calls are independent and can come in any order. Unknown selectors end
 * in a fallback builder or in a ListPair of two nulls.
 */
/**
 * Declared abstract but holding only a static factory, so callers reach createShape through the
 * class name. The keyword blocks direct instantiation with new but does not stop a subclass from
 * being written.
 */
	// Builds the preset shape for the given kind and variant.
	public static ListPair createShape(int pressetIndex, int pressetNumber) {
		// The outer switch picks a family by pressetIndex, and every branch returns, so no case
		// falls through into the next. Families 3 to 8 are delegated whole. Families 1, 2 and 9
		// are built here, with pressetNumber choosing the variant. Example: createShape(9, 12)
		// builds the three-by-three grid below, while createShape(10, 12) reaches the outer
		// default and gets the null pair. If a new inner case ever lacked a return, Java would
		// fall through into the next outer case.
		switch(pressetIndex) {
			case 0:
				// Family 0 yields no geometry: both parts of the pair are null. That is the same
				// result as an unrecognised family at the outer default, so a caller cannot tell
				// the two apart from the return value and must cope with null in both halves.
				return new ListPair(null, null);
			case 1:
				// Variant 1 of family 1 is a full-width band bounded by four side-edge points at
				// heights 0.15 and 0.85. It covers the middle 0.7 of the height (0.85 minus 0.15).
				// No call here receives linkList before build, so it reaches build as a freshly
				// created empty list and the outline is the only region. In this method
				// addVerticalPoint is only ever given points whose first coordinate is 0 or 1.
				if (pressetNumber == 1) {
					// Both lists are raw ArrayList instances made just for this branch. Every
					// inline branch makes its own pair, so no list is shared between two calls or
					// between two presets.
					ArrayList vertexList = new ArrayList<>();
					ArrayList linkList = new ArrayList<>();
					// The outline holds the very AnchorPoint objects returned by the helpers,
					// which were created with vertexList. It references those points rather than
					// repeating their coordinates.
					AnchorPoint[] outline = {
						VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.15F),
						VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.15F),
						VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.85F),
						VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.85F)
					};
					// linkList is passed as both the first and the third argument of build; every
					// inline branch in this method does the same. The outline runs clockwise in a
					// frame where the second coordinate grows downward: from (0, 0.15) across to
					// (1, 0.15), down to (1, 0.85), and back to (0, 0.85).
					return PathRenderer.build(linkList, outline, linkList, vertexList);
				}
				// Variant 2 is the band turned on its side. The fractions 0.15 and 0.85 now apply
				// to the first coordinate, which gives a column 0.7 wide that spans the full
				// height. Its points lie on the top and bottom edges, and addHorizontalPoint is
				// used for exactly that kind of point throughout this method, just as variant 1
				// used addVerticalPoint for side-edge points.
				if (pressetNumber == 2) {
					ArrayList vertexList = new ArrayList<>();
					ArrayList linkList = new ArrayList<>();
					AnchorPoint[] outline = {
						VertexFactory.addHorizontalPoint(vertexList, 0.15F, 0.0F),
						VertexFactory.addHorizontalPoint(vertexList, 0.85F, 0.0F),
						VertexFactory.addHorizontalPoint(vertexList, 0.85F, 1.0F),
						VertexFactory.addHorizontalPoint(vertexList, 0.15F, 1.0F)
					};
					return PathRenderer.build(linkList, outline, linkList, vertexList);
				}
				// Every other variant of family 1, including 0 and negative numbers, is delegated
				// to CompatUtils.buildSquareShape. Only the values 1 and 2 get the bands built
				// above.
				return CompatUtils.buildSquareShape();
			case 2:
				// In variants 1 to 9, family 2 splits the unit square into exactly two regions:
				// one goes through addFace and the complementary region becomes the outline passed
				// to build. Variant 0 and every value outside 1 to 9 go to createBandShape. A new
				// variant therefore needs its own case ahead of the default, or its number quietly
				// produces that band shape.
				switch(pressetNumber) {
					case 0:
						return createBandShape();
					case 1:{
						// A zigzag divider across the square. The top region runs from the top
						// corners down to a line of points that alternate between heights 0.47 and
						// 0.53 every 0.125 across, starting and ending at 0.53 on the side edges.
						// That makes eight segments, each rising or falling 0.06. Example: left53
						// at (0, 0.53) goes to wave1 at (0.125, 0.47).
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// The corners come from addFixedPoint in every inline branch that uses it,
						// and that helper only ever receives (0, 0), (1, 0), (0, 1) and (1, 1).
						// Edge points use the vertical or horizontal helper and interior points
						// use addFreePoint, so the helper follows from where a point sits.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						// left53 and right53 sit on the side edges and fix both ends of the zigzag
						// at 0.53, the same height as wave2, wave4 and wave6. With the odd waves
						// at 0.47, the pattern is mirror-symmetric about x 0.5: for example wave1
						// at 0.125 and wave7 at 0.875 both sit at 0.47.
						AnchorPoint left53 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.53F);
						AnchorPoint right53 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.53F);
						// The wave points are interior, hence addFreePoint. The face and the
						// outline both reference these same seven objects, so the two regions
						// share the zigzag edge point for point rather than holding separate
						// coordinates.
						AnchorPoint wave1 = VertexFactory.addFreePoint(vertexList, 0.125F, 0.47F);
						AnchorPoint wave2 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.53F);
						AnchorPoint wave3 = VertexFactory.addFreePoint(vertexList, 0.375F, 0.47F);
						AnchorPoint wave4 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.53F);
						AnchorPoint wave5 = VertexFactory.addFreePoint(vertexList, 0.625F, 0.47F);
						AnchorPoint wave6 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.53F);
						AnchorPoint wave7 = VertexFactory.addFreePoint(vertexList, 0.875F, 0.47F);
						// The top face walks the zigzag from right to left, wave7 down to wave1,
						// while the outline below walks it from left to right. The shared edge is
						// therefore traversed in opposite directions, and both polygons keep the
						// same clockwise turn in a y-down frame. Reversing either sequence would
						// flip that polygon's winding relative to its neighbour.
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, topRight, right53, wave7, wave6, wave5, wave4, wave3, wave2, wave1, left53});
						// The outline is the region below the zigzag: eleven points from left53
						// along the wave to right53 and around the bottom corners. topLeft and
						// topRight appear only in the face, and bottomLeft and bottomRight only
						// here.
						AnchorPoint[] outline = {left53, wave1, wave2, wave3, wave4, wave5, wave6, wave7, right53, bottomRight, bottomLeft};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 2:{
						// A slanted straight cut from (0, 0.66) on the left edge to (1, 0.33) on
						// the right edge. The upper quadrilateral is the face and the lower one is
						// the outline. The cut's height changes by 0.33 across the width, so the
						// upper region is 0.66 tall at the left but only 0.33 tall at the right,
						// and the lower region the reverse.
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						// left66 and right33 are the cut's two ends. Both lie on a side edge, so
						// both use addVerticalPoint, and they are the only points the face and the
						// outline have in common.
						AnchorPoint left66 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.66F);
						AnchorPoint right33 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.33F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, topRight, right33, left66});
						AnchorPoint[] outline = {left66, right33, bottomRight, bottomLeft};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 3:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// A vertical split at half width. The face is the left half, from topLeft
						// to top50 and down to bottom50, and the outline is the right half; each
						// is 0.5 wide. top50 and bottom50 sit on the top and bottom edges and are
						// shared by both polygons.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 0.0F);
						AnchorPoint bottom50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 1.0F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top50, bottom50, bottomLeft});
						AnchorPoint[] outline = {top50, topRight, bottomRight, bottom50};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 4:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// The zigzag of variant 1 turned sideways. The divider runs from (0.53, 0)
						// to (0.53, 1), with its points alternating between first coordinates 0.47
						// and 0.53 at steps of 0.125 down the square. The face is the left part
						// and lists the wave from top to bottom; the outline lists it from bottom
						// to top, wave7 back to wave1.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						// top53 and bottom53 are the divider's ends on the top and bottom edges.
						// At first coordinate 0.53 they line up with wave2, wave4 and wave6, while
						// the odd-numbered wave points swing to 0.47.
						AnchorPoint top53 = VertexFactory.addHorizontalPoint(vertexList, 0.53F, 0.0F);
						AnchorPoint bottom53 = VertexFactory.addHorizontalPoint(vertexList, 0.53F, 1.0F);
						AnchorPoint wave1 = VertexFactory.addFreePoint(vertexList, 0.47F, 0.125F);
						AnchorPoint wave2 = VertexFactory.addFreePoint(vertexList, 0.53F, 0.25F);
						AnchorPoint wave3 = VertexFactory.addFreePoint(vertexList, 0.47F, 0.375F);
						AnchorPoint wave4 = VertexFactory.addFreePoint(vertexList, 0.53F, 0.5F);
						AnchorPoint wave5 = VertexFactory.addFreePoint(vertexList, 0.47F, 0.625F);
						AnchorPoint wave6 = VertexFactory.addFreePoint(vertexList, 0.53F, 0.75F);
						AnchorPoint wave7 = VertexFactory.addFreePoint(vertexList, 0.47F, 0.875F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top53, wave1, wave2, wave3, wave4, wave5, wave6, wave7, bottom53, bottomLeft});
						AnchorPoint[] outline = {top53, topRight, bottomRight, bottom53, wave7, wave6, wave5, wave4, wave3, wave2, wave1};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 5:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// A slanted cut between two points on the top and bottom edges, from
						// (0.66, 0) down to (0.33, 1). The left face is 0.66 wide at the top but
						// only 0.33 at the bottom, and the outline covers the rest on the right,
						// 0.34 wide at the top and 0.67 at the bottom.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top66, bottom33, bottomLeft});
						AnchorPoint[] outline = {top66, topRight, bottomRight, bottom33};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 6:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// An L-shaped face wrapped around a corner square. The outline is the
						// block from (0.66, 0.66) to the bottom-right corner, 0.34 on each side,
						// and the face is everything else: six points, including the interior
						// corner.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint right66 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.66F);
						// inner66x66 is the only interior point. At it the face turns from heading
						// left along y 0.66 (from right66) to heading down x 0.66 (to bottom66),
						// and the outline starts its walk there.
						AnchorPoint inner66x66 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.66F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, topRight, right66, inner66x66, bottom66, bottomLeft});
						AnchorPoint[] outline = {inner66x66, right66, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 7:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// The mirror of variant 6 across the vertical axis. The outline is the
						// bottom-left block from (0, 0.66) to (0.33, 1), 0.33 wide and 0.34 tall.
						// The face is the L-shape running from topLeft round through bottomRight,
						// bottom33, the interior corner inner33x66 and left66.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint left66 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.66F);
						AnchorPoint inner33x66 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.66F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, topRight, bottomRight, bottom33, inner33x66, left66});
						AnchorPoint[] outline = {left66, inner33x66, bottom33, bottomLeft};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 8:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Here the outline is the top-left block, 0 to 0.33 both ways, and the
						// face is the L-shape. The face list starts at top33 rather than a corner
						// because topLeft belongs only to the outline. It still winds clockwise:
						// top33, topRight, bottomRight, bottomLeft, up to left33 and in to
						// inner33x33.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint left33 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.33F);
						AnchorPoint inner33x33 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.33F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, topRight, bottomRight, bottomLeft, left33, inner33x33});
						AnchorPoint[] outline = {topLeft, top33, inner33x33, left33};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 9:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// The last corner variant. The outline is the top-right block from (0.66,
						// 0) to (1, 0.33). The face wraps around it from topLeft along the top
						// edge to top66, in to inner66x33, out to right33, and down the right side
						// to the bottom corners.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint right33 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.33F);
						AnchorPoint inner66x33 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.33F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top66, inner66x33, right33, bottomRight, bottomLeft});
						AnchorPoint[] outline = {top66, topRight, right33, inner66x33};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					default:
						return createBandShape();
				}
			case 3:
				// Families 3 and 7 go to VertexFactory and families 4 and 8 to MathUtil, each
				// receiving pressetNumber unchanged. This method does not check the variant number
				// for these families; whatever those builders return for any number reaches the
				// caller as is.
				return VertexFactory.createKindThreeShape(pressetNumber);
			case 4:
				return MathUtil.createKindFourShape(pressetNumber);
			case 5:
				// Family 5 goes to CompatUtils.createPreset and family 6 to createPattern. As with
				// the other delegated families, nothing here validates pressetNumber or alters the
				// result.
				return CompatUtils.createPreset(pressetNumber);
			case 6:
				return createPattern(pressetNumber);
			case 7:
				return VertexFactory.createKindSevenShape(pressetNumber);
			case 8:
				return MathUtil.createKindEightShape(pressetNumber);
			case 9:
				// These four locals alias the AnchorMode constants for the explicit addPoint form,
				// and only variants 26 to 28 read them. They pair FIXED with corners, HORIZONTAL
				// with top and bottom edge points, VERTICAL with side-edge points and ARBITRARY
				// with interior points. That is the same grouping by position that the named
				// helpers follow everywhere else in this method.
				AnchorMode
					am_arbitrary=AnchorMode.ARBITRARY
					, am_vertical=AnchorMode.VERTICAL
					, am_horizontal=AnchorMode.HORIZONTAL
					, am_fixed=AnchorMode.FIXED;
				// Variants 1 to 28 of family 9 tile the unit square into many cells on a coarse
				// grid. Columns fall at 0.25, 0.33, 0.5, 0.66 or 0.75, rows at steps of 0.2, 0.25
				// or 0.33, and some neighbouring cells are merged into larger polygons. In each
				// variant every cell but one goes through addFace, and the remaining cell, always
				// touching the bottom-right corner, is the outline.
				switch(pressetNumber) {
					case 0:
						// Variant 0 is not built here but taken from
						// CompatUtils.buildSeventeenPointShape, the same builder the inner default
						// uses. So 0 and any unrecognised number give matching results for this
						// family.
						return CompatUtils.buildSeventeenPointShape();
					case 1:{
						// Variant 1 uses columns at 0.33 and 0.66 and rows at 0.2, 0.4, 0.6 and
						// 0.8. The left column keeps five separate cells, each 0.2 tall. The block
						// from x 0.33 to 1 over y 0 to 0.4 is one merged six-point face, and the
						// band from y 0.4 to 0.6 has three cells. The bottom-right block from x
						// 0.33 to 1 over y 0.6 to 1 is the outline, for nine regions in total.
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint left20 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.2F);
						AnchorPoint left40 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.4F);
						AnchorPoint left60 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.6F);
						AnchorPoint left80 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.8F);
						AnchorPoint right40 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.4F);
						AnchorPoint right60 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.6F);
						AnchorPoint inner33x20 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.2F);
						AnchorPoint inner33x40 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.4F);
						AnchorPoint inner66x40 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.4F);
						AnchorPoint inner33x60 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.6F);
						AnchorPoint inner66x60 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.6F);
						AnchorPoint inner33x80 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.8F);
						// Each face lists every vertex on its boundary, not just its geometric
						// corners. The first cell has only four points, but the merged block below
						// it lists inner66x40, inner33x40 and inner33x20 along its lower and left
						// edges, because smaller cells meet it there. Every point where a
						// neighbour's corner touches an edge therefore appears in both neighbours'
						// lists.
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x20, left20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left20, inner33x20, inner33x40, left40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, topRight, right40, inner66x40, inner33x40, inner33x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left40, inner33x40, inner33x60, left60});
						// The centre cell, from (0.33, 0.4) to (0.66, 0.6), is a plain four-point
						// rectangle 0.33 wide and 0.2 tall. Its corners inner66x40 and inner66x60
						// also appear on the merged block above and on the outline below.
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x40, inner66x40, inner66x60, inner33x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x40, right40, right60, inner66x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left60, inner33x60, inner33x80, left80});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left80, inner33x80, bottom33, bottomLeft});
						// The outline runs from (0.33, 0.6) to (0.66, 0.6) and (1, 0.6), down to
						// (1, 1), across to (0.33, 1) and up through (0.33, 0.8). It is a
						// rectangle with two extra boundary points: inner66x60, where the centre
						// and right cells above end, and inner33x80, where the two left cells
						// beside it meet.
						AnchorPoint[] outline = {inner33x60, inner66x60, right60, bottomRight, bottom33, inner33x80};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 2:{
						// Variant 2 keeps the top of variant 1: left cells at 0.2 steps, the
						// merged block over x 0.33 to 1 and y 0 to 0.4, and three cells from 0.4
						// to 0.6. The bottom changes to a merged block from x 0 to 0.66 over y 0.6
						// to 1, a cell from 0.66 to 1 over y 0.6 to 0.8, and the outline from 0.66
						// to 1 over y 0.8 to 1, only 0.34 by 0.2.
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						// bottom66 and right80 take the place of variant 1's bottom33 and left80,
						// because here the lower cells split at x 0.66 and at the right edge's 0.8
						// mark. An edge point is created only where some polygon needs it, so
						// moving a cell boundary means adding or dropping the matching edge point
						// too.
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left20 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.2F);
						AnchorPoint left40 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.4F);
						AnchorPoint left60 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.6F);
						AnchorPoint right40 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.4F);
						AnchorPoint right60 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.6F);
						AnchorPoint right80 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.8F);
						AnchorPoint inner33x20 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.2F);
						AnchorPoint inner33x40 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.4F);
						AnchorPoint inner66x40 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.4F);
						AnchorPoint inner33x60 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.6F);
						AnchorPoint inner66x60 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.6F);
						AnchorPoint inner66x80 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.8F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x20, left20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left20, inner33x20, inner33x40, left40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, topRight, right40, inner66x40, inner33x40, inner33x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left40, inner33x40, inner33x60, left60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x40, inner66x40, inner66x60, inner33x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x40, right40, right60, inner66x60});
						// This six-point face spans the two lowest rows of the left two columns.
						// It carries inner66x80 on its right side because the small right-hand
						// cell above the outline ends there. left80 is never created because no
						// boundary meets the left edge at 0.8.
						VertexFactory.addFace(linkList, new AnchorPoint[] {left60, inner33x60, inner66x60, inner66x80, bottom66, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x60, right60, right80, inner66x80});
						AnchorPoint[] outline = {inner66x80, right80, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 3:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 3 flips the top half of variant 2. The merged block is now the
						// upper left, x 0 to 0.66 and y 0 to 0.4, and it lists inner66x20 on its
						// right edge where two 0.2-tall cells sit in the right column. The middle
						// band and the bottom stay as in variant 2.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left40 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.4F);
						AnchorPoint left60 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.6F);
						AnchorPoint right20 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.2F);
						AnchorPoint right40 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.4F);
						AnchorPoint right60 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.6F);
						AnchorPoint right80 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.8F);
						AnchorPoint inner66x20 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.2F);
						AnchorPoint inner33x40 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.4F);
						AnchorPoint inner66x40 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.4F);
						AnchorPoint inner33x60 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.6F);
						AnchorPoint inner66x60 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.6F);
						AnchorPoint inner66x80 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.8F);
						// inner33x40 lies on the bottom edge of this first face, where the left
						// and centre cells of the middle band meet. It sits between inner66x40 and
						// left40, so the walk along that edge runs right to left without skipping
						// a shared point.
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top66, inner66x20, inner66x40, inner33x40, left40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right20, inner66x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x20, right20, right40, inner66x40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left40, inner33x40, inner33x60, left60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x40, inner66x40, inner66x60, inner33x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x40, right40, right60, inner66x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left60, inner33x60, inner66x60, inner66x80, bottom66, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x60, right60, right80, inner66x80});
						AnchorPoint[] outline = {inner66x80, right80, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 4:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 4 makes the right column five cells, each 0.2 tall, with the
						// fifth being the outline. The left two columns merge into two tall
						// blocks, y 0 to 0.4 and y 0.4 to 0.8, above a bottom row split at 0.33
						// and 0.66. Both blocks are 0.66 by 0.4. The lower one lists inner66x60 on
						// its right edge and inner33x80 on its bottom edge.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						// Only left40 and left80 are created on the left edge. The lower-left
						// block covers that edge from 0.4 to 0.8 without a break, so no point at
						// 0.6 is needed there, unlike variants 3 and 5.
						AnchorPoint left40 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.4F);
						AnchorPoint left80 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.8F);
						AnchorPoint right20 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.2F);
						AnchorPoint right40 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.4F);
						AnchorPoint right60 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.6F);
						AnchorPoint right80 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.8F);
						AnchorPoint inner66x20 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.2F);
						AnchorPoint inner66x40 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.4F);
						AnchorPoint inner66x60 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.6F);
						AnchorPoint inner33x80 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.8F);
						AnchorPoint inner66x80 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.8F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top66, inner66x20, inner66x40, left40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left40, inner66x40, inner66x60, inner66x80, inner33x80, left80});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right20, inner66x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x20, right20, right40, inner66x40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x40, right40, right60, inner66x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x60, right60, right80, inner66x80});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left80, inner33x80, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x80, inner66x80, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x80, right80, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 5:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 5 keeps the upper-left merged block of variant 3 and the two
						// right-column cells beside it, then opens a seven-point block from x 0.33
						// to 1 over y 0.4 to 0.8. Its left edge carries inner33x60, where the two
						// left-column cells (0.4 to 0.6 and 0.6 to 0.8) meet. The bottom row
						// splits at 0.33 and 0.66, with the outline as its right cell.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left40 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.4F);
						AnchorPoint left60 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.6F);
						AnchorPoint left80 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.8F);
						AnchorPoint right20 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.2F);
						AnchorPoint right40 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.4F);
						AnchorPoint right80 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.8F);
						AnchorPoint inner66x20 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.2F);
						AnchorPoint inner33x40 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.4F);
						AnchorPoint inner66x40 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.4F);
						AnchorPoint inner33x60 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.6F);
						AnchorPoint inner33x80 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.8F);
						AnchorPoint inner66x80 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.8F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top66, inner66x20, inner66x40, inner33x40, left40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right20, inner66x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x20, right20, right40, inner66x40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left40, inner33x40, inner33x60, left60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left60, inner33x60, inner33x80, left80});
						// The large block starts at inner33x40 and walks clockwise: along y 0.4
						// through inner66x40 to right40, down the right edge to right80, back
						// along y 0.8 through inner66x80 and inner33x80, and up through
						// inner33x60. right60 is not created because nothing meets the right edge
						// between 0.4 and 0.8.
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x40, inner66x40, right40, right80, inner66x80, inner33x80, inner33x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left80, inner33x80, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x80, inner66x80, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x80, right80, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 6:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 6 is variant 5 with the top replaced by variant 1's layout: a
						// left column of 0.2-tall cells down to y 0.8, and a five-point block from
						// x 0.33 to 1 over y 0 to 0.4. That block lacks inner66x40 because the
						// block beneath it also reaches the right edge, so no corner lands on
						// their shared edge at x 0.66.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left20 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.2F);
						AnchorPoint left40 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.4F);
						AnchorPoint left60 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.6F);
						AnchorPoint left80 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.8F);
						AnchorPoint right40 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.4F);
						AnchorPoint right80 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.8F);
						AnchorPoint inner33x20 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.2F);
						AnchorPoint inner33x40 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.4F);
						AnchorPoint inner33x60 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.6F);
						AnchorPoint inner33x80 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.8F);
						AnchorPoint inner66x80 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.8F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x20, left20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left20, inner33x20, inner33x40, left40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, topRight, right40, inner33x40, inner33x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left40, inner33x40, inner33x60, left60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left60, inner33x60, inner33x80, left80});
						// This six-point block covers x 0.33 to 1 over y 0.4 to 0.8. It shares
						// only inner33x40 and right40 with the block above, so the two polygons
						// meet along one undivided edge between those points.
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x40, right40, right80, inner66x80, inner33x80, inner33x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left80, inner33x80, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x80, inner66x80, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x80, right80, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 7:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 7 keeps variant 1's top: left cells at 0.2 steps beside a block
						// merged down to y 0.4. Below that, a seven-point block over x 0 to 0.66
						// and y 0.4 to 0.8 swallows the left column, next to two right-column
						// cells at 0.4 to 0.6 and 0.6 to 0.8. A bottom row split at 0.33 and 0.66
						// ends in the outline. left60 is not created because that block covers the
						// left edge there.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left20 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.2F);
						AnchorPoint left40 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.4F);
						AnchorPoint left80 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.8F);
						AnchorPoint right40 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.4F);
						AnchorPoint right60 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.6F);
						AnchorPoint right80 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.8F);
						AnchorPoint inner33x20 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.2F);
						AnchorPoint inner33x40 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.4F);
						AnchorPoint inner66x40 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.4F);
						AnchorPoint inner66x60 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.6F);
						AnchorPoint inner33x80 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.8F);
						AnchorPoint inner66x80 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.8F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x20, left20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left20, inner33x20, inner33x40, left40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, topRight, right40, inner66x40, inner33x40, inner33x20});
						// This seven-point face starts at left40 and runs along y 0.4 to
						// inner66x40, down x 0.66 through inner66x60 to inner66x80, then back
						// along y 0.8 through inner33x80 to left80. It includes inner33x40 on its
						// top edge because the cells above split at x 0.33.
						VertexFactory.addFace(linkList, new AnchorPoint[] {left40, inner33x40, inner66x40, inner66x60, inner66x80, inner33x80, left80});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x40, right40, right60, inner66x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x60, right60, right80, inner66x80});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left80, inner33x80, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x80, inner66x80, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x80, right80, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 8:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 8 starts with a top row of three 0.2-tall cells split at 0.33
						// and 0.66. Below it, a seven-point block covers x 0 to 0.66 over y 0.2 to
						// 0.6, with two right-column cells beside it. The left column has two
						// cells from 0.6 to 1, and the outline is the six-point block from x 0.33
						// to 1 over y 0.6 to 1, the same outline as variant 1.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint left20 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.2F);
						AnchorPoint left60 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.6F);
						AnchorPoint left80 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.8F);
						AnchorPoint right20 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.2F);
						AnchorPoint right40 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.4F);
						AnchorPoint right60 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.6F);
						AnchorPoint inner33x20 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.2F);
						AnchorPoint inner66x20 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.2F);
						AnchorPoint inner66x40 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.4F);
						AnchorPoint inner33x60 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.6F);
						AnchorPoint inner66x60 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.6F);
						AnchorPoint inner33x80 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.8F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x20, left20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x20, inner33x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right20, inner66x20});
						// The block's top edge runs through inner33x20 and inner66x20, the lower
						// corners of the three top cells, and its right edge through inner66x40,
						// where the two right-column cells meet. Leaving out any of these would
						// leave that neighbour's corner off this polygon's boundary.
						VertexFactory.addFace(linkList, new AnchorPoint[] {left20, inner33x20, inner66x20, inner66x40, inner66x60, inner33x60, left60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x20, right20, right40, inner66x40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x40, right40, right60, inner66x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left60, inner33x60, inner33x80, left80});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left80, inner33x80, bottom33, bottomLeft});
						AnchorPoint[] outline = {inner33x60, inner66x60, right60, bottomRight, bottom33, inner33x80};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 9:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 9 keeps variant 8's top row and left column but merges the right
						// part of the middle into a six-point block from x 0.33 to 1 over y 0.2 to
						// 0.6, with inner33x40 on its left edge. The outline is five points: from
						// (0.33, 0.6) straight to the right edge, down and around, with inner33x80
						// on its left side. It has no inner66x60 because the block above spans to
						// the right edge.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint left20 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.2F);
						AnchorPoint left40 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.4F);
						AnchorPoint left60 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.6F);
						AnchorPoint left80 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.8F);
						AnchorPoint right20 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.2F);
						AnchorPoint right60 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.6F);
						AnchorPoint inner33x20 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.2F);
						AnchorPoint inner66x20 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.2F);
						AnchorPoint inner33x40 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.4F);
						AnchorPoint inner33x60 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.6F);
						AnchorPoint inner33x80 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.8F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x20, left20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x20, inner33x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right20, inner66x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left20, inner33x20, inner33x40, left40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left40, inner33x40, inner33x60, left60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x20, inner66x20, right20, right60, inner33x60, inner33x40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left60, inner33x60, inner33x80, left80});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left80, inner33x80, bottom33, bottomLeft});
						AnchorPoint[] outline = {inner33x60, right60, bottomRight, bottom33, inner33x80};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 10:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 10 joins the upper half of variant 9 to the lower half of
						// variant 2. The seven-point block over x 0.33 to 1 and y 0.2 to 0.6 now
						// lists inner66x60 on its bottom edge. Below it, a block from x 0 to 0.66
						// over y 0.6 to 1 meets a 0.2-tall right cell there, leaving the outline
						// from x 0.66 to 1 over y 0.8 to 1.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left20 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.2F);
						AnchorPoint left40 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.4F);
						AnchorPoint left60 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.6F);
						AnchorPoint right20 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.2F);
						AnchorPoint right60 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.6F);
						AnchorPoint right80 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.8F);
						AnchorPoint inner33x20 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.2F);
						AnchorPoint inner66x20 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.2F);
						AnchorPoint inner33x40 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.4F);
						AnchorPoint inner33x60 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.6F);
						AnchorPoint inner66x60 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.6F);
						AnchorPoint inner66x80 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.8F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x20, left20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x20, inner33x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right20, inner66x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left20, inner33x20, inner33x40, left40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left40, inner33x40, inner33x60, left60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x20, inner66x20, right20, right60, inner66x60, inner33x60, inner33x40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left60, inner33x60, inner66x60, inner66x80, bottom66, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x60, right60, right80, inner66x80});
						AnchorPoint[] outline = {inner66x80, right80, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 11:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 11 mirrors the middle of variant 10. Below the three-cell top
						// row, a six-point block covers x 0 to 0.66 and y 0.2 to 0.6 beside two
						// right-column cells. Under that, a five-point block covers x 0 to 0.66
						// over y 0.6 to 1, with inner66x80 on its right edge, and the 0.34 by 0.2
						// outline sits in the corner.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left20 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.2F);
						AnchorPoint left60 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.6F);
						AnchorPoint right20 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.2F);
						AnchorPoint right40 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.4F);
						AnchorPoint right60 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.6F);
						AnchorPoint right80 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.8F);
						AnchorPoint inner33x20 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.2F);
						AnchorPoint inner66x20 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.2F);
						AnchorPoint inner66x40 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.4F);
						AnchorPoint inner66x60 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.6F);
						AnchorPoint inner66x80 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.8F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x20, left20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x20, inner33x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right20, inner66x20});
						// Unlike the matching block in variant 8, this face has no inner33x60 on
						// its bottom edge. The block below it is also undivided from x 0 to 0.66,
						// so the shared edge runs straight from inner66x60 to left60.
						VertexFactory.addFace(linkList, new AnchorPoint[] {left20, inner33x20, inner66x20, inner66x40, inner66x60, left60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x20, right20, right40, inner66x40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x40, right40, right60, inner66x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left60, inner66x60, inner66x80, bottom66, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x60, right60, right80, inner66x80});
						AnchorPoint[] outline = {inner66x80, right80, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 12:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 12 is a plain three-by-three grid with lines at 0.33 and 0.66 in
						// both directions; eight cells are faces and the bottom-right cell is the
						// outline. Because the thirds are written as 0.33 and 0.66, the columns
						// and rows measure 0.33, 0.33 and 0.34. The outline is therefore 0.34
						// square rather than an exact third.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left33 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.33F);
						AnchorPoint left66 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.66F);
						AnchorPoint right33 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.33F);
						AnchorPoint right66 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.66F);
						// The four interior points are the grid crossings, and each is reused by
						// every cell that touches it. For example, inner33x33 is a corner of the
						// top-left, top-middle, middle-left and centre cells.
						AnchorPoint inner33x33 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.33F);
						AnchorPoint inner66x33 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.33F);
						AnchorPoint inner33x66 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.66F);
						AnchorPoint inner66x66 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.66F);
						// Cells are added row by row, left to right, each listed clockwise from
						// its top-left corner; the centre cell, for instance, is inner33x33,
						// inner66x33, inner66x66, inner33x66. Variants that merge cells keep this
						// clockwise walk but start wherever the merged polygon begins.
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x33, left33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x33, inner33x33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right33, inner66x33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left33, inner33x33, inner33x66, left66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x33, inner66x33, inner66x66, inner33x66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x33, right33, right66, inner66x66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left66, inner33x66, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x66, inner66x66, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x66, right66, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 13:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 13 keeps the top half as one seven-point face and splits the
						// bottom half into a four-by-two grid, with columns at 0.25, 0.5 and 0.75
						// and rows at 0.5 and 0.75. The top face lists inner75x50, inner50x50 and
						// inner25x50 along its lower edge, right to left, because the four cells
						// below meet it there. The outline is the 0.25-square cell at the bottom
						// right.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint bottom25 = VertexFactory.addHorizontalPoint(vertexList, 0.25F, 1.0F);
						AnchorPoint bottom50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 1.0F);
						AnchorPoint bottom75 = VertexFactory.addHorizontalPoint(vertexList, 0.75F, 1.0F);
						AnchorPoint left50 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.5F);
						AnchorPoint left75 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.75F);
						AnchorPoint right50 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.5F);
						AnchorPoint right75 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.75F);
						AnchorPoint inner25x50 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.5F);
						AnchorPoint inner50x50 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.5F);
						AnchorPoint inner75x50 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.5F);
						AnchorPoint inner25x75 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.75F);
						AnchorPoint inner50x75 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.75F);
						AnchorPoint inner75x75 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, topRight, right50, inner75x50, inner50x50, inner25x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner25x50, inner25x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner25x50, inner50x50, inner50x75, inner25x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x50, inner75x50, inner75x75, inner50x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner75x50, right50, right75, inner75x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner25x75, bottom25, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner25x75, inner50x75, bottom50, bottom25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x75, inner75x75, bottom75, bottom50});
						AnchorPoint[] outline = {inner75x75, right75, bottomRight, bottom75};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 14:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 14 has a row of four 0.25-wide, 0.25-tall cells along the top
						// and another along the bottom, with a single band from y 0.25 to 0.75
						// between them. That band, at ten points, is the largest face in this
						// method. It lists all three inner points on each long edge, so it shares
						// a vertex with every cell corner above and below.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top25 = VertexFactory.addHorizontalPoint(vertexList, 0.25F, 0.0F);
						AnchorPoint top50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 0.0F);
						AnchorPoint top75 = VertexFactory.addHorizontalPoint(vertexList, 0.75F, 0.0F);
						AnchorPoint bottom25 = VertexFactory.addHorizontalPoint(vertexList, 0.25F, 1.0F);
						AnchorPoint bottom50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 1.0F);
						AnchorPoint bottom75 = VertexFactory.addHorizontalPoint(vertexList, 0.75F, 1.0F);
						AnchorPoint left25 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.25F);
						AnchorPoint left75 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.75F);
						AnchorPoint right25 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.25F);
						AnchorPoint right75 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.75F);
						AnchorPoint inner25x25 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.25F);
						AnchorPoint inner50x25 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.25F);
						AnchorPoint inner75x25 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.25F);
						AnchorPoint inner25x75 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.75F);
						AnchorPoint inner50x75 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.75F);
						AnchorPoint inner75x75 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top25, inner25x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top25, top50, inner50x25, inner25x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top50, top75, inner75x25, inner50x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top75, topRight, right25, inner75x25});
						// The band walks from left25 across the top inner points to right25, down
						// the right edge to right75, and back across inner75x75, inner50x75 and
						// inner25x75 to left75. Its side edges have no intermediate point because
						// nothing else touches the sides between 0.25 and 0.75.
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner25x25, inner50x25, inner75x25, right25, right75, inner75x75, inner50x75, inner25x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner25x75, bottom25, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner25x75, inner50x75, bottom50, bottom25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x75, inner75x75, bottom75, bottom50});
						AnchorPoint[] outline = {inner75x75, right75, bottomRight, bottom75};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 15:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 15 puts two rows of four cells, all 0.25 square, over the top
						// half and makes the whole bottom half the outline. That outline has seven
						// points: it starts at left50 and crosses inner25x50, inner50x50 and
						// inner75x50 before going around the lower corners.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top25 = VertexFactory.addHorizontalPoint(vertexList, 0.25F, 0.0F);
						AnchorPoint top50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 0.0F);
						AnchorPoint top75 = VertexFactory.addHorizontalPoint(vertexList, 0.75F, 0.0F);
						AnchorPoint left25 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.25F);
						AnchorPoint left50 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.5F);
						AnchorPoint right25 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.25F);
						AnchorPoint right50 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.5F);
						AnchorPoint inner25x25 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.25F);
						AnchorPoint inner50x25 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.25F);
						AnchorPoint inner75x25 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.25F);
						AnchorPoint inner25x50 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.5F);
						AnchorPoint inner50x50 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.5F);
						AnchorPoint inner75x50 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.5F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top25, inner25x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top25, top50, inner50x25, inner25x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top50, top75, inner75x25, inner50x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top75, topRight, right25, inner75x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner25x25, inner25x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner25x25, inner50x25, inner50x50, inner25x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x25, inner75x25, inner75x50, inner50x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner75x25, right25, right50, inner75x50});
						// bottomLeft and bottomRight are used only by the outline in this variant.
						// No point lies on the bottom edge or on the sides below 0.5, so the
						// outline's last segment runs straight from bottomLeft back up to left50.
						AnchorPoint[] outline = {left50, inner25x50, inner50x50, inner75x50, right50, bottomRight, bottomLeft};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 16:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 16 mixes column lines at 0.33 and 0.66 with row lines at 0.25,
						// 0.5 and 0.75. It has three cells across the top row, then a seven-point
						// block over x 0 to 0.66 and y 0.25 to 0.75 with two right-column cells
						// beside it split at right50. A bottom row of three cells ends in the 0.34
						// by 0.25 outline.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left25 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.25F);
						AnchorPoint left75 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.75F);
						AnchorPoint right25 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.25F);
						AnchorPoint right50 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.5F);
						AnchorPoint right75 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.75F);
						AnchorPoint inner33x25 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.25F);
						AnchorPoint inner66x25 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.25F);
						AnchorPoint inner66x50 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.5F);
						AnchorPoint inner33x75 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.75F);
						AnchorPoint inner66x75 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x25, inner33x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right25, inner66x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner33x25, inner66x25, inner66x50, inner66x75, inner33x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x25, right25, right50, inner66x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x50, right50, right75, inner66x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner33x75, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x75, inner66x75, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x75, right75, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 17:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 17 swaps the middle of variant 16. The left column keeps two
						// 0.25-tall cells from 0.25 to 0.75, split at left50, and the right two
						// columns merge into a seven-point block over x 0.33 to 1 and y 0.25 to
						// 0.75, whose left edge includes inner33x50.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left25 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.25F);
						AnchorPoint left50 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.5F);
						AnchorPoint left75 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.75F);
						AnchorPoint right25 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.25F);
						AnchorPoint right75 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.75F);
						AnchorPoint inner33x25 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.25F);
						AnchorPoint inner66x25 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.25F);
						AnchorPoint inner33x50 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.5F);
						AnchorPoint inner33x75 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.75F);
						AnchorPoint inner66x75 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x25, inner33x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right25, inner66x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner33x25, inner33x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner33x50, inner33x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x25, inner66x25, right25, right75, inner66x75, inner33x75, inner33x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner33x75, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x75, inner66x75, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x75, right75, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 18:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 18 puts a three-by-two grid over the top half (rows at 0.25 and
						// 0.5, columns at 0.33 and 0.66), a left column of two cells below it, and
						// the outline as the block from x 0.33 to 1 over y 0.5 to 1. That outline
						// has six points, including inner66x50 where two upper cells end and
						// inner33x75 where the two left cells meet.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint left25 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.25F);
						AnchorPoint left50 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.5F);
						AnchorPoint left75 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.75F);
						AnchorPoint right25 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.25F);
						AnchorPoint right50 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.5F);
						AnchorPoint inner33x25 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.25F);
						AnchorPoint inner66x25 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.25F);
						AnchorPoint inner33x50 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.5F);
						AnchorPoint inner66x50 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.5F);
						AnchorPoint inner33x75 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x25, inner33x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right25, inner66x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner33x25, inner33x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x25, inner66x25, inner66x50, inner33x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x25, right25, right50, inner66x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner33x50, inner33x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner33x75, bottom33, bottomLeft});
						AnchorPoint[] outline = {inner33x50, inner66x50, right50, bottomRight, bottom33, inner33x75};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 19:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 19 keeps the top half of variant 18 and closes the bottom with a
						// six-point block over x 0 to 0.66 and y 0.5 to 1, a right cell from 0.5
						// to 0.75, and the outline from x 0.66 to 1 over y 0.75 to 1. inner33x50
						// lies on that block's top edge, where two upper cells meet.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left25 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.25F);
						AnchorPoint left50 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.5F);
						AnchorPoint right25 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.25F);
						AnchorPoint right50 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.5F);
						AnchorPoint right75 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.75F);
						AnchorPoint inner33x25 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.25F);
						AnchorPoint inner66x25 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.25F);
						AnchorPoint inner33x50 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.5F);
						AnchorPoint inner66x50 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.5F);
						AnchorPoint inner66x75 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x25, inner33x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right25, inner66x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner33x25, inner33x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x25, inner66x25, inner66x50, inner33x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x25, right25, right50, inner66x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner33x50, inner66x50, inner66x75, bottom66, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x50, right50, right75, inner66x75});
						AnchorPoint[] outline = {inner66x75, right75, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 20:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 20 pairs a left column of two 0.25-tall cells with a six-point
						// block over x 0.33 to 1 and y 0 to 0.5. Below come a full row of three
						// cells from 0.5 to 0.75 and a bottom row of three ending in the outline.
						// top33 is the only point on the top edge, while bottom33 and bottom66
						// split the bottom row.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left25 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.25F);
						AnchorPoint left50 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.5F);
						AnchorPoint left75 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.75F);
						AnchorPoint right50 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.5F);
						AnchorPoint right75 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.75F);
						AnchorPoint inner33x25 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.25F);
						AnchorPoint inner33x50 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.5F);
						AnchorPoint inner66x50 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.5F);
						AnchorPoint inner33x75 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.75F);
						AnchorPoint inner66x75 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner33x25, inner33x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, topRight, right50, inner66x50, inner33x50, inner33x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner33x50, inner33x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x50, inner66x50, inner66x75, inner33x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x50, right50, right75, inner66x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner33x75, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x75, inner66x75, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x75, right75, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 21:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						// Variant 21 reflects the upper half of variant 20 left to right. The
						// merged six-point block is now the upper-left area, x 0 to 0.66 and y 0
						// to 0.5, with two 0.25-tall right-column cells split at right25. The
						// lower two rows are the same three-plus-three grid as in variant 20.
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left50 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.5F);
						AnchorPoint left75 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.75F);
						AnchorPoint right25 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.25F);
						AnchorPoint right50 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.5F);
						AnchorPoint right75 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.75F);
						AnchorPoint inner66x25 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.25F);
						AnchorPoint inner33x50 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.5F);
						AnchorPoint inner66x50 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.5F);
						AnchorPoint inner33x75 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.75F);
						AnchorPoint inner66x75 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top66, inner66x25, inner66x50, inner33x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right25, inner66x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x25, right25, right50, inner66x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner33x50, inner33x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x50, inner66x50, inner66x75, inner33x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x50, right50, right75, inner66x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner33x75, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x75, inner66x75, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x75, right75, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 22:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 22 uses rows at 0.33 and 0.66 but a different number of cells
						// per row: two halves on top (split at 0.5), three cells in the middle
						// (split at 0.33 and 0.66) and four on the bottom (split at 0.25, 0.5 and
						// 0.75). Because the splits do not line up, many polygons carry points
						// that are corners only for their neighbours.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 0.0F);
						AnchorPoint bottom25 = VertexFactory.addHorizontalPoint(vertexList, 0.25F, 1.0F);
						AnchorPoint bottom50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 1.0F);
						AnchorPoint bottom75 = VertexFactory.addHorizontalPoint(vertexList, 0.75F, 1.0F);
						AnchorPoint left33 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.33F);
						AnchorPoint left66 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.66F);
						AnchorPoint right33 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.33F);
						AnchorPoint right66 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.66F);
						AnchorPoint inner33x33 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.33F);
						AnchorPoint inner50x33 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.33F);
						AnchorPoint inner66x33 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.33F);
						AnchorPoint inner25x66 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.66F);
						AnchorPoint inner33x66 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.66F);
						AnchorPoint inner50x66 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.66F);
						AnchorPoint inner66x66 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.66F);
						AnchorPoint inner75x66 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.66F);
						// The top-left half lists inner50x33 and inner33x33 along its bottom edge:
						// the first is its own lower-right corner, the second is where the middle
						// row's first cell ends. Likewise, the top-right half ends with inner66x33
						// and inner50x33.
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top50, inner50x33, inner33x33, left33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top50, topRight, right33, inner66x33, inner50x33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left33, inner33x33, inner33x66, inner25x66, left66});
						// The middle row's centre cell has six points although it is a rectangle
						// from (0.33, 0.33) to (0.66, 0.66). inner50x33 sits midway along its top
						// edge and inner50x66 midway along its bottom edge, each a corner of a
						// cell in the next row.
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x33, inner50x33, inner66x33, inner66x66, inner50x66, inner33x66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x33, right33, right66, inner75x66, inner66x66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left66, inner25x66, bottom25, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner25x66, inner33x66, inner50x66, bottom50, bottom25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x66, inner66x66, inner75x66, bottom75, bottom50});
						AnchorPoint[] outline = {inner75x66, right66, bottomRight, bottom75};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 23:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 23 reorders the rows of variant 22: three cells on top (split at
						// 0.33 and 0.66), two halves in the middle (split at 0.5), four on the
						// bottom. The top middle cell lists inner50x33 on its lower edge, where
						// the two halves meet. Each half also lists the split points of the rows
						// above and below it, such as inner33x33 and inner25x66.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom25 = VertexFactory.addHorizontalPoint(vertexList, 0.25F, 1.0F);
						AnchorPoint bottom50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 1.0F);
						AnchorPoint bottom75 = VertexFactory.addHorizontalPoint(vertexList, 0.75F, 1.0F);
						AnchorPoint left33 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.33F);
						AnchorPoint left66 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.66F);
						AnchorPoint right33 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.33F);
						AnchorPoint right66 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.66F);
						AnchorPoint inner33x33 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.33F);
						AnchorPoint inner50x33 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.33F);
						AnchorPoint inner66x33 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.33F);
						AnchorPoint inner25x66 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.66F);
						AnchorPoint inner50x66 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.66F);
						AnchorPoint inner75x66 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.66F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x33, left33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x33, inner50x33, inner33x33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right33, inner66x33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left33, inner33x33, inner50x33, inner50x66, inner25x66, left66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x33, inner66x33, right33, right66, inner75x66, inner50x66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left66, inner25x66, bottom25, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner25x66, inner50x66, bottom50, bottom25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x66, inner75x66, bottom75, bottom50});
						AnchorPoint[] outline = {inner75x66, right66, bottomRight, bottom75};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 24:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 24 has three cells on top, four in the middle (split at 0.25,
						// 0.5 and 0.75) and two halves at the bottom, the right half being the
						// five-point outline. Points such as inner25x33 and inner75x33 appear on
						// the lower edges of the top cells, where the middle row's splits meet
						// them.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 1.0F);
						AnchorPoint left33 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.33F);
						AnchorPoint left66 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.66F);
						AnchorPoint right33 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.33F);
						AnchorPoint right66 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.66F);
						AnchorPoint inner25x33 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.33F);
						AnchorPoint inner33x33 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.33F);
						AnchorPoint inner50x33 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.33F);
						AnchorPoint inner66x33 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.33F);
						AnchorPoint inner75x33 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.33F);
						AnchorPoint inner25x66 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.66F);
						AnchorPoint inner50x66 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.66F);
						AnchorPoint inner75x66 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.66F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x33, inner25x33, left33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x33, inner50x33, inner33x33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right33, inner75x33, inner66x33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left33, inner25x33, inner25x66, left66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner25x33, inner33x33, inner50x33, inner50x66, inner25x66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x33, inner66x33, inner75x33, inner75x66, inner50x66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner75x33, right33, right66, inner75x66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left66, inner25x66, inner50x66, bottom50, bottomLeft});
						// The outline starts at inner50x66 and includes inner75x66 on its top
						// edge, where the last two middle cells meet. It then runs along y 0.66 to
						// right66 and around the bottom-right corner to bottom50.
						AnchorPoint[] outline = {inner50x66, inner75x66, right66, bottomRight, bottom50};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 25:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 25 has four rows at 0.25 steps: three cells on top (split at
						// 0.33 and 0.66), then two halves split at 0.5 in each of the next three
						// rows. The top middle cell lists inner50x25 on its lower edge, the second
						// row's left half lists inner33x25 on its top edge, and the outline is the
						// bottom-right half from (0.5, 0.75) to (1, 1).
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 1.0F);
						AnchorPoint left25 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.25F);
						AnchorPoint left50 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.5F);
						AnchorPoint left75 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.75F);
						AnchorPoint right25 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.25F);
						AnchorPoint right50 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.5F);
						AnchorPoint right75 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.75F);
						AnchorPoint inner33x25 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.25F);
						AnchorPoint inner50x25 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.25F);
						AnchorPoint inner66x25 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.25F);
						AnchorPoint inner50x50 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.5F);
						AnchorPoint inner50x75 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x25, inner50x25, inner33x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right25, inner66x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner33x25, inner50x25, inner50x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x25, inner66x25, right25, right50, inner50x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner50x50, inner50x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x50, right50, right75, inner50x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner50x75, bottom50, bottomLeft});
						AnchorPoint[] outline = {inner50x75, right75, bottomRight, bottom50};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 26:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 26 creates its first eight points with addPoint and an explicit
						// AnchorMode, and the rest with the named helpers; both forms receive the
						// same vertexList. Its rows hold two, three, two and two cells: halves on
						// top split at 0.5, three cells from 0.25 to 0.5 split at 0.33 and 0.66,
						// then halves again.
						AnchorPoint topLeft = VertexFactory.addPoint(vertexList, am_fixed, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addPoint(vertexList, am_fixed, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addPoint(vertexList, am_fixed, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addPoint(vertexList, am_fixed, 1.0F, 1.0F);
						AnchorPoint top50 = VertexFactory.addPoint(vertexList, am_horizontal, 0.5F, 0.0F);
						AnchorPoint bottom50 = VertexFactory.addPoint(vertexList, am_horizontal, 0.5F, 1.0F);
						AnchorPoint left25 = VertexFactory.addPoint(vertexList, am_vertical, 0.0F, 0.25F);
						AnchorPoint left50 = VertexFactory.addPoint(vertexList, am_vertical, 0.0F, 0.5F);
						// From left75 on, the side and interior points use the named helpers
						// instead of addPoint, while variants 27 and 28 keep the explicit form for
						// every point. Changing one point's form here leaves its position and face
						// membership unchanged, since the faces hold the returned objects.
						AnchorPoint left75 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.75F);
						AnchorPoint right25 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.25F);
						AnchorPoint right50 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.5F);
						AnchorPoint right75 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.75F);
						AnchorPoint inner33x25 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.25F);
						AnchorPoint inner50x25 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.25F);
						AnchorPoint inner66x25 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.25F);
						AnchorPoint inner33x50 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.5F);
						AnchorPoint inner50x50 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.5F);
						AnchorPoint inner66x50 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.5F);
						AnchorPoint inner50x75 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.75F);
						// The top halves list inner33x25 and inner66x25 on their lower edges
						// because the three middle cells split there. The middle centre cell in
						// turn lists inner50x25 and inner50x50, corners of the halves above and
						// below it.
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top50, inner50x25, inner33x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top50, topRight, right25, inner66x25, inner50x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner33x25, inner33x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x25, inner50x25, inner66x25, inner66x50, inner50x50, inner33x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x25, right25, right50, inner66x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner33x50, inner50x50, inner50x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x50, inner66x50, right50, right75, inner50x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner50x75, bottom50, bottomLeft});
						AnchorPoint[] outline = {inner50x75, right75, bottomRight, bottom50};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 27:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 27 passes every point through addPoint with a mode. Its rows
						// hold two, two, three and two cells: halves split at 0.5 in the first two
						// rows, three cells from 0.5 to 0.75 split at 0.33 and 0.66, and a last
						// row whose right half is the five-point outline with inner66x75 on its
						// top edge.
						AnchorPoint topLeft = VertexFactory.addPoint(vertexList, am_fixed, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addPoint(vertexList, am_fixed, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addPoint(vertexList, am_fixed, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addPoint(vertexList, am_fixed, 1.0F, 1.0F);
						AnchorPoint top50 = VertexFactory.addPoint(vertexList, am_horizontal, 0.5F, 0.0F);
						AnchorPoint bottom50 = VertexFactory.addPoint(vertexList, am_horizontal, 0.5F, 1.0F);
						AnchorPoint left25 = VertexFactory.addPoint(vertexList, am_vertical, 0.0F, 0.25F);
						AnchorPoint left50 = VertexFactory.addPoint(vertexList, am_vertical, 0.0F, 0.5F);
						AnchorPoint left75 = VertexFactory.addPoint(vertexList, am_vertical, 0.0F, 0.75F);
						AnchorPoint right25 = VertexFactory.addPoint(vertexList, am_vertical, 1.0F, 0.25F);
						AnchorPoint right50 = VertexFactory.addPoint(vertexList, am_vertical, 1.0F, 0.5F);
						AnchorPoint right75 = VertexFactory.addPoint(vertexList, am_vertical, 1.0F, 0.75F);
						// Interior points in the explicit form all take am_arbitrary, matching the
						// addFreePoint calls used for interior points in the other variants. The
						// coordinates alone decide which mode a point receives.
						AnchorPoint inner50x25 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.5F, 0.25F);
						AnchorPoint inner33x50 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.33F, 0.5F);
						AnchorPoint inner50x50 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.5F, 0.5F);
						AnchorPoint inner66x50 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.66F, 0.5F);
						AnchorPoint inner33x75 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.33F, 0.75F);
						AnchorPoint inner50x75 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.5F, 0.75F);
						AnchorPoint inner66x75 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.66F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top50, inner50x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top50, topRight, right25, inner50x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner50x25, inner50x50, inner33x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x25, right25, right50, inner66x50, inner50x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner33x50, inner33x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x50, inner50x50, inner66x50, inner66x75, inner50x75, inner33x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x50, right50, right75, inner66x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner33x75, inner50x75, bottom50, bottomLeft});
						AnchorPoint[] outline = {inner50x75, inner66x75, right75, bottomRight, bottom50};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 28:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 28 uses the same explicit-mode style with rows of two, two, two
						// and three cells. The third row's halves list inner33x75 and inner66x75
						// on their lower edges, and the bottom row splits at bottom33 and
						// bottom66, leaving a 0.34 by 0.25 outline cell at the bottom right.
						AnchorPoint topLeft = VertexFactory.addPoint(vertexList, am_fixed, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addPoint(vertexList, am_fixed, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addPoint(vertexList, am_fixed, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addPoint(vertexList, am_fixed, 1.0F, 1.0F);
						AnchorPoint top50 = VertexFactory.addPoint(vertexList, am_horizontal, 0.5F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addPoint(vertexList, am_horizontal, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addPoint(vertexList, am_horizontal, 0.66F, 1.0F);
						AnchorPoint left25 = VertexFactory.addPoint(vertexList, am_vertical, 0.0F, 0.25F);
						AnchorPoint left50 = VertexFactory.addPoint(vertexList, am_vertical, 0.0F, 0.5F);
						AnchorPoint left75 = VertexFactory.addPoint(vertexList, am_vertical, 0.0F, 0.75F);
						AnchorPoint right25 = VertexFactory.addPoint(vertexList, am_vertical, 1.0F, 0.25F);
						AnchorPoint right50 = VertexFactory.addPoint(vertexList, am_vertical, 1.0F, 0.5F);
						AnchorPoint right75 = VertexFactory.addPoint(vertexList, am_vertical, 1.0F, 0.75F);
						AnchorPoint inner50x25 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.5F, 0.25F);
						AnchorPoint inner50x50 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.5F, 0.5F);
						AnchorPoint inner33x75 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.33F, 0.75F);
						AnchorPoint inner50x75 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.5F, 0.75F);
						AnchorPoint inner66x75 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.66F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top50, inner50x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top50, topRight, right25, inner50x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner50x25, inner50x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x25, right25, right50, inner50x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner50x50, inner50x75, inner33x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x50, right50, right75, inner66x75, inner50x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner33x75, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x75, inner50x75, inner66x75, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x75, right75, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					default:
						// Variant 0 and every number outside 1 to 28 reach
						// CompatUtils.buildSeventeenPointShape. A wrong pressetNumber for this
						// family therefore yields that shape rather than an error or a null pair.
						return CompatUtils.buildSeventeenPointShape();
				}
			default:
				// Any family outside 0 to 9, including negative values, returns a ListPair with
				// both parts null, the same as family 0. This method throws nothing of its own for
				// bad selectors.
				return new ListPair(null, null);
		}
	}
}
