/*
 * Builds glyph outlines into Android Path objects, with every coordinate given as a fraction of a
 * unit size. It also renders small pattern bitmaps and maps numeric item ids to filter, dash and
 * bounds objects. It writes id-tagged, length-prefixed fields into a Parcel and computes
 * RecyclerView scrollbar metrics. Each Parcel writer follows one pattern: beginHeader writes the
 * id and a placeholder size, the payload follows, then finishHeader seeks back and patches in the
 * byte count, so the two calls must bracket exactly one payload. Several static fields act as lazy
 * caches filled on first use: id lists, the instant-app flag keyed by application context, and the
 * reflected menu-key method and dialog key-listener field. The key helpers reproduce platform key
 * dispatch below API level 28 by trying the action bar, dialog listener, window and
 * unhandled-event path in turn.
 */
package app.startup;

import app.bridge.BaseSaveActivity;

import androidx.core.view.KeyEventDispatcher;
import app.model.KeyEventCompat;
import app.model.KeyEventTag;

import app.icon2.IconDrawable3;
import app.icon2.IconItem;

import app.annotation.shapes.BaseShape;

import app.bounds.BoundsChangeEvent;
import app.bounds.FixedBoundsEvent;
import app.bounds.PaddedBoundsEvent;

import app.hint.BorderHinter;
import app.hint.CornerHinter;
import app.hint.CornerHinter2;
import app.hint.CurveInterpolatorA;
import app.hint.CurveInterpolatorB;
import app.hint.CurveInterpolatorC;
import app.hint.HorizontalEdgeHinter;
import app.hint.OffsetHinter;
import app.hint.PairHinter;
import app.hint.VerticalEdgeHinter;

import app.color.AppUtils;
import app.fonts.FontManager;
import app.geometry.GraphicsUtils;
import app.tiling.MathUtil;

import render.PathRenderer;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Preconditions;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.play_billing.D_2;
import com.google.android.gms.internal.play_billing.I_2;
import com.google.android.gms.internal.play_billing.J_2;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.gms.internal.play_billing.m0_2;
import com.fenleza.common.ui.DocPickerActivityKt;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AndroidUtils {

	/**
	 * Set to true after the first reflective lookup of onMenuKeyEvent, whether or not the lookup
	 * succeeded, so getMethod runs at most once per process.
	 */
	public static boolean menuKeyMethodFetched;
	/**
	 * The method found on the class of the first action bar seen and reused for every later one;
	 * it stays null when that lookup threw NoSuchMethodException, which disables the action-bar
	 * step in dispatchKeyEvent.
	 */
	public static Method menuKeyMethod;
	/**
	 * Set to true after the first attempt to reach the dialog's key-listener field, so the
	 * reflective lookup is not repeated even when it failed.
	 */
	public static boolean keyListenerFieldFetched;
	/**
	 * The dialog key-listener field, already made accessible; null if the lookup failed, in which
	 * case dispatchKeyEvent behaves as if the dialog had no listener.
	 */
	public static Field keyListenerField;
	public static ArrayList reservedIds;
	public static ArrayList pendingIds;
	public static ArrayList cachedIds;

	/**
	 * Appends two outlines to p without resetting it, so contours already in p are kept. Every
	 * coordinate is a fraction of unit: with unit = 48, (0.422, 0.289) becomes about (20.26,
	 * 13.87). Each outline's last curve ends exactly on its own starting point, but neither is
	 * closed with close(); a fill still encloses them.
	 */
	public static void addGlyphPathA(Path p, float unit) {
		Preconditions.checkNotNullParameter(p, "path");

		p.moveTo(unit * 0.422f, unit * 0.289f);

		p.cubicTo(
			unit * 0.534f,
			unit * 0.407f,
			unit * 0.424f,
			unit * 0.644f,
			unit * 0.232f,
			unit * 0.587f
		);

		p.cubicTo(
			unit * 0.066f,
			unit * 0.540f,
			unit * 0.041f,
			unit * 0.255f,
			unit * 0.339f,
			unit * 0.162f
		);

		p.cubicTo(
			unit * 0.531f,
			unit * 0.103f,
			unit * 0.768f,
			unit * 0.177f,
			unit * 0.810f,
			unit * 0.302f
		);

		p.cubicTo(
			unit * 0.839f,
			unit * 0.378f,
			unit * 0.698f,
			unit * 0.352f,
			unit * 0.671f,
			unit * 0.316f
		);

		p.cubicTo(
			unit * 0.494f,
			unit * 0.154f,
			unit * 0.205f,
			unit * 0.250f,
			unit * 0.189f,
			unit * 0.393f
		);

		p.cubicTo(
			unit * 0.171f,
			unit * 0.508f,
			unit * 0.300f,
			unit * 0.545f,
			unit * 0.360f,
			unit * 0.478f
		);

		// This quad and the cubic after it bring the first outline back to its start point (0.422,
		// 0.289).
		p.quadTo(
			unit * 0.409f,
			unit * 0.414f,
			unit * 0.361f,
			unit * 0.359f
		);

		p.cubicTo(
			unit * 0.287f,
			unit * 0.298f,
			unit * 0.384f,
			unit * 0.255f,
			unit * 0.422f,
			unit * 0.289f
		);
		// The second outline is the first rotated 180 degrees about the centre: each coordinate c
		// becomes 1 − c, so 0.422 becomes 0.578 and 0.289 becomes 0.711, and every control point
		// follows the same rule.
		p.moveTo(unit * 0.578f, unit * 0.711f);
		p.cubicTo(
			unit * 0.466f,
			unit * 0.593f,
			unit * 0.576f,
			unit * 0.356f,
			unit * 0.768f,
			unit * 0.413f
		);

		p.cubicTo(
			unit * 0.934f,
			unit * 0.460f,
			unit * 0.959f,
			unit * 0.745f,
			unit * 0.661f,
			unit * 0.838f
		);

		p.cubicTo(
			unit * 0.469f,
			unit * 0.897f,
			unit * 0.232f,
			unit * 0.823f,
			unit * 0.190f,
			unit * 0.698f
		);

		p.cubicTo(
			unit * 0.161f,
			unit * 0.622f,
			unit * 0.302f,
			unit * 0.648f,
			unit * 0.329f,
			unit * 0.684f
		);

		p.cubicTo(
			unit * 0.506f,
			unit * 0.846f,
			unit * 0.795f,
			unit * 0.750f,
			unit * 0.811f,
			unit * 0.607f
		);

		p.cubicTo(
			unit * 0.829f,
			unit * 0.492f,
			unit * 0.700f,
			unit * 0.455f,
			unit * 0.640f,
			unit * 0.522f
		);

		p.quadTo(
			unit * 0.591f,
			unit * 0.586f,
			unit * 0.639f,
			unit * 0.641f
		);

		p.cubicTo(
			unit * 0.713f,
			unit * 0.702f,
			unit * 0.616f,
			unit * 0.745f,
			unit * 0.578f,
			unit * 0.711f
		);
	}

	/**
	 * Appends one closed outline. With unit = 200, the start point (0.220, 0.160) becomes (44,
	 * 32). The final cubic returns to that exact start point before close().
	 */
	public static void addGlyphPathB(Path p, float unit) {
		Preconditions.checkNotNullParameter(p, "path");

		p.moveTo(unit * 0.220f, unit * 0.160f);

		p.cubicTo(
			unit * 0.250f,
			unit * 0.085f,
			unit * 0.405f,
			unit * 0.110f,
			unit * 0.280f,
			unit * 0.335f
		);

		p.cubicTo(
			unit * 0.300f,
			unit * 0.345f,
			unit * 0.355f,
			unit * 0.190f,
			unit * 0.465f,
			unit * 0.170f
		);

		p.cubicTo(
			unit * 0.561f,
			unit * 0.154f,
			unit * 0.640f,
			unit * 0.240f,
			unit * 0.595f,
			unit * 0.325f
		);

		p.cubicTo(
			unit * 0.460f,
			unit * 0.535f,
			unit * 0.380f,
			unit * 0.650f,
			unit * 0.455f,
			unit * 0.735f
		);

		p.cubicTo(
			unit * 0.530f,
			unit * 0.800f,
			unit * 0.660f,
			unit * 0.800f,
			unit * 0.730f,
			unit * 0.725f
		);

		p.cubicTo(
			unit * 0.825f,
			unit * 0.600f,
			unit * 0.665f,
			unit * 0.515f,
			unit * 0.520f,
			unit * 0.715f
		);

		p.cubicTo(
			unit * 0.440f,
			unit * 0.820f,
			unit * 0.281f,
			unit * 0.916f,
			unit * 0.161f,
			unit * 0.772f
		);

		p.cubicTo(
			unit * 0.135f,
			unit * 0.730f,
			unit * 0.180f,
			unit * 0.745f,
			unit * 0.220f,
			unit * 0.770f
		);

		p.cubicTo(
			unit * 0.290f,
			unit * 0.805f,
			unit * 0.340f,
			unit * 0.785f,
			unit * 0.410f,
			unit * 0.710f
		);

		// The helper receives the path and the unit, and the float it returns becomes the first
		// control x of the next cubic. The call therefore has to stay between the two curves it
		// joins.
		float curveX = GraphicsUtils.lineToScaledY(unit, 0.635f, p, unit * 0.470f, unit, 0.585f);

		p.cubicTo(
			curveX,
			unit * 0.485f,
			unit * 0.725f,
			unit * 0.465f,
			unit * 0.810f,
			unit * 0.535f
		);
		p.cubicTo(
			unit * 0.895f,
			unit * 0.600f,
			unit * 0.910f,
			unit * 0.795f,
			unit * 0.655f,
			unit * 0.865f
		);
		p.cubicTo(
			unit * 0.420f,
			unit * 0.910f,
			unit * 0.230f,
			unit * 0.750f,
			unit * 0.330f,
			unit * 0.575f
		);
		p.cubicTo(
			unit * 0.405f,
			unit * 0.450f,
			unit * 0.535f,
			unit * 0.315f,
			unit * 0.490f,
			unit * 0.270f
		);
		p.cubicTo(
			unit * 0.430f,
			unit * 0.235f,
			unit * 0.395f,
			unit * 0.355f,
			unit * 0.310f,
			unit * 0.435f
		);
		p.cubicTo(
			unit * 0.250f,
			unit * 0.485f,
			unit * 0.215f,
			unit * 0.480f,
			unit * 0.190f,
			unit * 0.445f
		);
		p.cubicTo(
			unit * 0.145f,
			unit * 0.385f,
			unit * 0.290f,
			unit * 0.265f,
			unit * 0.220f,
			unit * 0.160f
		);
		p.close();
	}

	/**
	 * Appends two contours: a small rounded rectangle, then an outer frame with bowed top and
	 * bottom edges and notched sides. Coordinates are fractions of unit.
	 */
	public static void addGlyphPathC(Path p, float unit) {
		Preconditions.checkNotNullParameter(p, "path");

		// The inner rectangle spans x 0.39 to 0.61 and y 0.30 to 0.70, with corners rounded by
		// quads of radius 0.03 unit. It is left open, and the next moveTo starts a new contour.
		p.moveTo(unit * 0.390f, unit * 0.670f);
		p.quadTo(unit * 0.390f, unit * 0.700f, unit * 0.420f, unit * 0.700f);
		p.lineTo(unit * 0.580f, unit * 0.700f);
		p.quadTo(unit * 0.610f, unit * 0.700f, unit * 0.610f, unit * 0.670f);
		p.lineTo(unit * 0.610f, unit * 0.330f);
		p.quadTo(unit * 0.610f, unit * 0.300f, unit * 0.580f, unit * 0.300f);
		p.lineTo(unit * 0.420f, unit * 0.300f);

		// The returned value serves as the x of the frame's left side. The frame's moveTo,
		// top-left corner, bottom-left corner and left-side notch all reuse it.
		float left = GraphicsUtils.quadToScaled(p, unit * 0.390f, unit * 0.300f, unit * 0.390f, unit * 0.330f, unit, 0.170f);

		// The inner rectangle runs bottom, right side, top on screen, while this frame runs top,
		// right side, bottom. The opposite turning directions mean that, under the default
		// non-zero winding fill, the rectangle is cut out as a hole.
		p.moveTo(left, unit * 0.200f);
		p.quadTo(left, unit * 0.160f, unit * 0.215f, unit * 0.175f);
		p.cubicTo(
			unit * 0.300f,
			unit * 0.210f,
			unit * 0.700f,
			unit * 0.210f,
			unit * 0.785f,
			unit * 0.175f
		);
		p.quadTo(unit * 0.830f, unit * 0.160f, unit * 0.830f, unit * 0.200f);
		p.lineTo(unit * 0.830f, unit * 0.240f);
		p.quadTo(unit * 0.830f, unit * 0.265f, unit * 0.795f, unit * 0.275f);
		p.lineTo(unit * 0.730f, unit * 0.290f);
		p.quadTo(unit * 0.700f, unit * 0.300f, unit * 0.700f, unit * 0.330f);
		p.lineTo(unit * 0.700f, unit * 0.670f);
		p.quadTo(unit * 0.700f, unit * 0.700f, unit * 0.730f, unit * 0.710f);
		p.lineTo(unit * 0.795f, unit * 0.725f);
		p.quadTo(unit * 0.830f, unit * 0.735f, unit * 0.830f, unit * 0.760f);
		p.lineTo(unit * 0.830f, unit * 0.800f);
		p.quadTo(unit * 0.830f, unit * 0.840f, unit * 0.785f, unit * 0.825f);
		p.cubicTo(
			unit * 0.700f,
			unit * 0.790f,
			unit * 0.300f,
			unit * 0.790f,
			unit * 0.215f,
			unit * 0.825f
		);
		p.quadTo(left, unit * 0.840f, left, unit * 0.800f);
		p.lineTo(left, unit * 0.760f);
		p.quadTo(left, unit * 0.735f, unit * 0.205f, unit * 0.725f);
		p.lineTo(unit * 0.270f, unit * 0.710f);
		p.quadTo(unit * 0.300f, unit * 0.700f, unit * 0.300f, unit * 0.670f);
		p.lineTo(unit * 0.300f, unit * 0.330f);
		p.quadTo(unit * 0.300f, unit * 0.300f, unit * 0.270f, unit * 0.290f);
		p.lineTo(unit * 0.205f, unit * 0.275f);
		p.quadTo(left, unit * 0.265f, left, unit * 0.240f);
		p.close();
	}

	/**
	 * Appends one closed outline that begins and ends at (0.335, 0.435) in unit fractions, built
	 * only from cubic curves.
	 */
	public static void addGlyphPathD(Path p, float unit) {
		Preconditions.checkNotNullParameter(p, "path");

		p.moveTo(unit * 0.335f, unit * 0.435f);

		p.cubicTo(
			unit * 0.175f,
			unit * 0.395f,
			unit * 0.105f,
			unit * 0.530f,
			unit * 0.135f,
			unit * 0.635f
		);

		p.cubicTo(
			unit * 0.170f,
			unit * 0.750f,
			unit * 0.335f,
			unit * 0.800f,
			unit * 0.440f,
			unit * 0.705f
		);

		p.cubicTo(
			unit * 0.580f,
			unit * 0.565f,
			unit * 0.400f,
			unit * 0.405f,
			unit * 0.495f,
			unit * 0.265f
		);
		p.cubicTo(
			unit * 0.570f,
			unit * 0.170f,
			unit * 0.740f,
			unit * 0.220f,
			unit * 0.640f,
			unit * 0.425f
		);
		p.cubicTo(
			unit * 0.435f,
			unit * 0.800f,
			unit * 0.555f,
			unit * 0.865f,
			unit * 0.670f,
			unit * 0.890f
		);
		p.cubicTo(
			unit * 0.820f,
			unit * 0.905f,
			unit * 0.855f,
			unit * 0.765f,
			unit * 0.810f,
			unit * 0.700f
		);
		p.cubicTo(
			unit * 0.775f,
			unit * 0.655f,
			unit * 0.780f,
			unit * 0.685f,
			unit * 0.785f,
			unit * 0.720f
		);
		p.cubicTo(
			unit * 0.795f,
			unit * 0.770f,
			unit * 0.745f,
			unit * 0.825f,
			unit * 0.665f,
			unit * 0.805f
		);
		p.cubicTo(
			unit * 0.585f,
			unit * 0.770f,
			unit * 0.600f,
			unit * 0.660f,
			unit * 0.735f,
			unit * 0.470f
		);
		p.cubicTo(
			unit * 0.855f,
			unit * 0.285f,
			unit * 0.795f,
			unit * 0.130f,
			unit * 0.610f,
			unit * 0.110f
		);
		p.cubicTo(
			unit * 0.435f,
			unit * 0.105f,
			unit * 0.310f,
			unit * 0.265f,
			unit * 0.405f,
			unit * 0.500f
		);
		p.cubicTo(
			unit * 0.455f,
			unit * 0.655f,
			unit * 0.295f,
			unit * 0.720f,
			unit * 0.225f,
			unit * 0.635f
		);
		p.cubicTo(
			unit * 0.175f,
			unit * 0.555f,
			unit * 0.245f,
			unit * 0.490f,
			unit * 0.310f,
			unit * 0.520f
		);
		p.cubicTo(
			unit * 0.380f,
			unit * 0.550f,
			unit * 0.405f,
			unit * 0.465f,
			unit * 0.335f,
			unit * 0.435f
		);
		p.close();
	}

	/**
	 * Appends two contours: an arch that rises to y = 0.170 from a rounded base strip at y 0.565
	 * to 0.665, and a separate rounded bar below it that reaches down to y = 0.830.
	 */
	public static void addGlyphPathE(Path p, float unit) {
		Preconditions.checkNotNullParameter(p, "path");

		p.moveTo(unit * 0.180f, unit * 0.665f);
		p.quadTo(unit * 0.150f, unit * 0.665f, unit * 0.150f, unit * 0.635f);
		p.lineTo(unit * 0.150f, unit * 0.595f);
		p.quadTo(unit * 0.150f, unit * 0.565f, unit * 0.180f, unit * 0.565f);
		p.lineTo(unit * 0.245f, unit * 0.565f);
		p.cubicTo(
			unit * 0.140f,
			unit * 0.375f,
			unit * 0.230f,
			unit * 0.170f,
			unit * 0.500f,
			unit * 0.170f
		);
		p.cubicTo(
			unit * 0.770f,
			unit * 0.170f,
			unit * 0.860f,
			unit * 0.375f,
			unit * 0.755f,
			unit * 0.565f
		);
		p.lineTo(unit * 0.820f, unit * 0.565f);
		p.quadTo(unit * 0.850f, unit * 0.565f, unit * 0.850f, unit * 0.595f);
		p.lineTo(unit * 0.850f, unit * 0.635f);
		p.quadTo(unit * 0.850f, unit * 0.665f, unit * 0.820f, unit * 0.665f);
		// innerX is used both as a control x and as an end-point y in the curves that follow. Any
		// change to this call moves the arch's inner edge in both directions at once.
		float innerX = GraphicsUtils.lineToScaledX(unit, 0.660f, p, unit * 0.665f, unit, 0.630f);
		p.quadTo(innerX, unit * 0.665f, unit * 0.650f, innerX);
		p.cubicTo(
			unit * 0.755f,
			unit * 0.450f,
			unit * 0.680f,
			unit * 0.270f,
			unit * 0.500f,
			unit * 0.270f
		);
		p.cubicTo(
			unit * 0.320f,
			unit * 0.270f,
			unit * 0.245f,
			unit * 0.450f,
			unit * 0.350f,
			innerX
		);
		// barTop is the y of the lower bar's upper edge. The bar's moveTo and both upper corner
		// curves reuse it, so the bar's height is fixed by this value.
		float barTop = GraphicsUtils.quadToScaled(p, unit * 0.370f, unit * 0.665f, unit * 0.340f, unit * 0.665f, unit, 0.730f);

		p.moveTo(unit * 0.820f, barTop);
		p.quadTo(unit * 0.850f, barTop, unit * 0.850f, unit * 0.760f);
		p.lineTo(unit * 0.850f, unit * 0.800f);
		p.quadTo(unit * 0.850f, unit * 0.830f, unit * 0.820f, unit * 0.830f);
		p.lineTo(unit * 0.180f, unit * 0.830f);
		p.quadTo(unit * 0.150f, unit * 0.830f, unit * 0.150f, unit * 0.800f);
		p.lineTo(unit * 0.150f, unit * 0.760f);
		p.quadTo(unit * 0.150f, barTop, unit * 0.180f, barTop);
		p.close();
	}

	/**
	 * Appends one closed outline that is mirror-symmetric about both x = 0.5 and y = 0.5 in unit
	 * fractions. For example, the start (0.28, 0.15) pairs with (0.72, 0.15) and (0.28, 0.85), and
	 * each quad and cubic has a matching counterpart.
	 */
	public static void addGlyphPathF(Path p, float unit) {
		Preconditions.checkNotNullParameter(p, "path");

		p.moveTo(unit * 0.280f, unit * 0.150f);
		p.quadTo(unit * 0.425f, unit * 0.220f, unit * 0.430f, unit * 0.420f);
		p.quadTo(unit * 0.430f, unit * 0.450f, unit * 0.460f, unit * 0.450f);
		// Each straight run such as this one is flanked by quads of radius 0.03 unit, which round
		// the corners where the arms meet the crossbar.
		p.lineTo(unit * 0.540f, unit * 0.450f);
		p.quadTo(unit * 0.570f, unit * 0.450f, unit * 0.570f, unit * 0.420f);
		p.quadTo(unit * 0.575f, unit * 0.220f, unit * 0.720f, unit * 0.150f);
		p.cubicTo(
			unit * 0.775f,
			unit * 0.125f,
			unit * 0.800f,
			unit * 0.150f,
			unit * 0.805f,
			unit * 0.175f
		);
		p.cubicTo(
			unit * 0.810f,
			unit * 0.240f,
			unit * 0.675f,
			unit * 0.220f,
			unit * 0.680f,
			unit * 0.420f
		);
		p.quadTo(unit * 0.680f, unit * 0.450f, unit * 0.710f, unit * 0.450f);
		p.lineTo(unit * 0.820f, unit * 0.450f);
		p.quadTo(unit * 0.850f, unit * 0.450f, unit * 0.850f, unit * 0.480f);
		p.lineTo(unit * 0.850f, unit * 0.520f);
		p.quadTo(unit * 0.850f, unit * 0.550f, unit * 0.820f, unit * 0.550f);
		p.lineTo(unit * 0.710f, unit * 0.550f);
		p.quadTo(unit * 0.680f, unit * 0.550f, unit * 0.680f, unit * 0.580f);
		p.cubicTo(
			unit * 0.675f,
			unit * 0.780f,
			unit * 0.810f,
			unit * 0.760f,
			unit * 0.805f,
			unit * 0.825f
		);
		p.cubicTo(
			unit * 0.800f,
			unit * 0.850f,
			unit * 0.775f,
			unit * 0.875f,
			unit * 0.720f,
			unit * 0.850f
		);
		p.quadTo(unit * 0.575f, unit * 0.780f, unit * 0.570f, unit * 0.580f);
		p.quadTo(unit * 0.570f, unit * 0.550f, unit * 0.540f, unit * 0.550f);
		p.lineTo(unit * 0.460f, unit * 0.550f);
		p.quadTo(unit * 0.430f, unit * 0.550f, unit * 0.430f, unit * 0.580f);
		p.quadTo(unit * 0.425f, unit * 0.780f, unit * 0.280f, unit * 0.850f);
		p.cubicTo(
			unit * 0.225f,
			unit * 0.875f,
			unit * 0.200f,
			unit * 0.850f,
			unit * 0.195f,
			unit * 0.825f
		);
		p.cubicTo(
			unit * 0.190f,
			unit * 0.760f,
			unit * 0.325f,
			unit * 0.780f,
			unit * 0.320f,
			unit * 0.580f
		);
		p.quadTo(unit * 0.320f, unit * 0.550f, unit * 0.290f, unit * 0.550f);
		p.lineTo(unit * 0.180f, unit * 0.550f);
		p.quadTo(unit * 0.150f, unit * 0.550f, unit * 0.150f, unit * 0.520f);
		p.lineTo(unit * 0.150f, unit * 0.480f);
		p.quadTo(unit * 0.150f, unit * 0.450f, unit * 0.180f, unit * 0.450f);
		p.lineTo(unit * 0.290f, unit * 0.450f);
		p.quadTo(unit * 0.320f, unit * 0.450f, unit * 0.320f, unit * 0.420f);
		p.cubicTo(
			unit * 0.325f,
			unit * 0.220f,
			unit * 0.190f,
			unit * 0.240f,
			unit * 0.195f,
			unit * 0.175f
		);
		p.cubicTo(
			unit * 0.200f,
			unit * 0.150f,
			unit * 0.225f,
			unit * 0.125f,
			unit * 0.280f,
			unit * 0.150f
		);
		p.close();
	}

	/**
	 * Appends one closed outline that starts at (0.839, 0.189) and returns there through a final
	 * quad before close().
	 */
	public static void addGlyphPathG(Path p, float unit) {
		Preconditions.checkNotNullParameter(p, "path");

		p.moveTo(unit * 0.839f, unit * 0.189f);
		p.lineTo(unit * 0.776f, unit * 0.408f);
		// Here the helper's result is the x of the next lineTo, so the straight edge ends at that
		// computed x and y = 0.518.
		float startX = GraphicsUtils.lineToScaledY(unit, 0.309f, p, unit * 0.733f, unit, 0.525f);
		p.lineTo(startX, unit * 0.518f);

		p.cubicTo(
			unit * 0.549f,
			unit * 0.557f,
			unit * 0.673f,
			unit * 0.489f,
			unit * 0.656f,
			unit * 0.719f
		);

		p.cubicTo(
			unit * 0.652f,
			unit * 0.801f,
			unit * 0.666f,
			unit * 0.864f,
			unit * 0.716f,
			unit * 0.850f
		);

		p.cubicTo(
			unit * 0.769f,
			unit * 0.868f,
			unit * 0.758f,
			unit * 0.935f,
			unit * 0.680f,
			unit * 0.900f
		);

		p.cubicTo(
			unit * 0.634f,
			unit * 0.875f,
			unit * 0.613f,
			unit * 0.839f,
			unit * 0.595f,
			unit * 0.737f
		);

		p.cubicTo(
			unit * 0.557f,
			unit * 0.592f,
			unit * 0.507f,
			unit * 0.606f,
			unit * 0.472f,
			unit * 0.571f
		);

		// The innermost step runs first; each result feeds the next one.
		float loopX = GraphicsUtils.lineToScaledY(unit, 0.528f, p,
			GraphicsUtils.lineToScaledY(unit, 0.698f, p,
			GraphicsUtils.lineToScaledY(unit, 0.702f, p,
			GraphicsUtils.lineToScaledY(unit, 0.779f, p,
			GraphicsUtils.lineToScaledY(unit, 0.804f, p,
			GraphicsUtils.lineToScaledY(unit, 0.885f, p,
			GraphicsUtils.lineToScaledY(unit, 0.808f, p, GraphicsUtils.lineToScaledY(unit, 0.740f, p, unit * 0.302f, unit, 0.298f), unit, 0.221f), unit, 0.196f), unit,
			0.115f), unit, 0.192f), unit, 0.260f), unit, 0.429f), unit, 0.394f);

		// loopX, produced by the nested chain of helper calls above, becomes the first control x
		// of this curve.
		p.cubicTo(
			loopX,
			unit * 0.493f,
			unit * 0.408f,
			unit * 0.443f,
			unit * 0.263f,
			unit * 0.405f
		);

		p.cubicTo(
			unit * 0.161f,
			unit * 0.387f,
			unit * 0.125f,
			unit * 0.366f,
			unit * 0.100f,
			unit * 0.320f
		);

		p.cubicTo(
			unit * 0.065f,
			unit * 0.242f,
			unit * 0.132f,
			unit * 0.231f,
			unit * 0.150f,
			unit * 0.284f
		);

		p.cubicTo(
			unit * 0.136f,
			unit * 0.334f,
			unit * 0.199f,
			unit * 0.348f,
			unit * 0.281f,
			unit * 0.344f
		);

		p.cubicTo(
			unit * 0.518f,
			unit * 0.334f,
			unit * 0.443f,
			unit * 0.451f,
			unit * 0.482f,
			unit * 0.475f
		);

		// Here a helper result is used as the y of a lineTo, whereas elsewhere in these glyphs the
		// same helper supplies an x.
		p.lineTo(unit * 0.592f, GraphicsUtils.lineToScaledY(unit, 0.267f, p, unit * 0.691f, unit, 0.224f));
		p.lineTo(unit * 0.811f, unit * 0.161f);

		p.quadTo(unit * 0.850f, unit * 0.150f, unit * 0.839f, unit * 0.189f);
		p.close();
	}

	/**
	 * Appends one closed outline starting and ending at (0.180, 0.185). Its first three cubics and
	 * its part from (0.575, 0.290) onward match addGlyphPathK exactly.
	 */
	public static void addGlyphPathH(Path p, float unit) {
		Preconditions.checkNotNullParameter(p, "path");

		p.moveTo(unit * 0.180f, unit * 0.185f);
		p.cubicTo(
			unit * 0.215f,
			unit * 0.150f,
			unit * 0.280f,
			unit * 0.141f,
			unit * 0.310f,
			unit * 0.210f
		);

		p.cubicTo(
			unit * 0.395f,
			unit * 0.155f,
			unit * 0.480f,
			unit * 0.150f,
			unit * 0.520f,
			unit * 0.205f
		);

		p.cubicTo(
			unit * 0.795f,
			unit * 0.095f,
			unit * 0.725f,
			unit * 0.320f,
			unit * 0.685f,
			unit * 0.505f
		);
		p.cubicTo(
			unit * 0.635f,
			unit * 0.715f,
			unit * 0.650f,
			unit * 0.765f,
			unit * 0.700f,
			unit * 0.775f
		);

		p.cubicTo(
			unit * 0.755f,
			unit * 0.780f,
			unit * 0.785f,
			unit * 0.710f,
			unit * 0.770f,
			unit * 0.655f
		);

		p.lineTo(unit * 0.700f, unit * 0.670f);

		// curveX becomes the control x of the next quad. The helper call must run before that
		// quad, because the quad starts from where the helper leaves the path.
		float curveX = GraphicsUtils.lineToScaledY(unit, 0.535f, p, unit * 0.775f, unit, 0.790f);
		p.quadTo(curveX, unit * 0.510f, unit * 0.810f, unit * 0.540f);

		// The x of this lineTo comes straight from the helper, which is called with the path first
		// and so runs before the line is added.
		p.lineTo(GraphicsUtils.lineToScaledY(unit, 0.660f, p, unit * 0.895f, unit, 0.830f), unit * 0.650f);

		p.cubicTo(
			unit * 0.870f,
			unit * 0.815f,
			unit * 0.765f,
			unit * 0.875f,
			unit * 0.670f,
			unit * 0.860f
		);

		p.cubicTo(
			unit * 0.555f,
			unit * 0.835f,
			unit * 0.540f,
			unit * 0.720f,
			unit * 0.575f,
			unit * 0.585f
		);
		p.cubicTo(
			unit * 0.610f,
			unit * 0.410f,
			unit * 0.630f,
			unit * 0.285f,
			unit * 0.575f,
			unit * 0.290f
		);
		p.cubicTo(
			unit * 0.480f,
			unit * 0.300f,
			unit * 0.540f,
			unit * 0.365f,
			unit * 0.455f,
			unit * 0.665f
		);
		p.quadTo(unit * 0.445f, unit * 0.700f, unit * 0.415f, unit * 0.700f);

		float innerX = GraphicsUtils.lineToScaledX(unit, 0.375f, p, unit * 0.700f, unit, 0.345f);
		p.quadTo(innerX, unit * 0.700f, unit * 0.360f, unit * 0.650f);

		p.cubicTo(
			unit * 0.410f,
			unit * 0.490f,
			unit * 0.455f,
			unit * 0.275f,
			unit * 0.390f,
			unit * 0.285f
		);
		p.cubicTo(
			unit * 0.310f,
			unit * 0.295f,
			innerX,
			unit * 0.480f,
			unit * 0.265f,
			unit * 0.670f
		);
		p.quadTo(unit * 0.250f, unit * 0.700f, unit * 0.225f, unit * 0.700f);
		p.lineTo(unit * 0.180f, unit * 0.700f);
		p.quadTo(unit * 0.150f, unit * 0.700f, unit * 0.170f, unit * 0.655f);

		p.cubicTo(
			unit * 0.235f,
			unit * 0.505f,
			unit * 0.285f,
			unit * 0.255f,
			unit * 0.185f,
			unit * 0.255f
		);

		p.cubicTo(
			unit * 0.145f,
			unit * 0.255f,
			unit * 0.150f,
			unit * 0.220f,
			unit * 0.180f,
			unit * 0.185f
		);

		p.close();
	}

	/**
	 * Builds the list on the first call and returns the same instance on every later call, so a
	 * caller that modifies it changes it for all callers. It starts with 0 and then passes 1 to 4,
	 * in order, to PathRenderer.addIndex.
	 */
	public static ArrayList getZeroToFourIds() {
		if (zeroToFourIds == null) {
			zeroToFourIds = new ArrayList();
			zeroToFourIds.add(0);
			PathRenderer.addIndex(1, zeroToFourIds);
			PathRenderer.addIndex(2, zeroToFourIds);
			PathRenderer.addIndex(3, zeroToFourIds);
			PathRenderer.addIndex(4, zeroToFourIds);
		}
		ArrayList r = zeroToFourIds;
		Preconditions.checkNotNull(r);
		return r;
	}
	/**
	 * Lazily filled cache behind getZeroToFourIds; null until the first call.
	 */
	public static ArrayList zeroToFourIds;

	/**
	 * Like getZeroToFourIds, but passes 1 to 10 to PathRenderer.addIndex after the initial 0. The
	 * list is created once and shared.
	 */
	public static ArrayList getOneToTenIds() {
		if (oneToTenIds == null) {
			oneToTenIds = new ArrayList();
			oneToTenIds.add(0);
			PathRenderer.addIndex(1, oneToTenIds);
			PathRenderer.addIndex(2, oneToTenIds);
			PathRenderer.addIndex(3, oneToTenIds);
			PathRenderer.addIndex(4, oneToTenIds);
			PathRenderer.addIndex(5, oneToTenIds);
			PathRenderer.addIndex(6, oneToTenIds);
			PathRenderer.addIndex(7, oneToTenIds);
			PathRenderer.addIndex(8, oneToTenIds);
			PathRenderer.addIndex(9, oneToTenIds);
			PathRenderer.addIndex(10, oneToTenIds);
		}
		ArrayList r = oneToTenIds;
		Preconditions.checkNotNull(r);
		return r;
	}
	/**
	 * Lazily filled cache behind getOneToTenIds; null until the first call.
	 */
	public static ArrayList oneToTenIds;

	/**
	 * Creates its own cached list, seeded with 0 and then given indices 1 to 4 through
	 * PathRenderer.addIndex. Later calls return that same instance.
	 */
	public static ArrayList getOneToFourIds() {
		if (oneToFourIds == null) {
			oneToFourIds = new ArrayList();
			oneToFourIds.add(0);
			PathRenderer.addIndex(1, oneToFourIds);
			PathRenderer.addIndex(2, oneToFourIds);
			PathRenderer.addIndex(3, oneToFourIds);
			PathRenderer.addIndex(4, oneToFourIds);
		}
		ArrayList r = oneToFourIds;
		Preconditions.checkNotNull(r);
		return r;
	}
	/**
	 * Lazily filled cache behind getOneToFourIds; null until the first call.
	 */
	public static ArrayList oneToFourIds;

	/**
	 * Cached list seeded with 0 and then given only index 2. Later calls return the same instance.
	 */
	public static ArrayList getTwoIds() {
		if (twoIds == null) {
			twoIds = new ArrayList();
			twoIds.add(0);
			PathRenderer.addIndex(2, twoIds);
		}
		ArrayList r = twoIds;
		Preconditions.checkNotNull(r);
		return r;
	}
	/**
	 * Lazily filled cache behind getTwoIds; null until the first call.
	 */
	public static ArrayList twoIds;

	/**
	 * Appends one closed outline that is mirror-symmetric about x = 0.5: each x pairs with 1 − x,
	 * so 0.592 matches 0.408 and 0.836 matches 0.164. The outline starts and ends at (0.502,
	 * 0.358).
	 */
	public static void addGlyphPathZ(Path p, float unit) {
		Preconditions.checkNotNullParameter(p, "path");

		p.moveTo(unit * 0.502f, unit * 0.358f);
		p.cubicTo(
			unit * 0.592f,
			unit * 0.104f,
			unit * 0.836f,
			unit * 0.146f,
			unit * 0.891f,
			unit * 0.298f
		);
		p.cubicTo(
			unit * 0.932f,
			unit * 0.422f,
			unit * 0.873f,
			unit * 0.564f,
			unit * 0.721f,
			unit * 0.597f
		);
		p.cubicTo(
			unit * 0.679f,
			unit * 0.601f,
			unit * 0.670f,
			unit * 0.592f,
			unit * 0.689f,
			unit * 0.578f
		);
		p.cubicTo(
			unit * 0.955f,
			unit * 0.445f,
			unit * 0.744f,
			unit * 0.141f,
			unit * 0.583f,
			unit * 0.376f
		);
		// The stem runs down to y = 0.804, and its rounded bottom ends near y = 0.840. Its two
		// sides, at x = 0.546 and at stemX, mirror each other.
		p.quadTo(unit * 0.541f, unit * 0.440f, unit * 0.546f, unit * 0.804f);
		p.quadTo(unit * 0.546f, unit * 0.840f, unit * 0.518f, unit * 0.840f);
		// stemX is used as both the control x and the end x of the next quad. That gives the
		// stem's bottom-left corner, mirroring the right side's corner at 0.546.
		float stemX = GraphicsUtils.lineToScaledX(unit, 0.482f, p, unit * 0.840f, unit, 0.454f);
		p.quadTo(stemX, unit * 0.840f, stemX, unit * 0.804f);
		p.quadTo(unit * 0.459f, unit * 0.440f, unit * 0.417f, unit * 0.376f);
		p.cubicTo(
			unit * 0.256f,
			unit * 0.141f,
			unit * 0.045f,
			unit * 0.445f,
			unit * 0.311f,
			unit * 0.578f
		);
		p.cubicTo(
			unit * 0.330f,
			unit * 0.592f,
			unit * 0.321f,
			unit * 0.601f,
			unit * 0.279f,
			unit * 0.597f
		);
		p.cubicTo(
			unit * 0.127f,
			unit * 0.564f,
			unit * 0.068f,
			unit * 0.422f,
			unit * 0.109f,
			unit * 0.298f
		);
		p.cubicTo(
			unit * 0.164f,
			unit * 0.146f,
			unit * 0.408f,
			unit * 0.104f,
			unit * 0.502f,
			unit * 0.358f
		);
		p.close();
	}

	/**
	 * Appends two contours. The first is a curved top piece that starts at (0.500, 0.320). The
	 * second is a closed ring that starts and ends at innerX, y = 0.450.
	 */
	public static void addGlyphPathJ(Path p, float unit) {
		Preconditions.checkNotNullParameter(p, "path");

		p.moveTo(unit * 0.500f, unit * 0.320f);
		p.quadTo(unit * 0.565f, unit * 0.245f, unit * 0.655f, unit * 0.290f);
		p.cubicTo(
			unit * 0.760f,
			unit * 0.335f,
			unit * 0.870f,
			unit * 0.275f,
			unit * 0.790f,
			unit * 0.185f
		);
		p.cubicTo(
			unit * 0.735f,
			unit * 0.120f,
			unit * 0.790f,
			unit * 0.145f,
			unit * 0.820f,
			unit * 0.170f
		);
		p.cubicTo(
			unit * 0.855f,
			unit * 0.200f,
			unit * 0.920f,
			unit * 0.275f,
			unit * 0.855f,
			unit * 0.340f
		);
		p.cubicTo(
			unit * 0.765f,
			unit * 0.415f,
			unit * 0.625f,
			unit * 0.375f,
			unit * 0.550f,
			unit * 0.450f
		);
		p.cubicTo(
			unit * 0.520f,
			unit * 0.480f,
			unit * 0.480f,
			unit * 0.480f,
			unit * 0.450f,
			unit * 0.450f
		);
		p.cubicTo(
			unit * 0.375f,
			unit * 0.375f,
			unit * 0.235f,
			unit * 0.415f,
			unit * 0.145f,
			unit * 0.340f
		);
		p.cubicTo(
			unit * 0.080f,
			unit * 0.275f,
			unit * 0.145f,
			unit * 0.200f,
			unit * 0.180f,
			unit * 0.170f
		);
		p.cubicTo(
			unit * 0.210f,
			unit * 0.145f,
			unit * 0.265f,
			unit * 0.120f,
			unit * 0.210f,
			unit * 0.185f
		);
		p.cubicTo(
			unit * 0.130f,
			unit * 0.275f,
			unit * 0.240f,
			unit * 0.335f,
			unit * 0.345f,
			unit * 0.290f
		);
		// The arguments end this quad at (0.500, 0.320), the first contour's start, which closes
		// the top piece by curve. The returned value then becomes the x at which the second
		// contour both starts and ends.
		float innerX = GraphicsUtils.quadToScaled(p, unit * 0.435f, unit * 0.245f, unit * 0.500f, unit * 0.320f, unit, 0.610f);
		p.moveTo(innerX, unit * 0.450f);
		p.cubicTo(
			unit * 0.785f,
			unit * 0.445f,
			unit * 0.850f,
			unit * 0.670f,
			unit * 0.690f,
			unit * 0.800f
		);
		p.cubicTo(
			unit * 0.580f,
			unit * 0.880f,
			unit * 0.420f,
			unit * 0.880f,
			unit * 0.310f,
			unit * 0.800f
		);
		p.cubicTo(
			unit * 0.150f,
			unit * 0.670f,
			unit * 0.215f,
			unit * 0.445f,
			unit * 0.390f,
			unit * 0.450f
		);
		p.cubicTo(
			unit * 0.435f,
			unit * 0.455f,
			unit * 0.475f,
			unit * 0.500f,
			unit * 0.440f,
			unit * 0.500f
		);

		// This curve begins the ring's inner edge, traced back inside the outer edge, so the
		// filled ring has a hollow centre.
		p.cubicTo(
			unit * 0.350f,
			unit * 0.500f,
			unit * 0.270f,
			unit * 0.620f,
			unit * 0.380f,
			unit * 0.750f
		);

		p.cubicTo(
			unit * 0.435f,
			unit * 0.810f,
			unit * 0.565f,
			unit * 0.810f,
			unit * 0.620f,
			unit * 0.750f
		);

		p.cubicTo(
			unit * 0.730f,
			unit * 0.620f,
			unit * 0.650f,
			unit * 0.500f,
			unit * 0.560f,
			unit * 0.500f
		);

		p.cubicTo(
			unit * 0.525f,
			unit * 0.500f,
			unit * 0.565f,
			unit * 0.455f,
			innerX,
			unit * 0.450f
		);
		p.close();
	}

	/**
	 * Appends two contours. The first shares its opening three cubics, and everything from (0.575,
	 * 0.290) onward, with addGlyphPathH, but differs in the stroke between them. The second is a
	 * separate closed hook.
	 */
	public static void addGlyphPathK(Path p, float unit) {
		Preconditions.checkNotNullParameter(p, "path");

		p.moveTo(unit * 0.180f, unit * 0.185f);
		p.cubicTo(
			unit * 0.215f,
			unit * 0.150f,
			unit * 0.280f,
			unit * 0.141f,
			unit * 0.310f,
			unit * 0.210f
		);

		p.cubicTo(
			unit * 0.395f,
			unit * 0.155f,
			unit * 0.480f,
			unit * 0.150f,
			unit * 0.520f,
			unit * 0.205f
		);

		p.cubicTo(
			unit * 0.795f,
			unit * 0.095f,
			unit * 0.725f,
			unit * 0.320f,
			unit * 0.685f,
			unit * 0.505f
		);

		p.cubicTo(
			unit * 0.625f,
			unit * 0.700f,
			unit * 0.655f,
			unit * 0.755f,
			unit * 0.695f,
			unit * 0.815f
		);

		p.cubicTo(
			unit * 0.765f,
			unit * 0.910f,
			unit * 0.670f,
			unit * 0.895f,
			unit * 0.610f,
			unit * 0.830f
		);

		p.cubicTo(
			unit * 0.575f,
			unit * 0.785f,
			unit * 0.545f,
			unit * 0.720f,
			unit * 0.575f,
			unit * 0.585f
		);

		p.cubicTo(
			unit * 0.610f,
			unit * 0.410f,
			unit * 0.630f,
			unit * 0.285f,
			unit * 0.575f,
			unit * 0.290f
		);
		p.cubicTo(
			unit * 0.480f,
			unit * 0.300f,
			unit * 0.540f,
			unit * 0.365f,
			unit * 0.455f,
			unit * 0.665f
		);

		p.quadTo(unit * 0.445f, unit * 0.700f, unit * 0.415f, unit * 0.700f);
		float innerX = GraphicsUtils.lineToScaledX(unit, 0.375f, p, unit * 0.700f, unit, 0.345f);
		p.quadTo(innerX, unit * 0.700f, unit * 0.360f, unit * 0.650f);

		p.cubicTo(
			unit * 0.410f,
			unit * 0.490f,
			unit * 0.455f,
			unit * 0.275f,
			unit * 0.390f,
			unit * 0.285f
		);
		p.cubicTo(
			unit * 0.310f,
			unit * 0.295f,
			innerX,
			unit * 0.480f,
			unit * 0.265f,
			unit * 0.670f
		);

		p.quadTo(unit * 0.250f, unit * 0.700f, unit * 0.225f, unit * 0.700f);
		p.lineTo(unit * 0.180f, unit * 0.700f);
		p.quadTo(unit * 0.150f, unit * 0.700f, unit * 0.170f, unit * 0.655f);

		p.cubicTo(
			unit * 0.235f,
			unit * 0.505f,
			unit * 0.285f,
			unit * 0.255f,
			unit * 0.185f,
			unit * 0.255f
		);
		p.cubicTo(
			unit * 0.145f,
			unit * 0.255f,
			unit * 0.150f,
			unit * 0.220f,
			unit * 0.180f,
			unit * 0.185f
		);
		p.close();
		// The helper both starts the second contour (its name and the following curves without a
		// moveTo show this) and returns curveX, the second control x of the next cubic.
		float curveX = GraphicsUtils.moveToScaled(unit, 0.468f, p, unit * 0.654f, unit, 0.915f);
		p.cubicTo(
			unit * 0.785f,
			unit * 0.295f,
			curveX,
			unit * 0.395f,
			unit * 0.875f,
			unit * 0.560f
		);
		p.cubicTo(
			unit * 0.830f,
			unit * 0.730f,
			unit * 0.680f,
			unit * 0.815f,
			unit * 0.535f,
			unit * 0.830f
		);
		p.cubicTo(
			unit * 0.450f,
			unit * 0.835f,
			unit * 0.385f,
			unit * 0.800f,
			unit * 0.495f,
			unit * 0.780f
		);
		p.cubicTo(
			unit * 0.620f,
			unit * 0.765f,
			unit * 0.740f,
			unit * 0.690f,
			unit * 0.770f,
			unit * 0.560f
		);
		p.cubicTo(
			unit * 0.785f,
			unit * 0.465f,
			unit * 0.720f,
			unit * 0.475f,
			unit * 0.650f,
			unit * 0.565f
		);
		p.close();
	}

	/**
	 * Appends four corner points to pts without clearing it: an inset top-left point, a top-right
	 * point pulled left, then the bottom-right and bottom-left corners. Example: width 100, height
	 * 40, origin (10, 20) gives (18, 30.4), (96, 20), (110, 60), (10, 60). The insets scale with
	 * height only, not width.
	 */
	public static void addRectPoints(ArrayList pts, float width, float height, float originX, float originY) {
		Preconditions.checkNotNullParameter(pts, "pts");

		float base = 0;
		float left = originX + base;
		float right = width + left;
		float top = base + originY;
		float bottom = top + height;
		PointF p1 = new PointF(0.2f * height + left, 0.26f * height + top);
		PointF p2 = new PointF(right - height * 0.35f, top);
		PointF p3 = new PointF(right, bottom);
		PointF p4 = new PointF(left, bottom);
		pts.add(p1);
		pts.add(p2);
		pts.add(p3);
		pts.add(p4);
	}

	/**
	 * Fills the canvas, then draws five circles: one at each corner (0,0), (w,0), (0,w), (w,w) and
	 * one at the centre. On a width×width bitmap only a quarter of each corner circle lands
	 * inside, so tiles placed side by side complete them. The longs are cast to int, which keeps
	 * their low 32 bits as the ARGB colour.
	 */
	public static void drawCircleGrid(Canvas canvas, int width, float radius, long bgColor, long circleColor, Paint paint) {

		canvas.drawColor((int)bgColor);
		paint.setColor((int)circleColor);

		for ( int i = 0; i < 2; ++i) {
			for (int j = 0; j < 2; ++j) {
				canvas.drawCircle(width * i, width * j, radius, paint);
			}
		}

		float center = width * 0.5F;
		canvas.drawCircle(center, center, radius, paint);
	}

	/**
	 * Draws two concentric squares, of half-size 0.25 and 0.125 of width, rotated 45 degrees, at
	 * each of the four corners and at the centre. Stroke width is set to 7% of width, which only
	 * shows if the paint's style strokes. With width 40, the outer square spans −10 to 10 before
	 * rotation and the stroke is 2.8.
	 */
	public static void drawRotatedSquares(int width, long bgColor, long color, Canvas canvas, Paint paint) {
		canvas.drawColor((int)bgColor);
		paint.setColor((int)color);
		float size = width;
		paint.setStrokeWidth(0.07f * size);

		float outerStart = -0.25f * size;
		float outerEnd = 0.25f * size;
		RectF outerRect = new RectF(outerStart, outerStart, outerEnd, outerEnd);
		float innerStart = -0.125f * size;
		float innerEnd = 0.125f * size;
		RectF innerRect = new RectF(innerStart, innerStart, innerEnd, innerEnd);

		for (int col = 0; col < 2; col++) {
			for (int row = 0; row < 2; row++) {
				// save and restore around each copy stop the translate and rotate from piling up,
				// so every copy is placed from the canvas's original origin.
				canvas.save();
				canvas.translate(width * col, width * row);
				canvas.rotate(45f);
				canvas.drawRect(outerRect, paint);
				canvas.drawRect(innerRect, paint);
				canvas.restore();
			}
		}

		canvas.save();
		float center = size * 0.5f;
		canvas.translate(center, center);
		canvas.rotate(45f);
		canvas.drawRect(outerRect, paint);
		canvas.drawRect(innerRect, paint);
		canvas.restore();
	}

	/**
	 * Fills the canvas and draws twelve circles at fixed fractions of w. The two circles at x = 0
	 * and x = w share y = 0.4·w and radius 0.06·w, so their halves meet when tiles are placed side
	 * by side. With w = 100 the largest circles have radius 10.
	 */
	public static void drawCircleCluster(int w, long bgColor, long circleColor, Canvas canvas, Paint paint) {
		canvas.drawColor((int)bgColor);
		paint.setColor((int)circleColor);
		float size = w;
		canvas.drawCircle(0.0f, size * 0.4f, size * 0.06f, paint);
		canvas.drawCircle(size, size * 0.4f, size * 0.06f, paint);
		canvas.drawCircle(size * 0.55f, size * 0.1f, size * 0.05f, paint);
		canvas.drawCircle(size * 0.2f, size * 0.7f, size * 0.1f, paint);
		canvas.drawCircle(size * 0.4f, size * 0.85f, size * 0.05f, paint);
		canvas.drawCircle(size * 0.15f, size * 0.15f, size * 0.06f, paint);
		canvas.drawCircle(size * 0.38f, size * 0.45f, size * 0.05f, paint);
		canvas.drawCircle(size * 0.56f, size * 0.48f, size * 0.03f, paint);
		canvas.drawCircle(size * 0.72f, size * 0.3f, size * 0.08f, paint);
		canvas.drawCircle(size * 0.75f, size * 0.75f, size * 0.08f, paint);
		canvas.drawCircle(size * 0.9f, size * 0.85f, size * 0.05f, paint);
		canvas.drawCircle(size * 0.6f, size * 0.9f, size * 0.03f, paint);
	}

	/**
	 * Draws 5 rows of colCount dots, with rows h apart and columns w apart, each dot of radius
	 * 0.15·dotBase. The colour of the dot at row r, column c is colors[r·colCount + c], so colors
	 * needs at least 5·colCount entries, or the loop throws ArrayIndexOutOfBoundsException.
	 */
	public static void drawDotGrid(Canvas canvas, int w, int h, int dotBase, long bgColor, long[] colors, int colCount, Paint paint) {
		canvas.drawColor((int)bgColor);
		float half = w * 0.5F;
		float radius = dotBase * 0.15F;

		for (int row = 0; row < 5; ++row) {
			// odd rows are shifted by half a cell
			float offset = row % 2 == 0 ? 0.0F : half;

			for (int col = 0; col < colCount; ++col) {
				AppUtils.setPaintColor(paint, colors[row * colCount + col]);
				canvas.drawCircle(w * col + offset, h * row, radius, paint);
			}
		}

	}

	/**
	 * Fills the whole clip with a gradient running diagonally from (0,0) to (w,w) and clamped
	 * beyond that. The shader is cleared afterwards so the shared paint does not keep drawing with
	 * it.
	 */
	public static void drawGradientBackground(int w, long startColor, long endColor, Canvas canvas, Paint paint) {
		paint.setShader(new LinearGradient(0.0F, 0.0F, (float)w, (float)w, (int)startColor, (int)endColor, Shader.TileMode.CLAMP));
		canvas.drawPaint(paint);
		paint.setShader(null);
	}

	/**
	 * Builds a small pattern tile for a style number. The tile's size is a fraction of maxSize;
	 * with maxSize 1000: styles 0–4 give 50×50, style 5 gives 120×140 (size 40, gap 35), styles 6
	 * and 7 give 80×160, and the rest give 100×100. RGB_565 stores no alpha, so translucent
	 * colours are flattened against what is beneath. If maxSize is so small that a side comes out
	 * as 0, Bitmap.createBitmap throws.
	 */
	public static Bitmap createIconBitmap(int style, int maxSize, Paint fillPaint, Paint strokePaint) {
		Preconditions.checkNotNullParameter(fillPaint, "fillPaint");
		Preconditions.checkNotNullParameter(strokePaint, "strokePaint");

		switch (style) {
			case 0: {
				int size = MathUtil.roundToInt((float)maxSize * 0.05f);
				Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
				Canvas canvas = new Canvas(bitmap);
				drawCircleGrid(canvas, size, (float)size * 0.15f, 4294884293L, 4294897907L, fillPaint);
				return bitmap;
			}
			case 1: {
				int size = MathUtil.roundToInt((float)maxSize * 0.05f);
				Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
				Canvas canvas = new Canvas(bitmap);
				drawCircleGrid(canvas, size, (float)size * 0.15f, 4294960545L, 4294966003L, fillPaint);
				return bitmap;
			}
			case 2: {
				int size = MathUtil.roundToInt((float)maxSize * 0.05f);
				Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
				Canvas canvas = new Canvas(bitmap);
				drawCircleGrid(canvas, size, (float)size * 0.15f, 4287943676L, 4293655034L, fillPaint);
				return bitmap;
			}
			case 3: {
				int size = MathUtil.roundToInt((float)maxSize * 0.05f);
				Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
				Canvas canvas = new Canvas(bitmap);
				drawCircleGrid(canvas, size, (float)size * 0.15f, 4288601043L, 4294770429L, fillPaint);
				return bitmap;
			}
			case 4: {
				int size = MathUtil.roundToInt((float)maxSize * 0.05f);
				Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
				Canvas canvas = new Canvas(bitmap);
				drawCircleGrid(canvas, size, (float)size * 0.15f, 4293125091L, 4294967295L, fillPaint);
				return bitmap;
			}
			case 5: {
				int size = MathUtil.roundToInt((float)maxSize * 0.04f);
				// The row spacing is size × 0.866 rounded: 40 gives 34.64, rounded to 35. The
				// bitmap is 4 gaps tall, so row 4 of drawDotGrid falls on the bottom edge, and
				// rows 0 and 4 use the same colours to line up across tiles.
				int gap = MathUtil.roundToInt((float)size * 0.866f);
				Bitmap bitmap = Bitmap.createBitmap(size * 3, gap * 4, Bitmap.Config.RGB_565);
				Canvas canvas = new Canvas(bitmap);
				// Passes 20 colours for 5 rows of 4 columns, matching the row × colCount indexing
				// in drawDotGrid.
				drawDotGrid(
					canvas, size, gap, size,
					4294967295L,
					new long[]{
						4293817471L, 4291746440L, 4290567123L, 4293817471L,
						4294690157L, 4293126882L, 4294828413L, 4294690157L,
						4294499032L, 4287808966L, 4291596416L, 4294499032L,
						4293126882L, 4294690157L, 4294828413L, 4294690157L,
						4293817471L, 4291746440L, 4290567123L, 4293817471L
					}, 4, fillPaint
				);
				return bitmap;
			}
			case 6: {
				int size = MathUtil.roundToInt((float)maxSize * 0.04f);
				Bitmap bitmap = Bitmap.createBitmap(size * 2, size * 4, Bitmap.Config.RGB_565);
				Canvas canvas = new Canvas(bitmap);
				// Passes 15 colours for 5 rows of 3 columns. Columns sit at 0, size and 2·size, so
				// the third column lies on the right edge of the 2·size-wide bitmap.
				drawDotGrid(
					canvas, size, size, size,
					4294505166L,
					new long[]{
						4287852385L, 4294493131L, 4287852385L,
						4289381213L, 4294824019L, 4289381213L,
						4287678404L, 4294681150L, 4287678404L,
						4294824019L, 4293936222L, 4294824019L,
						4287852385L, 4294493131L, 4287852385L
					}, 3, fillPaint
				);
				return bitmap;
			}
			case 7: {
				int size = MathUtil.roundToInt((float)maxSize * 0.04f);
				Bitmap bitmap = Bitmap.createBitmap(size * 2, size * 4, Bitmap.Config.RGB_565);
				Canvas canvas = new Canvas(bitmap);
				long[] colors = new long[]{
					4287852385L, 4294493131L, 4287852385L,
					4289381213L, 4294824019L, 4289381213L,
					4287678404L, 4294681150L, 4287678404L,
					4294824019L, 4204807262L, 4294824019L,
					4287852385L, 4294493131L, 4287852385L
				};
				canvas.drawColor((int)4287075960L);
				float gap = (float)size * 0.5f;
				float r = (float)size * 0.15f;
				// An inline variant of drawDotGrid: odd rows shift right by half a size and also
				// move up or down by 0.2·size, alternating by column. With size 40, row 1 puts
				// column 0 at (20, 32) and column 1 at (60, 48).
				for (int row = 0; row < 5; row++) {
					float xShift = (row % 2 == 0) ? 0f : gap;
					for (int col = 0; col < 3; col++) {
						float yShift = (row % 2 == 0) ? 0f : ((col % 2 == 0) ? -0.2f : 0.2f) * size;
						AppUtils.setPaintColor(fillPaint, colors[row * 3 + col]);
						canvas.drawCircle(
							col * size + xShift,
							row * size + yShift,
							r, fillPaint
						);
					}
				}
				return bitmap;
			}
			case 8: {
				int size = MathUtil.roundToInt((float)maxSize * 0.1f);
				Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
				Canvas canvas = new Canvas(bitmap);
				drawCircleCluster(size, 4281678681L, 4283520622L, canvas, fillPaint);
				return bitmap;
			}
			case 9: {
				int size = MathUtil.roundToInt((float)maxSize * 0.1f);
				Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
				Canvas canvas = new Canvas(bitmap);
				drawCircleCluster(size, 4283904055L, 4285419092L, canvas, fillPaint);
				return bitmap;
			}
			case 10: {
				int size = MathUtil.roundToInt((float)maxSize * 0.1f);
				Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
				Canvas canvas = new Canvas(bitmap);
				drawCircleCluster(size, 4282208568L, 4284642654L, canvas, fillPaint);
				return bitmap;
			}
			default: {
				int size = MathUtil.roundToInt((float)maxSize * 0.1f);
				Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
				Canvas canvas = new Canvas(bitmap);
				// The fallback tile is drawn on the fresh bitmap, then a single stroked circle of
				// radius 0.25·size is drawn at its centre with a stroke width of 1% of size.
				m0_2.l(canvas, 4294967295L);
				strokePaint.setColor(-5592406);
				float sizeF = size;
				strokePaint.setStrokeWidth(0.01f * sizeF);
				float center = 0.5f * sizeF;
				canvas.drawCircle(center, center, sizeF * 0.25f, strokePaint);
				return bitmap;
			}
		}
	}

	/**
	 * Creates the shared FontManager lazily, using a second null check inside the lock so
	 * concurrent first callers create only one. Under the class lock, the caller that finds
	 * refCount at 0 binds a context, opens the private "FontsPrefs" preferences and loads asset
	 * and file fonts. Every call, including that one, adds 1 to refCount. If the count is back at
	 * 0, the next call binds and loads again.
	 */
	public static FontManager getFontManager(Context context) {
		if (FontManager.INSTANCE == null) {
			synchronized (FontManager.class) {
				if (FontManager.INSTANCE == null) {
					FontManager.INSTANCE = new FontManager();
				}
			}
		}
		FontManager r = FontManager.INSTANCE;
		Preconditions.checkNotNull(r);

		synchronized (FontManager.class) {

			if (r.refCount == 0) {

				Context ctx;
				String packName = context.getApplicationInfo().packageName;
				try {
					// Asks for a context for the app's own package with its code included. If the
					// platform refuses, the application context is used instead, so binding never
					// fails at this step.
					ctx = context.createPackageContext(packName, Context.CONTEXT_INCLUDE_CODE);
				} catch (Exception e) {
					ctx = context.getApplicationContext();
				}

				r.binding = ctx;
				Preconditions.checkNotNull(ctx);
				r.prefs = ctx.getSharedPreferences("FontsPrefs", Context.MODE_PRIVATE);

				Context mAppCtx = (Context) r.binding;
				Preconditions.checkNotNull(mAppCtx);
				// Asset fonts load before file fonts, and both need the bound context set just
				// above.
				r.loadAssetFonts(mAppCtx);
				r.loadFileFonts();
			}

			r.refCount++;
		}

		FontManager result = FontManager.INSTANCE;
		Preconditions.checkNotNull(result);

		return result;
	}

	/**
	 * Maps a width in dp to a class number using inclusive upper bounds: 320 gives 5, 320.5 and
	 * 360 give 6, 600 gives 7, 601 gives 8. NaN fails every comparison and yields 8.
	 */
	public static int getScreenSizeClass (float screenWidthDp) {

		if (screenWidthDp <= 320f) {
			return 5;
		} else if (screenWidthDp <= 360f) {
			return 6;
		} else if (screenWidthDp <= 600f) {
			return 7;
		} else {
			return 8;
		}
	}

	/**
	 * Creates a new shape object on each call, picking the class and its variant number from the
	 * item id. Ids 100–142 are mapped except 111 and 113; those two and any unknown id fall back
	 * to VerticalEdgeHinter(2), the same result as id 101. For example, 131 gives
	 * CornerHinter2(2).
	 */
	public static BaseShape createFilterForId(int itemId) {
		BaseShape r;

		switch (itemId) {
			case 100: {
				r = new VerticalEdgeHinter(4);
				break;
			}
			case 101: {
				r = new VerticalEdgeHinter(2);
				break;
			}
			case 102: {
				r = new HorizontalEdgeHinter(3);
				break;
			}
			case 103: {
				r = new HorizontalEdgeHinter(4);
				break;
			}
			case 104: {
				r = new VerticalEdgeHinter(3);
				break;
			}
			case 105: {
				r = new HorizontalEdgeHinter(2);
				break;
			}
			case 106: {
				r = new VerticalEdgeHinter(5);
				break;
			}
			case 107: {
				r = new VerticalEdgeHinter(6);
				break;
			}
			case 108: {
				r = new HorizontalEdgeHinter(5);
				break;
			}
			case 109: {
				r = new HorizontalEdgeHinter(6);
				break;
			}
			case 110: {
				r = new VerticalEdgeHinter(0);
				break;
			}
			case 112: {
				r = new HorizontalEdgeHinter(0);
				break;
			}
			case 114: {
				r = new VerticalEdgeHinter(1);
				break;
			}
			case 115: {
				r = new HorizontalEdgeHinter(1);
				break;
			}
			case 116: {
				r = new OffsetHinter(1);
				break;
			}
			case 117: {
				r = new OffsetHinter(3);
				break;
			}
			case 118: {
				r = new OffsetHinter(2);
				break;
			}
			case 119: {
				r = new OffsetHinter(0);
				break;
			}
			case 120: {
				r = new CurveInterpolatorC(1);
				break;
			}
			case 121: {
				r = new CurveInterpolatorC(0);
				break;
			}
			case 122: {
				r = new BorderHinter(0);
				break;
			}
			case 123: {
				r = new BorderHinter(1);
				break;
			}
			case 124: {
				r = new CurveInterpolatorA(0);
				break;
			}
			case 125: {
				r = new CurveInterpolatorA(1);
				break;
			}
			case 126: {
				r = new CurveInterpolatorA(2);
				break;
			}
			case 127: {
				r = new CurveInterpolatorA(3);
				break;
			}
			case 128: {
				r = new CurveInterpolatorA(4);
				break;
			}
			case 129: {
				r = new CurveInterpolatorA(5);
				break;
			}
			case 130: {
				r = new CurveInterpolatorA(6);
				break;
			}
			case 131: {
				r = new CornerHinter2(2);
				break;
			}
			case 132: {
				r = new CornerHinter2(3);
				break;
			}
			case 133: {
				r = new CornerHinter2(0);
				break;
			}
			case 134: {
				r = new CornerHinter2(1);
				break;
			}
			case 135: {
				r = new CurveInterpolatorB(0);
				break;
			}
			case 136: {
				r = new CurveInterpolatorB(2);
				break;
			}
			case 137: {
				r = new CurveInterpolatorB(1);
				break;
			}
			case 138: {
				r = new CurveInterpolatorB(3);
				break;
			}
			case 139: {
				r = new CornerHinter(0);
				break;
			}
			case 140: {
				r = new CornerHinter(1);
				break;
			}
			case 141: {
				r = new PairHinter(0);
				break;
			}
			case 142: {
				r = new PairHinter(1);
				break;
			}
			default: {
				r = new VerticalEdgeHinter(2);
			}
		}

		return r;
	}

	/**
	 * Returns a path effect whose lengths are multiples of stdWidth. With stdWidth 4, id 1 gives
	 * dashes of 12 on and 6 off, and id 4 repeats 4 on, 12 off, 16 on, 8 off. Id 5 stamps a circle
	 * of diameter stdWidth every 8 units, rotated to follow the path. Any other id returns null,
	 * which removes the effect when passed to Paint.setPathEffect.
	 */
	public static android.graphics.PathEffect createDashEffect(int itemId, float stdWidth) {
		android.graphics.PathEffect r;

		switch (itemId) {
			case 1: {
				r = new android.graphics.DashPathEffect(new float[] {3 * stdWidth, 1.5f * stdWidth}, 0f);
				break;
			}
			case 2: {
				r = new android.graphics.DashPathEffect(new float[] {3 * stdWidth, 3 * stdWidth}, 0f);
				break;
			}
			case 3: {
				r = new android.graphics.DashPathEffect(new float[] {2 * stdWidth, 4 * stdWidth}, 0f);
				break;
			}
			case 4: {
				r = new android.graphics.DashPathEffect(new float[] { 1 * stdWidth, 3 * stdWidth, 4 * stdWidth, 2 * stdWidth}, 0f);
				break;
			}
			case 5: {
				Path circle = new Path();
				circle.addCircle(0f, 0f, 0.5f * stdWidth,  Path.Direction.CW);
				r = new PathDashPathEffect(circle, 2 * stdWidth, 0f, PathDashPathEffect.Style.ROTATE);
				break;
			}
			default:
				r = null;
		}

		return r;
	}

	/**
	 * Answers whether the app runs as an instant app, caching the answer per application context
	 * and comparing the context by reference. PackageManager.isInstantApp exists from API level
	 * 26.
	 */
	public static boolean isInstantApp2(Context context) {

		synchronized (AndroidUtils.class) {
			// The cached value is reused only while the application context is unchanged.
			Context applicationContext = context.getApplicationContext();
			if (AndroidUtils.appContext != null &&
				AndroidUtils.instantAppCache != null &&
				AndroidUtils.appContext == applicationContext) {

				return AndroidUtils.instantAppCache;
			}
			// The cache is cleared before the query. If isInstantApp throws, no stale answer
			// remains paired with the old context, and the next call queries again.
			AndroidUtils.instantAppCache = null;

			Boolean result = applicationContext.getPackageManager().isInstantApp();
			AndroidUtils.instantAppCache = result;
			AndroidUtils.appContext = applicationContext;
			return result;
		}
	}

	/** Told when the emoji font metadata failed to load; the failure is logged. */
	public void handleFailure(Throwable throwable) {
		Logger.getLogger("AndroidUtils").warning("Emoji font metadata failed to load: " + throwable);
	}

	/**
	 * The last instant-app answer; meaningful only together with appContext, and read or written
	 * only under the class lock.
	 */
	public static Boolean instantAppCache;

	/**
	 * The application context that instantAppCache was computed for; a different context makes
	 * isInstantApp2 query again.
	 */
	public static Context appContext;

	/**
	 * Alternates characters, taking one from inputA and then one from inputB. inputA must be the
	 * same length as inputB or exactly one longer, otherwise IllegalArgumentException is thrown.
	 * Example: "ace" and "bd" give "abcde"; "ab" and "abc" throw.
	 */
	public static String interleaveStrings(String inputA, String inputB) {
		int differenceAmount = inputA.length() - inputB.length();

		if (differenceAmount < 0 || differenceAmount > 1) {
			throw new IllegalArgumentException("Invalid input received");
		}
		StringBuilder input = new StringBuilder(inputA.length() + inputB.length());
		// The longer input should be the first string
		for (int i = 0; i < inputA.length(); i++) {
			// Add corresponding character from both input strings
			input.append(inputA.charAt(i));

			if (inputB.length() > i) {
				input.append(inputB.charAt(i));
			}
		}
		return input.toString();
	}

	/**
	 * Wraps an icon in a new IconItem with the given id and scale. hasIcon is always set to true,
	 * because a non-null icon is required.
	 */
	public static IconItem createIconItem(IconDrawable3 ic, int id, float s) {
		Preconditions.checkNotNullParameter(ic, "ic");

		IconItem item = new IconItem();
		item.icon = ic;
		item.hasIcon = true;
		item.iconId = id;
		item.iconScale = s;
		return item;
	}

	/**
	 * Appends two closed zigzag bands. The second is the first shifted down by 0.3 unit: the start
	 * y 0.4 becomes 0.7, and the peak at y 0.235 becomes 0.535.
	 */
	public static void addGlyphPathY(Path p, float unit) {
		Preconditions.checkNotNullParameter(p, "path");

		p.moveTo(unit * 0.1f, unit * 0.4f);
		p.quadTo(unit * 0.1f, unit * 0.37f, unit * 0.12f, unit * 0.355f);
		p.lineTo(unit * 0.28f, unit * 0.235f);
		p.quadTo(unit * 0.3f, unit * 0.22f, unit * 0.32f, unit * 0.25f);
		p.lineTo(unit * 0.38f, unit * 0.34f);
		p.quadTo(unit * 0.4f, unit * 0.37f, unit * 0.42f, unit * 0.355f);
		p.lineTo(unit * 0.58f, unit * 0.235f);
		p.quadTo(unit * 0.6f, unit * 0.22f, unit * 0.62f, unit * 0.25f);
		p.lineTo(unit * 0.68f, unit * 0.34f);
		p.quadTo(unit * 0.7f, unit * 0.37f, unit * 0.72f, unit * 0.355f);
		p.lineTo(unit * 0.86f, unit * 0.25f);
		p.quadTo(unit * 0.9f, unit * 0.22f, unit * 0.9f, unit * 0.26f);
		// edgeX is computed once here, inside the first band, and reused by the second band's
		// matching corner. The two right-hand corners therefore always share the same x.
		float edgeX = GraphicsUtils.lineToScaledY(unit, 0.31f, p, unit * 0.9f, unit, 0.88f);
		p.quadTo(unit * 0.9f, unit * 0.34f, edgeX, unit * 0.355f);
		p.lineTo(unit * 0.72f, unit * 0.475f);
		p.quadTo(unit * 0.7f, unit * 0.49f, unit * 0.68f, unit * 0.46f);
		p.lineTo(unit * 0.62f, unit * 0.37f);
		p.quadTo(unit * 0.6f, unit * 0.34f, unit * 0.58f, unit * 0.355f);
		p.lineTo(unit * 0.42f, unit * 0.475f);
		p.quadTo(unit * 0.4f, unit * 0.49f, unit * 0.38f, unit * 0.46f);
		p.lineTo(unit * 0.32f, unit * 0.37f);
		p.quadTo(unit * 0.3f, unit * 0.34f, unit * 0.28f, unit * 0.355f);
		p.lineTo(unit * 0.14f, unit * 0.46f);
		p.quadTo(unit * 0.1f, unit * 0.49f, unit * 0.1f, unit * 0.45f);
		p.close();
		p.moveTo(unit * 0.1f, unit * 0.7f);
		p.quadTo(unit * 0.1f, unit * 0.67f, unit * 0.12f, unit * 0.655f);
		p.lineTo(unit * 0.28f, unit * 0.535f);
		p.quadTo(unit * 0.3f, unit * 0.52f, unit * 0.32f, unit * 0.55f);
		p.lineTo(unit * 0.38f, unit * 0.64f);
		p.quadTo(unit * 0.4f, unit * 0.67f, unit * 0.42f, unit * 0.655f);
		p.lineTo(unit * 0.58f, unit * 0.535f);
		p.quadTo(unit * 0.6f, unit * 0.52f, unit * 0.62f, unit * 0.55f);
		p.lineTo(unit * 0.68f, unit * 0.64f);
		p.quadTo(unit * 0.7f, unit * 0.67f, unit * 0.72f, unit * 0.655f);
		p.lineTo(unit * 0.86f, unit * 0.55f);
		p.quadTo(unit * 0.9f, unit * 0.52f, unit * 0.9f, unit * 0.56f);
		p.lineTo(unit * 0.9f, unit * 0.61f);
		p.quadTo(unit * 0.9f, unit * 0.64f, edgeX, unit * 0.655f);
		p.lineTo(unit * 0.72f, unit * 0.775f);
		p.quadTo(unit * 0.7f, unit * 0.79f, unit * 0.68f, unit * 0.76f);
		p.lineTo(unit * 0.62f, unit * 0.67f);
		p.quadTo(unit * 0.6f, unit * 0.64f, unit * 0.58f, unit * 0.655f);
		p.lineTo(unit * 0.42f, unit * 0.775f);
		p.quadTo(unit * 0.4f, unit * 0.79f, unit * 0.38f, unit * 0.76f);
		p.lineTo(unit * 0.32f, unit * 0.67f);
		p.quadTo(unit * 0.3f, unit * 0.64f, unit * 0.28f, unit * 0.655f);
		p.lineTo(unit * 0.14f, unit * 0.76f);
		p.quadTo(unit * 0.1f, unit * 0.79f, unit * 0.1f, unit * 0.75f);
		p.close();
	}

	/**
	 * Returns the shorter side of rect. When width and height are equal, it returns the width.
	 */
	public static final float minSide(RectF rect) {
		Preconditions.checkNotNullParameter(rect, "<this>");
		if (rect.width() > rect.height()) {
			return rect.height();
		}
		return rect.width();
	}

	/**
	 * Opens the document picker for reading only, with the add button hidden and the given file
	 * types listed. Request code 105 is passed along so the result can be told apart from other
	 * requests.
	 */
	public static void openDocPicker(BaseSaveActivity activity, String dirPath, int[] fileTypes) {
		Intent intent = new Intent(activity, DocPickerActivityKt.class);
		intent.putExtra("DefaultDirPath", dirPath);
		intent.putExtra("forWrite", false);
		intent.putExtra("showBtnAdd", false);
		intent.putExtra("fileTypesToShow", fileTypes);
		activity.launchActivityForResult(105, intent);
	}

	/**
	 * Reads one attribute from the platform Animation_Activity style and returns its resource id,
	 * or −1 if the style does not define it. The TypedArray is recycled before returning so it can
	 * be reused.
	 */
	public static int getThemeResourceId(Context context, int attr) {
		TypedArray array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
		int resourceId = array.getResourceId(0, -1);
		array.recycle();
		return resourceId;
	}

	/**
	 * A null bundle writes nothing, not even the header, so the field is simply absent from the
	 * parcel. Each non-null writer below follows the same beginHeader, payload, finishHeader
	 * pattern.
	 */
	public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
		if (bundle == null) {
			return;
		}
		int start = beginHeader(parcel, id);
		parcel.writeBundle(bundle);
		finishHeader(parcel, start);
	}

	public static void writeByteArray(Parcel parcel, int id, byte[] bytes) {
		if (bytes == null) {
			return;
		}
		int start = beginHeader(parcel, id);
		parcel.writeByteArray(bytes);
		finishHeader(parcel, start);
	}

	public static void writeBinder(Parcel parcel, int id, IBinder binder) {
		if (binder == null) {
			return;
		}
		int start = beginHeader(parcel, id);
		parcel.writeStrongBinder(binder);
		finishHeader(parcel, start);
	}

	/**
	 * The parcelable writes its own bytes between the header calls, and flags are forwarded
	 * unchanged. finishHeader then records how many bytes it wrote, whatever its format.
	 */
	public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
		if (parcelable == null) {
			return;
		}
		int start = beginHeader(parcel, id);
		parcelable.writeToParcel(parcel, flags);
		finishHeader(parcel, start);
	}

	public static void writeString(Parcel parcel, int id, String value) {
		if (value == null) {
			return;
		}
		int start = beginHeader(parcel, id);
		parcel.writeString(value);
		finishHeader(parcel, start);
	}

	public static void writeStringArray(Parcel parcel, int id, String[] values) {
		if (values == null) {
			return;
		}
		int start = beginHeader(parcel, id);
		parcel.writeStringArray(values);
		finishHeader(parcel, start);
	}

	public static void writeStringList(Parcel parcel, int id, List list) {
		if (list == null) {
			return;
		}
		int start = beginHeader(parcel, id);
		parcel.writeStringList(list);
		finishHeader(parcel, start);
	}

	/**
	 * Writes the element count, then one entry per element: 0 for a null element, or a length word
	 * followed by the element's bytes. The payload also needs to carry its own size, so a reader
	 * can skip elements it does not understand.
	 */
	public static void writeTypedArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
		if (parcelables == null) {
			return;
		}
		int start = beginHeader(parcel, id);
		int length = parcelables.length;
		parcel.writeInt(length);
		for (int index = 0; index < length; index++) {
			Parcelable parcelable = parcelables[index];
			if (parcelable == null) {
				parcel.writeInt(0);
			} else {
				// Each element is prefixed with its byte length, patched in after writing.
				int lengthPosition = parcel.dataPosition();
				// This 1 only reserves the int slot. It is overwritten below with the number of
				// bytes the element wrote: for example, 24 bytes between dataStart 200 and dataEnd
				// 224 store 24 here.
				parcel.writeInt(1);
				int dataStart = parcel.dataPosition();
				parcelable.writeToParcel(parcel, flags);
				int dataEnd = parcel.dataPosition();
				parcel.setDataPosition(lengthPosition);
				parcel.writeInt(dataEnd - dataStart);
				parcel.setDataPosition(dataEnd);
			}
		}
		finishHeader(parcel, start);
	}

	/**
	 * Same layout as writeTypedArray, but every element is written with flags 0, and each entry is
	 * cast to Parcelable, so a non-Parcelable element throws ClassCastException partway through
	 * writing.
	 */
	public static void writeTypedList(Parcel parcel, int id, List list) {
		if (list == null) {
			return;
		}
		int start = beginHeader(parcel, id);
		int size = list.size();
		parcel.writeInt(size);
		for (int index = 0; index < size; index++) {
			Parcelable parcelable = (Parcelable) list.get(index);
			if (parcelable == null) {
				parcel.writeInt(0);
			} else {
				int lengthPosition = parcel.dataPosition();
				parcel.writeInt(1);
				int dataStart = parcel.dataPosition();
				parcelable.writeToParcel(parcel, 0);
				int dataEnd = parcel.dataPosition();
				parcel.setDataPosition(lengthPosition);
				parcel.writeInt(dataEnd - dataStart);
				parcel.setDataPosition(dataEnd);
			}
		}
		finishHeader(parcel, start);
	}

	// Writes the field id with a placeholder size that finishHeader fills in.
	public static int beginHeader(Parcel parcel, int id) {
		// Setting the upper 16 bits to all ones tells the reader that the size is not packed into
		// this int (as writeHeader packs it) and follows in the next int instead.
		parcel.writeInt(id | 0xffff0000);
		parcel.writeInt(0);
		// The position returned is just past the placeholder. finishHeader relies on the
		// placeholder sitting exactly 4 bytes before it.
		return parcel.dataPosition();
	}

	/**
	 * Looks the package up by name and returns false, after printing the stack trace, only when
	 * the platform reports it as not found. Other exceptions are not caught.
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		PackageManager packageManager = context.getPackageManager();
		Preconditions.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
		try {
			packageManager.getPackageInfo(packageName, 1);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Returns 0 when there are no children, no items or no anchor views. Without smooth scrolling
	 * it counts the positions from the start anchor to the end anchor inclusive: 3 and 7 give 5.
	 * With smooth scrolling it returns the pixel span from the start anchor's start to the end
	 * anchor's end, capped at the total space: 1200 px against 1000 gives 1000.
	 */
	public static int computeScrollExtent(RecyclerView.State state, OrientationHelper helper, View startChild, View endChild,
			RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
		if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
			if (!smoothScrollbarEnabled) {
				return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
			}
			int extent = helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild);
			return Math.min(helper.getTotalSpace(), extent);
		}
		return 0;
	}

	/**
	 * Replaces each "%s" in template with the next argument, in order. A template with more
	 * placeholders than arguments keeps the extra "%s" as text: "a %s b %s" with 1 gives "a 1 b
	 * %s". The args array is overwritten in place with the string forms, so an array passed in
	 * directly is changed for the caller.
	 */
	public static String lenientFormat(String template, Object... args) {
		int argIndex = 0;
		int index = 0;
		int argCount;
		while (true) {
			argCount = args.length;
			if (index >= argCount) {
				break;
			}
			Object arg = args[index];
			String text;
			if (arg == null) {
				text = "null";
			} else {
				try {
					text = arg.toString();
				} catch (Exception e) {
					// If toString throws, the argument is shown as its class name, "@" and its
					// identity hash in hex. The failure is logged as a warning, so one bad
					// argument cannot stop the whole message.
					String objectName = PathRenderer.concatParts(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
					Logger.getLogger("com.google.common.base.Strings")
							.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
							"Exception during lenientFormat for ".concat(objectName), e);
					text = "<" + objectName + " threw " + e.getClass().getName() + ">";
				}
			}
			args[index] = text;
			index++;
		}
		int templateLength = template.length();
		// The builder is presized at the template length plus 16 characters per argument, to limit
		// regrowth.
		StringBuilder builder = new StringBuilder(templateLength + argCount * 16);
		int templateStart = 0;
		int total;
		while (true) {
			total = args.length;
			if (argIndex >= total) {
				break;
			}
			int placeholder = template.indexOf("%s", templateStart);
			if (placeholder == -1) {
				break;
			}
			builder.append(template, templateStart, placeholder);
			builder.append(args[argIndex]);
			argIndex++;
			templateStart = placeholder + 2;
		}
		builder.append(template, templateStart, template.length());
		// Arguments without a placeholder are appended in brackets.
		if (argIndex < total) {
			// With template "x=%s" and arguments 1, 2, 3, this produces "x=1 [2, 3]".
			builder.append(" [");
			builder.append(args[argIndex]);
			for (int rest = argIndex + 1; rest < args.length; rest++) {
				builder.append(", ");
				builder.append(args[rest]);
			}
			builder.append(']');
		}
		return builder.toString();
	}

	/**
	 * Returns 0 under the same empty conditions as computeScrollExtent. It counts the items before
	 * the visible span; in reverse layout they are counted from the end. With 50 items and anchors
	 * at 10 and 14, that is 10, or 50 − 14 − 1 = 35 in reverse. In smooth mode it multiplies that
	 * count by the average item size, then adds how far the start anchor sits above the padded
	 * start. A 500 px span over 5 items and a start 30 px above 0 give 1000 + 30 = 1030.
	 */
	public static int computeScrollOffset(RecyclerView.State state, OrientationHelper helper, View startChild, View endChild,
			RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
		if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
			int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
			int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
			int itemsBefore;
			if (reverseLayout) {
				itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
			} else {
				itemsBefore = Math.max(0, minPosition);
			}
			if (!smoothScrollbarEnabled) {
				return itemsBefore;
			}
			return Math.round(itemsBefore
					* ((float) Math.abs(helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild))
					/ (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1))
					+ (helper.getStartAfterPadding() - helper.getDecoratedStart(startChild)));
		}
		return 0;
	}

	/**
	 * Without smooth scrolling the range is the item count. With it, the range is the average
	 * visible item size times the item count: a 500 px span over 5 items with 50 items gives 5000.
	 * The result is truncated to int, not rounded.
	 */
	public static int computeScrollRange(RecyclerView.State state, OrientationHelper helper, View startChild, View endChild,
			RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
		if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
			if (!smoothScrollbarEnabled) {
				return state.getItemCount();
			}
			return (int) ((float) (helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild))
					/ (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)
					* state.getItemCount());
		}
		return 0;
	}

	/**
	 * start must be the value returned by beginHeader. This method writes the payload size into
	 * the placeholder 4 bytes before it and returns to the end. A header ending at 108 with data
	 * ending at 132 stores 24 at 104, and the position goes back to 132.
	 */
	public static void finishHeader(Parcel parcel, int start) {
		int dataPosition = parcel.dataPosition();
		parcel.setDataPosition(start - 4);
		parcel.writeInt(dataPosition - start);
		parcel.setDataPosition(dataPosition);
	}

	/**
	 * Does nothing from API level 28 onward, returning false. Below that level it keeps a tag on
	 * the view holding the last event seen, by weak reference, and a map from key code to a
	 * captured view. A repeat of the same event object returns false without a second lookup.
	 */
	public static boolean onUnhandledKeyEvent(View view, KeyEvent event) {
		if (Build.VERSION.SDK_INT < 28) {
			ArrayList viewsWithHandlers = KeyEventTag.sViewsWithHandlers;
			KeyEventTag tag = (KeyEventTag) view.getTag(2131231251);
			Reference reference = null;
			if (tag == null) {
				tag = new KeyEventTag();
				tag.viewsWithHandlers = null;
				tag.capturedKeys = null;
				tag.lastEvent = null;
				view.setTag(2131231251, tag);
			}
			Reference lastEvent = tag.lastEvent;
			// The event is held only weakly, so the tag does not keep old events alive. The
			// reference comparison works because the same event object is delivered again along
			// the dispatch chain.
			if (lastEvent == null || lastEvent.get() != event) {
				tag.lastEvent = new WeakReference<>(event);
				if (tag.capturedKeys == null) {
					tag.capturedKeys = new SparseArray<>();
				}
				SparseArray capturedKeys = tag.capturedKeys;
				// For an event with action 1, the captured entry for its key code is removed as it
				// is read, so that key is no longer captured afterwards. Other actions only look
				// the entry up.
				if (event.getAction() == 1) {
					int keyIndex = capturedKeys.indexOfKey(event.getKeyCode());
					if (keyIndex >= 0) {
						reference = (WeakReference) capturedKeys.valueAt(keyIndex);
						capturedKeys.removeAt(keyIndex);
					}
				}
				if (reference == null) {
					reference = (WeakReference) capturedKeys.get(event.getKeyCode());
				}
				if (reference != null) {
					View target = (View) reference.get();
					if (target != null && target.isAttachedToWindow()) {
						ArrayList listeners = (ArrayList) target.getTag(2131231252);
						if (listeners != null) {
							int last = listeners.size() - 1;
							if (last >= 0) {
								listeners.get(last).getClass();
								throw new ClassCastException();
							}
						}
					}
					// Once a captured entry exists for the key, the event is reported as handled,
					// even if the captured view is gone or detached.
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Packs the size into the upper 16 bits and the id into the lower 16, so id 3 with size 8
	 * becomes 0x00080003. Ids above 0xFFFF would overlap the size bits.
	 */
	public static void writeHeader(Parcel parcel, int id, int size) {
		parcel.writeInt(id | size << 16);
	}

	/**
	 * From API level 28 the target's own dispatch is used directly. Below that, activities,
	 * dialogs and other targets each take their own path. The result is true when any stage
	 * consumes the event, and false when there is no target.
	 */
	public static boolean dispatchKeyEvent(KeyEventDispatcher.Component target, View view, Window.Callback callback, KeyEvent event) {
		boolean handled = false;
		if (target != null) {
			if (Build.VERSION.SDK_INT >= 28) {
				return target.superDispatchKeyEvent(event);
			}
			boolean isActivity = callback instanceof Activity;
			KeyEvent.DispatcherState state = null;
			boolean result = true;
			if (isActivity) {
				Activity activity = (Activity) callback;
				// User interaction is reported before any dispatch step, so the activity hears of
				// the key press even if the action bar consumes it.
				activity.onUserInteraction();
				Window window = activity.getWindow();
				if (window.hasFeature(8)) {
					ActionBar actionBar = activity.getActionBar();
					if (event.getKeyCode() == 82 && actionBar != null) {
						// The reflective lookup happens once. A missing method leaves
						// menuKeyMethod null, so later menu keys skip straight to the window.
						if (!menuKeyMethodFetched) {
							try {
								menuKeyMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
							} catch (NoSuchMethodException e) {}
							menuKeyMethodFetched = true;
						}
						Method method = menuKeyMethod;
						if (method != null) {
							try {
								// A null return or an invocation failure leaves handled false, and
								// dispatch continues to the window instead of stopping.
								Object value = method.invoke(actionBar, event);
								if (value != null) {
									handled = (Boolean) value;
								}
							} catch (IllegalAccessException | InvocationTargetException e) {}
						}
						if (handled) {
							return result;
						}
					}
				}
				// The window gets the event first, then the unhandled-event path on the decor
				// view. Only if both decline does event.dispatch call the activity's own key
				// callbacks, using the decor view's dispatcher state when there is a decor view.
				if (!window.superDispatchKeyEvent(event)) {
					View decorView = window.getDecorView();
					if (!KeyEventCompat.dispatchUnhandled(decorView, event)) {
						result = event.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : state,
								activity);
					}
				}
				return result;
			}
			if (callback instanceof Dialog) {
				Dialog dialog = (Dialog) callback;
				// The dialog's private key-listener field is looked up and made accessible once. A
				// failed lookup or read leaves the listener null, so the dialog goes straight to
				// window dispatch.
				if (!keyListenerFieldFetched) {
					try {
						(keyListenerField = Dialog.class.getDeclaredField("mOnKeyListener")).setAccessible(true);
					} catch (NoSuchFieldException e) {}
					keyListenerFieldFetched = true;
				}
				Field field = keyListenerField;
				DialogInterface.OnKeyListener listener;
				if (field != null) {
					try {
						listener = (DialogInterface.OnKeyListener) field.get(dialog);
					} catch (IllegalAccessException e) {
						listener = null;
					}
				} else {
					listener = null;
				}
				// A listener that returns true consumes the event, and the window is never asked.
				// result stays true in that case.
				if (listener == null || !listener.onKey(dialog, event.getKeyCode(), event)) {
					Window window = dialog.getWindow();
					if (!window.superDispatchKeyEvent(event)) {
						View decorView = window.getDecorView();
						if (!KeyEventCompat.dispatchUnhandled(decorView, event)) {
							result = event.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : state,
									dialog);
						}
					}
				}
				return result;
			}
			// For a target that is neither an activity nor a dialog, the view's unhandled-event
			// path is tried first, and the target's own dispatch only if that declines.
			if (view != null && KeyEventCompat.dispatchUnhandled(view, event) || target.superDispatchKeyEvent(event)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Maps item ids 100–125 and 200–226 to a new bounds event with a variant number. For example,
	 * 113 gives PaddedBoundsEvent(1) and 201 gives FixedBoundsEvent(10). Ids outside both ranges
	 * fall to the inner default and get FixedBoundsEvent(26), the same as id 200.
	 */
	public static BoundsChangeEvent createBoundsEventForId(int itemId) {
		switch (itemId) {
			case 100:
				return new FixedBoundsEvent(27);
			case 101:
				return new PaddedBoundsEvent(8);
			case 102:
				return new PaddedBoundsEvent(15);
			case 103:
				return new PaddedBoundsEvent(16);
			case 104:
				return new PaddedBoundsEvent(17);
			case 105:
				return new PaddedBoundsEvent(18);
			case 106:
				return new PaddedBoundsEvent(19);
			case 107:
				return new PaddedBoundsEvent(20);
			case 108:
				return new PaddedBoundsEvent(21);
			case 109:
				return new PaddedBoundsEvent(22);
			case 110:
				return new FixedBoundsEvent(28);
			case 111:
				return new FixedBoundsEvent(29);
			case 112:
				return new PaddedBoundsEvent(0);
			case 113:
				return new PaddedBoundsEvent(1);
			case 114:
				return new PaddedBoundsEvent(2);
			case 115:
				return new PaddedBoundsEvent(3);
			case 116:
				return new PaddedBoundsEvent(4);
			case 117:
				return new PaddedBoundsEvent(5);
			case 118:
				return new PaddedBoundsEvent(6);
			case 119:
				return new PaddedBoundsEvent(7);
			case 120:
				return new PaddedBoundsEvent(9);
			case 121:
				return new PaddedBoundsEvent(10);
			case 122:
				return new PaddedBoundsEvent(11);
			case 123:
				return new PaddedBoundsEvent(12);
			case 124:
				return new PaddedBoundsEvent(13);
			case 125:
				return new PaddedBoundsEvent(14);
			default:
				switch (itemId) {
					case 200:
						return new FixedBoundsEvent(26);
					case 201:
						return new FixedBoundsEvent(10);
					case 202:
						return new FixedBoundsEvent(18);
					case 203:
						return new FixedBoundsEvent(19);
					case 204:
						return new FixedBoundsEvent(20);
					case 205:
						return new FixedBoundsEvent(21);
					case 206:
						return new FixedBoundsEvent(22);
					case 207:
						return new FixedBoundsEvent(23);
					case 208:
						return new FixedBoundsEvent(24);
					case 209:
						return new FixedBoundsEvent(25);
					case 210:
						return new FixedBoundsEvent(0);
					case 211:
						return new FixedBoundsEvent(1);
					case 212:
						return new FixedBoundsEvent(2);
					case 213:
						return new FixedBoundsEvent(3);
					case 214:
						return new FixedBoundsEvent(4);
					case 215:
						return new FixedBoundsEvent(5);
					case 216:
						return new FixedBoundsEvent(6);
					case 217:
						return new FixedBoundsEvent(7);
					case 218:
						return new FixedBoundsEvent(8);
					case 219:
						return new FixedBoundsEvent(9);
					case 220:
						return new FixedBoundsEvent(11);
					case 221:
						return new FixedBoundsEvent(12);
					case 222:
						return new FixedBoundsEvent(13);
					case 223:
						return new FixedBoundsEvent(14);
					case 224:
						return new FixedBoundsEvent(15);
					case 225:
						return new FixedBoundsEvent(16);
					case 226:
						return new FixedBoundsEvent(17);
					default:
						return new FixedBoundsEvent(26);
				}
		}
	}

	/**
	 * The abstract methods from here on have no body in this class, and none of the static helpers
	 * above calls them. Each concrete subclass must supply all of them before it can be
	 * instantiated.
	 */
	public abstract D_2 detachEntry(T_2 owner);

	public abstract I_2 detachNode(T_2 owner);

	public abstract void linkNodes(I_2 node, I_2 next);

	public abstract void assignThread(I_2 node, Thread thread);

	public abstract boolean compareAndSetEntry(T_2 owner, D_2 expected, D_2 update);

	public abstract boolean compareAndSetValue(J_2 owner, Object expected, Object update);

	public abstract boolean compareAndSetNode(J_2 owner, I_2 expected, I_2 update);

	public abstract void onThrowable(Throwable throwable);

	public abstract void onAdsItem(gd item);

}
