/*
 * Routes a click to one of five handlers picked by the action code set at construction. Each
 * handler casts target and payload to the types it expects. Action 0 applies a calculator entry to
 * the rotation screen's vector or angle and then closes the sub-fragment. Action 1 toggles a
 * dialog check and forwards the click, and action 2 moves the filter screen back to filter index
 * -1. Action 3 may cache the current adjustments and flips two panels back, and any other code
 * opens the store subscriptions page for a sku. Callers must pair each code with matching target
 * and payload types, or the casts throw ClassCastException.
 */
package app.filepicker;

import com.fenleza.photofancie.lite.R;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.fenleza.common.widget.SeekBar2DirFloatKt;
import com.fenleza.filter.widget.FilterButtonKt;
import com.fenleza.filter.widget.FilterViewKt;
import com.fenleza.math.ui.RotationMatrix2dActivityKt;
import com.fenleza.photofancie.lite.ui.PhotoFancieAppInfoActivityKt;

import app.calculator.CalculatorState;
import app.color.AppUtils;
import app.colorbar.DialogView;
import app.colorfilter.ColorMatrix2;
import app.core.Dispatcher;
import app.delegate.TaggedDelegate;
import panels.ActionBarHolder;
import app.filter.ui.FilterAdapter;
import app.filter.ui.FilterFragment;
import app.layout.binding.ContentBinding;
import app.layout.binding.MainPanelBinding;
import math.FloatMatrix;
import data.labelkey.FreeClipBinding;
import app.transform.Transform2DFragment;
import app.util.Preconditions;
import protractor.ProtractorView;
import protractor.TrigTable;

import java.text.DecimalFormat;

// One listener class for several click handlers, chosen by action.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 3 each have a handler, and every other value falls to the
     * subscription branch.
     */
    public final int action;
    /**
     * Object the handler acts on; its required type depends on action, for example SliderFragment
     * for 0, DialogView for 1 and a Dispatcher for 3.
     */
    public final Object target;
    /**
     * Extra argument whose type also depends on action: a CalculatorState for 0, a forwarded
     * OnClickListener for 1, a Dispatcher for 2 and a sku String for the default branch.
     */
    public final Object payload;

    public ActionClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SliderFragment fragment = (SliderFragment) target;
                CalculatorState state = (CalculatorState) payload;
                // Without a registered listener there is no activity to update, so the click is
                // ignored and the sub-fragment stays open.
                RotationListener listener3 = fragment.listener3;
                if (listener3 == null) {
                    return;
                }
                String input = state.display;
                // An empty display is read as 0, so parseFloat never gets an empty string; any
                // other non-numeric text would still throw NumberFormatException.
                if (Preconditions.areEqual(input, "")) {
                    input = "0";
                }
                float parsedValue = Float.parseFloat(input);
                // The listener is taken to be the rotation activity; any other implementation
                // makes this cast throw.
                RotationMatrix2dActivityKt activity = (RotationMatrix2dActivityKt) listener3;
                Transform2DFragment transformFragment = activity.mainFragment;
                if (transformFragment == null) {
                    Preconditions.throwUninitialized("mMainFragment");
                    throw null;
                }
                int rotatedItem = activity.rotatedItem;
                ProtractorView drawable = transformFragment.drawable;
                // isZero starts true and is cleared only for a non-zero entry; it gates the check
                // that stops both vector components becoming zero at once.
                boolean isZero = true;
                // 0 and 1 edit the first and second component of the vector, 2 the angle
                if (rotatedItem != 0) {
                    if (rotatedItem != 1) {
                        if (rotatedItem == 2) {
                            MainPanelBinding panel = transformFragment.binding;
                            Preconditions.checkNotNull(panel);
                            SeekBar2DirFloatKt seekBar = (SeekBar2DirFloatKt) panel.buttonK;
                            // The angle is wrapped with the remainder operator, so 370 becomes 10,
                            // and -30 stays -30 because Java's % keeps the sign of the dividend.
                            seekBar.setValue(parsedValue % 360);
                        }
                    } else {
                        if (parsedValue != 0.0f) {
                            isZero = false;
                        }
                        if (isZero) {
                            FloatMatrix pt = transformFragment.pt;
                            if (pt == null) {
                                Preconditions.throwUninitialized("mPt");
                                throw null;
                            }
                            // A zero second component is refused while the first is already zero,
                            // which keeps the vector away from (0, 0), where setAngleFromVector
                            // would get no direction.
                            if (pt.get(0) == 0.0f) {
                                Toast.makeText(activity.getLocalContext(), R.string.value_has_to_be_positive_number, 1).show();
                                return;
                            }
                        }
                        MainPanelBinding panel = transformFragment.binding;
                        Preconditions.checkNotNull(panel);
                        TextView textView = (TextView) panel.buttonJ;
                        // Values below 1.0E5 show as plain float text and larger ones in
                        // scientific form; for example, 250000 is formatted by the pattern 0.00E0
                        // as 2.50E5.
                        textView.setText(parsedValue < 1.0E5f ? String.valueOf(parsedValue) : new DecimalFormat("0.00E0").format(parsedValue));
                        FloatMatrix pt2 = transformFragment.pt;
                        if (pt2 == null) {
                            Preconditions.throwUninitialized("mPt");
                            throw null;
                        }
                        // Writes the second component at row 1, column 0 of the point matrix.
                        pt2.set(parsedValue, 1, 0);
                        FloatMatrix pt3 = transformFragment.pt;
                        if (pt3 == null) {
                            Preconditions.throwUninitialized("mPt");
                            throw null;
                        }
                        float a10 = pt3.get(0);
                        FloatMatrix ptN = transformFragment.pt;
                        if (ptN == null) {
                            Preconditions.throwUninitialized("mPt");
                            throw null;
                        }
                        // The protractor angle is recomputed from both components after the write,
                        // so it follows the new value.
                        drawable.setAngleFromVector(a10, ptN.get(1));
                        MainPanelBinding panel2 = transformFragment.binding;
                        Preconditions.checkNotNull(panel2);
                        panel2.iconA.invalidate();
                        MainPanelBinding panel3 = transformFragment.binding;
                        Preconditions.checkNotNull(panel3);
                        ImageView imageView = (ImageView) panel3.iconC;
                        FloatMatrix ptLast = transformFragment.pt;
                        if (ptLast == null) {
                            Preconditions.throwUninitialized("mPt");
                            throw null;
                        }
                        // A new TrigTable drawable is built from the updated values on every edit
                        // instead of changing the old one.
                        imageView.setImageDrawable(new TrigTable(ptLast.values));
                        // Called last, after the point, its label and the drawables have all been
                        // updated.
                        transformFragment.updateTransformed();
                    }
                } else {
                    if (parsedValue != 0.0f) {
                        isZero = false;
                    }
                    if (isZero) {
                        FloatMatrix pt4 = transformFragment.pt;
                        if (pt4 == null) {
                            Preconditions.throwUninitialized("mPt");
                            throw null;
                        }
                        // Mirrors the check in the other component's branch: a zero first
                        // component is refused while the second is zero.
                        if (pt4.get(1) == 0.0f) {
                            Toast.makeText(activity.getLocalContext(), R.string.value_has_to_be_positive_number, 1).show();
                            return;
                        }
                    }
                    MainPanelBinding panel4 = transformFragment.binding;
                    Preconditions.checkNotNull(panel4);
                    TextView textView = (TextView) panel4.iconI;
                    textView.setText(parsedValue < 1.0E5f ? String.valueOf(parsedValue) : new DecimalFormat("0.00E0").format(parsedValue));
                    FloatMatrix pt = transformFragment.pt;
                    if (pt == null) {
                        Preconditions.throwUninitialized("mPt");
                        throw null;
                    }
                    // Writes the first component at row 0, column 0 of the point matrix.
                    pt.set(parsedValue, 0, 0);
                    FloatMatrix pt2 = transformFragment.pt;
                    if (pt2 == null) {
                        Preconditions.throwUninitialized("mPt");
                        throw null;
                    }
                    float a11 = pt2.get(0);
                    FloatMatrix ptN2 = transformFragment.pt;
                    if (ptN2 == null) {
                        Preconditions.throwUninitialized("mPt");
                        throw null;
                    }
                    drawable.setAngleFromVector(a11, ptN2.get(1));
                    MainPanelBinding panel5 = transformFragment.binding;
                    Preconditions.checkNotNull(panel5);
                    panel5.iconA.invalidate();
                    MainPanelBinding panel6 = transformFragment.binding;
                    Preconditions.checkNotNull(panel6);
                    ImageView imageView = (ImageView) panel6.iconC;
                    FloatMatrix ptLast = transformFragment.pt;
                    if (ptLast == null) {
                        Preconditions.throwUninitialized("mPt");
                        throw null;
                    }
                    imageView.setImageDrawable(new TrigTable(ptLast.values));
                    transformFragment.updateTransformed();
                }
                // Reached after an accepted edit or any other rotatedItem value; the early returns
                // for a refused zero skip it, so the calculator stays open for a new entry.
                activity.removeSubFragment();
                return;
            case 1:
                DialogView dialogView = (DialogView) target;
                View.OnClickListener onClickListener = (View.OnClickListener) payload;
                // The check is toggled before forwarding, so the forwarded listener sees the new
                // checked state.
                dialogView.toggleCheck();
                onClickListener.onClick(view);
                return;
            case 2:
                FilterFragment filterFragment = (FilterFragment) target;
                Dispatcher dispatcherTitle = (Dispatcher) payload;
                // The fragment is marked ready on first use; later clicks leave the flag as it is.
                if (!filterFragment.isReady) {
                    filterFragment.isReady = true;
                }
                // Nothing happens when the index is already -1, so repeated clicks change nothing.
                if (filterFragment.filterIndex != -1) {
                    filterFragment.filterIndex = -1;
                    ((FilterButtonKt) ((MainPanelBinding) dispatcherTitle.target).container).backgroundView.setVisibility(0);
                    FilterAdapter adapter = filterFragment.viewHelper;
                    if (adapter == null) {
                        Preconditions.throwUninitialized("mAdapter");
                        throw null;
                    }
                    // Passing -1 to the adapter clears its highlighted row before the list
                    // redraws.
                    adapter.selectedIndex = filterFragment.filterIndex;
                    adapter.notifyDataSetChanged();
                    // Adjustments are cached per filter index; here the lookup is for -1, the
                    // unfiltered state.
                    ColorMatrix2 cachedAdjustment = (ColorMatrix2) filterFragment.adjustmentsCache.get(filterFragment.filterIndex);
                    if (cachedAdjustment != null) {
                        // A new object built from the cached curve values means later edits to the
                        // live adjustments leave the cached entry untouched.
                        ColorMatrix2 clone = new ColorMatrix2();
                        clone.update(cachedAdjustment.saturationCurve.value, cachedAdjustment.contrastCurve.value, cachedAdjustment.brightnessCurve.value);
                        filterFragment.adjustments = clone;
                    } else {
                        // With nothing cached for -1, fresh adjustments are set, so the object
                        // cached for another filter keeps its values.
                        filterFragment.adjustments = new ColorMatrix2();
                        filterFragment.adjustments.reset();
                    }
                    ActionBarHolder holder = filterFragment.binding;
                    Preconditions.checkNotNull(holder);
                    ((FilterViewKt) holder.filterView).setColorFilterMatrix(filterFragment.adjustments.matrix);
                    ActionBarHolder holder2 = filterFragment.binding;
                    Preconditions.checkNotNull(holder2);
                    ((FilterViewKt) holder2.filterView).invalidate();
                    Dispatcher dispatcher = filterFragment.titleBar;
                    if (dispatcher == null) {
                        Preconditions.throwUninitialized("mTitleBar");
                        throw null;
                    }
                    Resources resources = filterFragment.resources;
                    if (resources == null) {
                        Preconditions.throwUninitialized("mResources");
                        throw null;
                    }
                    // The title returns to the filter-list heading once the unfiltered state is
                    // shown.
                    String string = resources.getString(R.string.title_filter_list);
                    Preconditions.checkNotNullValue(string, "getString(...)");
                    ((TextView) ((FreeClipBinding) dispatcher.target).titleLabel).setText(string);
                    return;
                }
                return;
            case 3:
                FilterFragment filterFragment2 = (FilterFragment) payload;
                Dispatcher dispatcher2 = (Dispatcher) target;
                // The text on the content label decides whether the current adjustments are cached
                // before the panels flip back.
                CharSequence text = ((ContentBinding) ((TaggedDelegate) dispatcher2.helper).target).labelView.getText();
                String string2 = text.toString();
                Resources resources2 = filterFragment2.resources;
                if (resources2 == null) {
                    Preconditions.throwUninitialized("mResources");
                    throw null;
                }
                // Only when that label equals the original string are the adjustments saved under
                // the current filter index, replacing any earlier entry for that index.
                if (Preconditions.areEqual(string2, resources2.getString(R.string.original))) {
                    SparseArray sparseArray = filterFragment2.adjustmentsCache;
                    int i11 = filterFragment2.filterIndex;
                    ColorMatrix2 colorMatrix = filterFragment2.adjustments;
                    // A new object is stored, filled from the live adjustments or reset when there
                    // are none, so the cache entry does not change when the live object does.
                    ColorMatrix2 clone2 = new ColorMatrix2();
                    if (colorMatrix != null) {
                        clone2.update(colorMatrix.saturationCurve.value, colorMatrix.contrastCurve.value, colorMatrix.brightnessCurve.value);
                    } else {
                        clone2.reset();
                    }
                    sparseArray.put(i11, clone2);
                    // Index -1 updates the colour filter on the main filter button; any other
                    // index refreshes the list so that filter's row redraws.
                    if (filterFragment2.filterIndex == -1) {
                        ActionBarHolder holder3 = filterFragment2.binding;
                        Preconditions.checkNotNull(holder3);
                        FilterButtonKt filterButtonKt = (FilterButtonKt) holder3.filterListPanelMain.container;
                        float[] fArr = filterFragment2.adjustments.matrix;
                        filterButtonKt.setImgColorFilter(new ColorMatrixColorFilter(fArr));
                        ActionBarHolder holder4 = filterFragment2.binding;
                        Preconditions.checkNotNull(holder4);
                        ((FilterButtonKt) holder4.filterListPanelMain.container).invalidate();
                    } else {
                        FilterAdapter adapter2 = filterFragment2.viewHelper;
                        if (adapter2 == null) {
                            Preconditions.throwUninitialized("mAdapter");
                            throw null;
                        }
                        adapter2.notifyDataSetChanged();
                    }
                }
                Dispatcher dispatcher3 = filterFragment2.titleBar;
                if (dispatcher3 == null) {
                    Preconditions.throwUninitialized("mTitleBar");
                    throw null;
                }
                ViewFlipper viewFlipper = (ViewFlipper) ((FreeClipBinding) dispatcher3.target).flipper;
                // Each flipper is advanced only when it is not on its first child, so a flipper
                // already there is left alone; the title bar gets animation values of 400 and the
                // filter list 300.
                if (viewFlipper.getDisplayedChild() != 0) {
                    AppUtils.setFlipperAnimations(viewFlipper, 400, 400);
                    viewFlipper.showNext();
                }
                Dispatcher dispatcher4 = filterFragment2.filterList;
                Preconditions.checkNotNull(dispatcher4);
                ViewFlipper viewFlipper2 = (ViewFlipper) ((MainPanelBinding) dispatcher4.target).iconH;
                if (viewFlipper2.getDisplayedChild() != 0) {
                    AppUtils.setFlipperAnimations(viewFlipper2, 300, 300);
                    viewFlipper2.showNext();
                    return;
                }
                return;
            default:
                final PhotoFancieAppInfoActivityKt activity2 = (PhotoFancieAppInfoActivityKt) target;
                String sku = (String) payload;
                final int flag = PhotoFancieAppInfoActivityKt.defaultValue;
                String packageName = activity2.getPackageName();
                Preconditions.checkNotNullValue(packageName, "getPackageName(...)");
                Preconditions.checkNotNullParameter(sku, "sku");
                // The link carries the sku and this app's package name as query parameters.
                final String str = "https://play.google.com/store/account/subscriptions?sku=" + sku + "&package=" + packageName;
                // Any failure to parse the link or start the view intent, such as no app able to
                // handle it, is printed and swallowed, so the click then does nothing.
                try {
                    Uri subscriptionUrl = Uri.parse(str);
                    Intent intent = new Intent("android.intent.action.VIEW", subscriptionUrl);
                    activity2.startActivity(intent);
                    return;
                } catch (Exception e6) {
                    e6.printStackTrace();
                    return;
                }
        }
    }
}
