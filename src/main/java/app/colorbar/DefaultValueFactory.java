/*
 * Builds a fresh default object for a type code fixed at construction. LazyValue holders in this
 * package pass these codes in, for example 2 for the gesture centre point, 0 for one measure icon,
 * and 19 to 29 for the icon list. Most codes yield an IconStateDrawable made from three identical
 * icon drawables and three float values. The rest return value holders with preset fields, empty
 * geometry objects or empty containers.
 */
package app.colorbar;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SparseArray;

import app.function.Factory;
import app.icon2.AxisIcon;
import app.icon2.ColorIcon;
import app.icon2.IconStateDrawable;
import app.icon2.PathIcon;
import app.icon2.PathIcon3;
import app.icon2.PowerIcon;
import app.icon2.SearchIcon;
import app.icon2.IconDrawable2;
import com.fenleza.common.widget.SeekBar1DirIntKt;
import com.fenleza.common.widget.SeekBar2DirFloatKt;
import com.fenleza.common.widget.SeekBar2DirIntKt;

public final class DefaultValueFactory implements Factory {

	public final int type;

	public DefaultValueFactory(int type) {
		this.type = type;
	}

	/**
	 * Each call constructs a new object, so a caller that needs one shared instance must keep it.
	 * Codes 2 and 10 both give an empty PointF, 7 and 8 an empty RectF, and 13 and 14 an empty
	 * SparseArray.
	 */
	@Override public final Object create() {
		switch (type) {
			case 0: {
				PathIcon3 drawable1 = new PathIcon3(13, false, false);
				PathIcon3 drawable2 = new PathIcon3(13, false, false);
				PathIcon3 drawable3 = new PathIcon3(13, false, false);
				// In the icon cases the middle float is the outer one times 0.85. Here 0.85 × 0.85
				// = 0.7225; below, 0.75 × 0.85 ≈ 0.6375 and 0.9 × 0.85 ≈ 0.765. Case 15 passes 0.8
				// instead.
				IconStateDrawable drawable = new IconStateDrawable(drawable1, drawable2, drawable3, 0.85f, 0.7225f, 0.85f);
				// Only this icon gets a rotation, turned by 180 after construction.
				drawable.setRotation(180);
				return drawable;
			}
			case 1:
				return new MeasureHolder();
			case 2:
				return new PointF();
			case 3: {
				int defaultMax = SeekBar1DirIntKt.DEFAULT_MAX;
				// The int and float copies start equal, 100 and 100.0.
				IntFloatValue intFloatValue = new IntFloatValue();
				intFloatValue.intValue = 100;
				intFloatValue.floatValue = 100 * 1.0f;
				return intFloatValue;
			}
			case 4: {
				int defaultMax = SeekBar2DirFloatKt.DEFAULT_MAX;
				// X runs from 100 down to -100, while Y has both ends at 100.
				FloatRange4 floatRange4 = new FloatRange4();
				floatRange4.startX = 100.0f;
				floatRange4.endX = -100.0f;
				floatRange4.startY = 100.0f;
				floatRange4.endY = 100.0f;
				return floatRange4;
			}
			case 5: {
				int defaultMax = SeekBar2DirIntKt.DEFAULT_MAX;
				// The limits are symmetric, -100 to 100, with a scale of 100 on each side.
				SeekBar2DirIntParams range4 = new SeekBar2DirIntParams();
				range4.maxValue = 100;
				range4.minValue = -100;
				range4.positiveScale = 100.0f;
				range4.negativeScale = 100.0f;
				return range4;
			}
			case 6: {
				Rect rect = new Rect();
				return rect;
			}
			case 7: {
				RectF rect = new RectF();
				return rect;
			}
			case 8: {
				RectF rect = new RectF();
				return rect;
			}
			case 9:
				// The constructor is given white, but the field is then overwritten, so the icon
				// holds 0xFFEE0000.
				ColorIcon colorIcon = new ColorIcon(0xFFFFFFFF);
				colorIcon.color = 0xFFEE0000;
				return colorIcon;
			case 10:
				return new PointF();
			case 11:
				ViewTagMap viewTagMap = new ViewTagMap();
				return viewTagMap;
			case 12:
				LabelSetAdapter lsa = new LabelSetAdapter();
				// The adapter starts with selectedSet at -1 rather than the int default 0.
				lsa.selectedSet = -1;
				return lsa;
			case 13:
				SparseArray sparseArray = new SparseArray();
				return sparseArray;
			case 14:
				SparseArray sparseArray1 = new SparseArray();
				return sparseArray1;
			case 15: {
				// Codes 15 and 16 differ only in the AxisIcon argument, 0 or 1, and in their
				// floats.
				AxisIcon drawable1 = new AxisIcon(0);
				AxisIcon drawable2 = new AxisIcon(0);
				AxisIcon drawable3 = new AxisIcon(0);
				IconStateDrawable drawable = new IconStateDrawable(
						drawable1,
						drawable2, drawable3, 0.95f, 0.8f, 0.95f
				);
				return drawable;
			}
			case 16: {
				AxisIcon drawable1 = new AxisIcon(1);
				AxisIcon drawable2 = new AxisIcon(1);
				AxisIcon drawable3 = new AxisIcon(1);
				IconStateDrawable drawable = new IconStateDrawable(
						drawable1,
						drawable2, drawable3, 1.0f, 0.85f, 1.0f
				);
				return drawable;
			}
			case 17: {
				// Codes 17 and 18 differ only in the first IconDrawable2 argument, 5 versus 4.
				IconDrawable2 drawable1 = new IconDrawable2(5, false, false);
				IconDrawable2 drawable2 = new IconDrawable2(5, false, false);
				IconDrawable2 drawable3 = new IconDrawable2(5, false, false);
				IconStateDrawable drawable = new IconStateDrawable(
						drawable1,
						drawable2, drawable3, 0.75f, 0.6375000214576721f, 0.75f
				);
				return drawable;
			}
			case 18: {
				IconDrawable2 drawable1 = new IconDrawable2(4, false, false);
				IconDrawable2 drawable2 = new IconDrawable2(4, false, false);
				IconDrawable2 drawable3 = new IconDrawable2(4, false, false);
				IconStateDrawable drawable = new IconStateDrawable(
						drawable1,
						drawable2, drawable3, 0.75f, 0.6375000214576721f, 0.75f
				);
				return drawable;
			}
			case 19: {
				PathIcon drawable1 = new PathIcon(3, 2);
				PathIcon drawable2 = new PathIcon(3, 2);
				PathIcon drawable3 = new PathIcon(3, 2);
				IconStateDrawable drawable = new IconStateDrawable(
						drawable1,
						drawable2, drawable3, 0.9f,
						0.7649999856948853f, 0.9f
				);
				return drawable;
			}
			case 20: {
				// Codes 20 to 23 and 25 to 28 come in pairs of PowerIcon. Each pair has false with
				// a negative string argument and true with the matching positive one, and all use
				// the floats 0.9, 0.765 and 0.9.
				PowerIcon drawable1 = new PowerIcon(false, "-90");
				PowerIcon drawable2 = new PowerIcon(false, "-90");
				PowerIcon drawable3 = new PowerIcon(false, "-90");
				IconStateDrawable drawable = new IconStateDrawable(
						drawable1,
						drawable2, drawable3, 0.9f,
						0.7649999856948853f, 0.9f
				);
				return drawable;
			}
			case 21: {
				PowerIcon drawable1 = new PowerIcon(true, "90");
				PowerIcon drawable2 = new PowerIcon(true, "90");
				PowerIcon drawable3 = new PowerIcon(true, "90");
				IconStateDrawable drawable = new IconStateDrawable(
						drawable1,
						drawable2, drawable3, 0.9f,
						0.7649999856948853f, 0.9f
				);
				return drawable;
			}
			case 22: {
				PowerIcon drawable1 = new PowerIcon(false, "-10");
				PowerIcon drawable2 = new PowerIcon(false, "-10");
				PowerIcon drawable3 = new PowerIcon(false, "-10");
				IconStateDrawable drawable = new IconStateDrawable(
						drawable1,
						drawable2, drawable3, 0.9f,
						0.7649999856948853f, 0.9f
				);
				return drawable;
			}
			case 23: {
				PowerIcon drawable1 = new PowerIcon(true, "10");
				PowerIcon drawable2 = new PowerIcon(true, "10");
				PowerIcon drawable3 = new PowerIcon(true, "10");
				IconStateDrawable drawable = new IconStateDrawable(
						drawable1,
						drawable2, drawable3, 0.9f,
						0.7649999856948853f, 0.9f
				);
				return drawable;
			}
			case 24: {
				// Code 24 is the only one giving SearchIcon(0); IconListAdapter uses it for its
				// type-0 item.
				SearchIcon drawable1 = new SearchIcon(0);
				SearchIcon drawable2 = new SearchIcon(0);
				SearchIcon drawable3 = new SearchIcon(0);
				IconStateDrawable drawable = new IconStateDrawable(
						drawable1,
						drawable2, drawable3, 0.9f,
						0.7649999856948853f, 0.9f
				);
				return drawable;
			}
			case 25: {
				PowerIcon drawable1 = new PowerIcon(false, "-5");
				PowerIcon drawable2 = new PowerIcon(false, "-5");
				PowerIcon drawable3 = new PowerIcon(false, "-5");
				IconStateDrawable drawable = new IconStateDrawable(
						drawable1,
						drawable2, drawable3, 0.9f,
						0.7649999856948853f, 0.9f
				);
				return drawable;
			}
			case 26: {
				PowerIcon drawable1 = new PowerIcon(true, "5");
				PowerIcon drawable2 = new PowerIcon(true, "5");
				PowerIcon drawable3 = new PowerIcon(true, "5");
				IconStateDrawable drawable = new IconStateDrawable(
						drawable1,
						drawable2, drawable3, 0.9f,
						0.7649999856948853f, 0.9f
				);
				return drawable;
			}
			case 27: {
				PowerIcon drawable1 = new PowerIcon(false, "-1");
				PowerIcon drawable2 = new PowerIcon(false, "-1");
				PowerIcon drawable3 = new PowerIcon(false, "-1");
				IconStateDrawable drawable = new IconStateDrawable(
						drawable1,
						drawable2, drawable3, 0.9f,
						0.7649999856948853f, 0.9f
				);
				return drawable;
			}
			case 28: {
				PowerIcon drawable1 = new PowerIcon(true, "1");
				PowerIcon drawable2 = new PowerIcon(true, "1");
				PowerIcon drawable3 = new PowerIcon(true, "1");
				IconStateDrawable drawable = new IconStateDrawable(
						drawable1,
						drawable2, drawable3, 0.9f,
						0.7649999856948853f, 0.9f
				);
				return drawable;
			}
			// Every code not listed, including 29 from IconListAdapter and any negative code,
			// falls here and yields SearchIcon(1).
			default: {
				SearchIcon drawable1 = new SearchIcon(1);
				SearchIcon drawable2 = new SearchIcon(1);
				SearchIcon drawable3 = new SearchIcon(1);
				IconStateDrawable drawable = new IconStateDrawable(
						drawable1,
						drawable2, drawable3, 0.9f,
						0.7649999856948853f, 0.9f
				);
				return drawable;
			}
		}
	}

}// class DefaultValueFactory
