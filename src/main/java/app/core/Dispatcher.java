/*
 * Wires several unrelated screen parts and also serves as a consent-update listener, using one
 * class whose final kind field records which constructor built it. Each dedicated constructor sets
 * up a different piece of UI, such as the filter header, the filter list panel, the templates
 * title bar or the intensity buttons, and leaves the objects that later calls need in the untyped
 * target and helper fields. Every other method casts those two fields back to the types its kind
 * stored, so it only works on an instance of that kind. The scroll-search methods share one
 * mutable ScrollState per instance. The consent callbacks b and e forward results to a
 * HomeConsentListener held in target, and e also updates the ConsentManager held in helper.
 */
package app.core;

import app.filepicker.ActionClickListener;

import app.icon2.ArrowDrawable;
import app.icon2.CurveDrawable;
import app.icon2.DualPathIcon;
import app.icon2.IconDrawable2;
import app.icon2.IconDrawable3;
import app.icon2.IconStateDrawable;
import app.icon2.IdentityShape;
import app.icon2.LinesIcon2;
import app.icon2.PathIcon3;
import app.icon2.SpinnerIcon;
import app.icon2.ConcentricCirclesIcon;

import app.ar.actionbar.EditClippedImgTempsFragment;
import app.ar.actionbar.ModeClickListener;


import app.bridge.MultiTypeBridge;


import app.colorbar.DefaultValueFactory;
import app.colorbar.IntSize;

import app.colorfilter.ColorMatrix2;

import app.consent.ConsentManager;

import app.core2.ComponentHolder;

import app.color.AppUtils;

import app.delegate.TaggedDelegate;

import app.filter.ui.ClickHost;
import app.filter.ui.ColorMode;
import app.filter.ui.FilterAdapter;
import app.filter.ui.FilterClickListener;
import app.filter.ui.FilterFragment;
import app.filter.ui.IntensityClickListener;
import app.filter.ui.OptionClickListener;
import app.filter.ui.SeekBarListener;

import app.layout.binding.ButtonRowBinding;
import app.layout.binding.ContentBinding;
import app.layout.binding.MainPanelBinding;

import app.path2.IconFactory;


import app.settings.HomeConsentListener;


import app.holders.CalculatorState;








import panels.ActionBarHolder;






import lazy.LazyValue;


import data.labelkey.FreeClipBinding;

import recycler.ScrollHost;
import recycler.ScrollState;



import checks.Preconditions;





import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;
import com.fenleza.common.widget.ImgLabelBtnBarKt;
import com.fenleza.common.widget.SeekBar1DirIntKt;
import com.fenleza.common.widget.SeekBar2DirIntKt;
import com.fenleza.filter.widget.FilterButtonKt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * Implements the consent library's update listener so that an instance can be handed to it
 * directly; which other methods apply depends on the kind chosen at construction.
 */
public final class Dispatcher implements ConsentInfoUpdateListener {
    /**
     * Fixed per instance: the dedicated constructors set 9, 10, 16, 17, 18, 25, 26 or 29, and the
     * generic ones take any caller value; toString reads it, and the other methods assume the kind
     * that stored their objects.
     */
    public final int kind;
    /**
     * Untyped; each method casts it to what its kind stores, e.g. a ScrollHost for kind 29 or a
     * FreeClipBinding for kind 18, so a call on a mismatched instance fails with a
     * ClassCastException, or with a NullPointerException when the field is unset.
     */
    public Object target;
    /**
     * Second untyped slot paired with target, e.g. a ScrollState scratch object for kind 29, the
     * ConsentManager for kind 25, the fragment for kind 26, a TaggedDelegate for kinds 9 and 18,
     * and a MultiTypeBridge for kind 16.
     */
    public Object helper;

    /**
     * Delegates to the two-argument form, which clears helper, and then overwrites it, so the
     * helper passed here is the one that remains.
     */
    public Dispatcher(Object target, int kind, Object helper) {
        this(kind, target);
        this.helper = helper;
    }

    /**
     * Setting helper to null here gives the three-argument constructor a known starting value
     * before it assigns its own.
     */
    public Dispatcher(int kind, Object target) {
        this.kind = kind;
        helper = null;
        this.target = target;
    }

    /**
     * Counts only the rows that the column counter completes. For a positive columnCount the
     * counter runs from 1 to columnCount and wraps to 0, adding a row on each wrap, so the result
     * is itemCount / columnCount rounded down: (5, 2) wraps after items 2 and 4 and returns 2, and
     * (0, n) returns 0.
     */
    public static int countRows(int itemCount, int columnCount) {
        int rowCount = 0;
        int column = 0;
        for (int i = 0; i < itemCount; i++) {
            column++;
            if (column == columnCount) {
                column = 0;
                rowCount++;
            } else if (column > columnCount) {
                column = 1;
                rowCount++;
            }
        }
        // With a positive columnCount the counter is always below columnCount after the loop, so
        // this adds a row only for a zero or negative columnCount; e.g. (3, 0) gives 3 from the
        // loop plus 1 here and returns 4.
        if (column + 1 > columnCount) {
            rowCount++;
        }
        return rowCount;
    }

    /**
     * Kind 29: scans the host's children from index start toward end, with end excluded, stepping
     * by one in whichever direction end lies; when start equals end nothing is scanned and null is
     * returned.
     */
    public View findNextView(int start, int end, int alignStart, int alignEnd) {
        // The shared ScrollState is refilled for each child, so after the call its fields describe
        // only the last child tested.
        ScrollState temp = (ScrollState) helper;
        int boundsStart = ((ScrollHost) target).getBoundsStart();
        // The bounds are read once before the loop, so every child is tested against the same
        // window.
        int boundsEnd = ((ScrollHost) target).getBoundsEnd();
        int increment = end > start ? 1 : -1;
        View result = null;
        int index = start;
        while (index != end) {
            View child = ((ScrollHost) target).getChildAt(index);
            int childStart = ((ScrollHost) target).getChildStart(child);
            int childEnd = ((ScrollHost) target).getChildEnd(child);
            temp.boundsStart = boundsStart;
            temp.boundsEnd = boundsEnd;
            temp.childStart = childStart;
            temp.childEnd = childEnd;
            // A child matching the alignStart flags ends the search at once and wins over any
            // alignEnd match already seen; a value of zero disables this test.
            if (alignStart != 0) {
                temp.flags = alignStart;
                if (temp.matches()) {
                    return child;
                }
            }
            // An alignEnd match is only remembered, and each later match replaces it. Without an
            // alignStart hit, the result is therefore the last matching child on the path toward
            // end: for start 0 and end 3, with children 0 and 2 matching, child 2 is returned.
            if (alignEnd != 0) {
                temp.flags = alignEnd;
                if (temp.matches()) {
                    result = child;
                }
            }
            index += increment;
        }
        return result;
    }

    /**
     * Kind 29: tests a single view against the host bounds using the same ScrollState as
     * findNextView, replacing all of its fields and leaving them set to this view afterwards.
     */
    public boolean isViewInBounds(View view) {
        ScrollState temp = (ScrollState) helper;
        int boundsStart = ((ScrollHost) target).getBoundsStart();
        int boundsEnd = ((ScrollHost) target).getBoundsEnd();
        int childStart = ((ScrollHost) target).getChildStart(view);
        int childEnd = ((ScrollHost) target).getChildEnd(view);
        temp.boundsStart = boundsStart;
        temp.boundsEnd = boundsEnd;
        temp.childStart = childStart;
        temp.childEnd = childEnd;
        // A fixed flag combination replaces whatever flags the previous search left; matches()
        // decides the result from these flags and the four positions set above.
        temp.flags = 24579;
        return temp.matches();
    }

    /**
     * Consent update failure: the error text must be non-null, and the HomeConsentListener cast
     * from target is told (false, false). The kind 25 constructor leaves target null, so the
     * public field has to be assigned before the library calls back.
     */
    @Override
    public void b(String errorDescription) {
        Preconditions.checkNotNullParameter(errorDescription, "errorDescription");
        HomeConsentListener listener = (HomeConsentListener) target;
        Preconditions.checkNotNull(listener);
        listener.onConsentInfoUpdated(false, false);
    }

    /**
     * Maps the status by ordinal: 0 sets consentStatus -1 and reports (true, true), 1 sets 1, and 2
     * sets 0, both reporting (true, false). Reordering the enum constants would change this
     * mapping. Any other ordinal returns without notifying the listener.
     */
    @Override
    public void e(ConsentStatus status) {
        // Stored by the kind 25 constructor; each handled status writes consentStatus before the
        // listener is notified, so the new value is already in place when the listener runs.
        ConsentManager consentManager = (ConsentManager) this.helper;
        Preconditions.checkNotNullParameter(status, "consentStatus");
        Preconditions.checkNotNullParameter("onConsentInfoUpdated()...consentStatus = " + status.name() + "(" + status + ")", "log");
        HomeConsentListener listener;
        switch (status.ordinal()) {
            case 2:
                consentManager.consentStatus = 0;
                listener = (HomeConsentListener) target;
                Preconditions.checkNotNull(listener);
                listener.onConsentInfoUpdated(true, false);
                return;
            case 1:
                consentManager.consentStatus = 1;
                listener = (HomeConsentListener) target;
                Preconditions.checkNotNull(listener);
                listener.onConsentInfoUpdated(true, false);
                return;
            case 0:
                consentManager.consentStatus = -1;
                listener = (HomeConsentListener) target;
                Preconditions.checkNotNull(listener);
                listener.onConsentInfoUpdated(true, true);
                return;
            default:
                return;
        }
    }

    /**
     * Kind 18: moves the header's flipper forward only from its first child, so repeated calls
     * stay on the second child instead of cycling; the animations are set first so that they apply
     * to this showNext.
     */
    public void showNextChild() {
        ViewFlipper flipper = (ViewFlipper) ((FreeClipBinding) target).flipper;
        if (flipper.getDisplayedChild() == 0) {
            AppUtils.setFlipperAnimations(flipper, 300, 300);
            flipper.showNext();
        }
    }

    /**
     * Kind 9: 0 and 8 are View.VISIBLE and View.GONE, so a hidden badge also gives up its layout
     * space.
     */
    public void setBadgeVisible(boolean visible) {
        ((ImageView) ((ComponentHolder) target).holder).setVisibility(visible ? 0 : 8);
    }

    /**
     * Kind 9: helper is the TaggedDelegate the constructor built around the holder's
     * ButtonRowBinding, and the drawable goes to that row's image view.
     */
    public void setPreviewDrawable(IconStateDrawable drawable) {
        ((ButtonRowBinding) ((TaggedDelegate) helper).target).imageView.setImageDrawable(drawable);
    }

    /**
     * Kind 26: the title text of the templates screen's title bar.
     */
    public void setTitleText(String text) {
        ((TextView) ((MainPanelBinding) ((EditClippedImgTempsFragment) helper).binding.contentBinding).iconH).setText(text);
    }

    /**
     * Kind 26: hides the refresh control (its click asks the host for a forced reload).
     */
    public void hideRefreshButtons() {
        ((MainPanelBinding) ((EditClippedImgTempsFragment) helper).binding.contentBinding).iconI.setVisibility(8);
    }

    /**
     * Kind 26: leaves selection mode through its own control, which also flips the bar back.
     */
    public void toggleToolbar() {
        ((MainPanelBinding) ((EditClippedImgTempsFragment) helper).binding.contentBinding).iconB.performClick();
    }

    /**
     * Kind 9: target keeps the holder for setBadgeVisible, helper wraps its source row for
     * setPreviewDrawable, and the holder's image starts out with an arrow drawable.
     */
    public Dispatcher(ComponentHolder binding) {
        this.kind = 9;
        target = binding;
        helper = new TaggedDelegate(10, (ButtonRowBinding) binding.source);
        ((ImageView) binding.holder).setImageDrawable(new ArrowDrawable());
    }

    /**
     * Kind 26 wiring for the templates title bar: helper keeps the fragment for the title-bar
     * methods, and target keeps the container flipper. Five controls each get an icon and a
     * ModeClickListener with a distinct index from 0 to 4, and two labels take their text from
     * string resources.
     */
    public Dispatcher(EditClippedImgTempsFragment fragment) {
        this.kind = 26;
        helper = fragment;
        // The fragment's binding must already exist; it is re-read and checked before each of the
        // following steps.
        CalculatorState state = fragment.binding;
        Preconditions.checkNotNull(state);
        // Only target holds a view directly; every other lookup for this kind goes through the
        // fragment in helper.
        target = (ViewFlipper) ((MainPanelBinding) state.contentBinding).container;
        CalculatorState state2 = fragment.binding;
        // Each IconStateDrawable here is given the same shape three times, with three factors
        // whose middle one is 0.85 times the outer two, e.g. 0.8 and 0.68, 1.1 and 0.935, 0.65 and
        // 0.5525.
        Preconditions.checkNotNull(state2);
        ((MainPanelBinding) state2.contentBinding).iconA.setImageDrawable(new IconStateDrawable(new DualPathIcon(-1, 0), new DualPathIcon(-1, 0), new DualPathIcon(-1, 0), 0.8f, 0.68f, 0.8f));
        CalculatorState state3 = fragment.binding;
        Preconditions.checkNotNull(state3);
        ((MainPanelBinding) state3.contentBinding).iconA.setOnClickListener(new ModeClickListener(fragment, 0));
        // The lines icon is the exception: its second shape is built with 1 instead of 0, and all
        // three factors stay at 0.9.
        CalculatorState state4 = fragment.binding;
        Preconditions.checkNotNull(state4);
        ((ImageView) ((MainPanelBinding) state4.contentBinding).iconF).setImageDrawable(new IconStateDrawable(new LinesIcon2(-1, 0), new LinesIcon2(-1, 1), new LinesIcon2(-1, 0), 0.9f, 0.9f, 0.9f));
        CalculatorState state5 = fragment.binding;
        Preconditions.checkNotNull(state5);
        ((TextView) ((MainPanelBinding) state5.contentBinding).buttonL).setText(2131624058);
        CalculatorState state6 = fragment.binding;
        Preconditions.checkNotNull(state6);
        ((LinearLayout) ((MainPanelBinding) state6.contentBinding).buttonJ).setOnClickListener(new ModeClickListener(fragment, 1));
        CalculatorState state7 = fragment.binding;
        Preconditions.checkNotNull(state7);
        ((ImageView) ((MainPanelBinding) state7.contentBinding).iconE).setImageDrawable(new IconStateDrawable(new PathIcon3(15, false, false), new PathIcon3(15, false, false), new PathIcon3(15, false, false), 1.1f, 0.93500006f, 1.1f));
        CalculatorState state8 = fragment.binding;
        Preconditions.checkNotNull(state8);
        ((TextView) ((MainPanelBinding) state8.contentBinding).buttonK).setText(2131624335);
        CalculatorState state9 = fragment.binding;
        Preconditions.checkNotNull(state9);
        ((LinearLayout) ((MainPanelBinding) state9.contentBinding).iconI).setOnClickListener(new ModeClickListener(fragment, 2));
        CalculatorState state10 = fragment.binding;
        Preconditions.checkNotNull(state10);
        ((MainPanelBinding) state10.contentBinding).iconB.setImageDrawable(new IconStateDrawable(new CurveDrawable(-1, 5), new CurveDrawable(-1, 5), new CurveDrawable(-1, 5), 0.65f, 0.5525f, 0.65f));
        CalculatorState state11 = fragment.binding;
        Preconditions.checkNotNull(state11);
        ((MainPanelBinding) state11.contentBinding).iconB.setOnClickListener(new ModeClickListener(fragment, 3));
        CalculatorState state12 = fragment.binding;
        Preconditions.checkNotNull(state12);
        ((ImageView) ((MainPanelBinding) state12.contentBinding).iconC).setImageDrawable(new IconStateDrawable(new PathIcon3(-1, 0), new PathIcon3(-1, 0), new PathIcon3(-1, 0), 0.8f, 0.68f, 0.8f));
        CalculatorState state13 = fragment.binding;
        Preconditions.checkNotNull(state13);
        ((ImageView) ((MainPanelBinding) state13.contentBinding).iconC).setOnClickListener(new ModeClickListener(fragment, 4));
    }

    /**
     * Kind 29: helper is a fresh ScrollState with its flags cleared, reused by findNextView and
     * isViewInBounds for every check against this host.
     */
    public Dispatcher(ScrollHost scrollContainer) {
        this.kind = 29;
        target = scrollContainer;
        ScrollState temp = new ScrollState();
        temp.flags = 0;
        helper = temp;
    }

    /**
     * Kind 18 wiring for the filter header: target keeps the binding for showNextChild, and the
     * four header controls get icons and FilterClickListener indices 0 to 3. Helper wraps the
     * content binding, whose icon view reports to an ActionClickListener that holds this
     * Dispatcher.
     */
    public Dispatcher(FilterFragment fragment, FreeClipBinding binding) {
        this.kind = 18;
        TextView filterTextLabel = (TextView) binding.titleLabel;
        ImageView filterEditIcon2 = (ImageView) binding.rightButton;
        target = binding;
        ImageView filterBtn = (ImageView) binding.leftButton;
        IconStateDrawable filterBtnDrawable = new IconStateDrawable(new DualPathIcon(-1, 0), new DualPathIcon(-1, 0), new DualPathIcon(-1, 0), 0.8f, 0.68f, 0.8f);
        filterBtn.setImageDrawable(filterBtnDrawable);
        filterBtn.setOnClickListener(new FilterClickListener(fragment, 0));
        int filterIndex = fragment.filterIndex;
        // Index -1 shows a string resource. Indices 0 to 17 show the matching name from the table
        // below, and any other value shows "Filter".
        if (filterIndex == -1) {
            Resources resources = fragment.resources;
            if (resources == null) {
                // If throwUninitialized ever returned, throw null would raise a
                // NullPointerException, so the label is never set from null resources.
                Preconditions.throwUninitialized("mResources");
                throw null;
            }
            String noFilterStr = resources.getString(2131624284);
            Preconditions.checkNotNullValue(noFilterStr, "getString(...)");
            filterTextLabel.setText(noFilterStr);
        } else {
            String filterName;
            switch (filterIndex) {
                case 0:
                    filterName = "AOLDE";
                    break;
                case 1:
                    filterName = "BRIN";
                    break;
                case 2:
                    filterName = "CLOKE";
                    break;
                case 3:
                    filterName = "DUlTER";
                    break;
                case 4:
                    filterName = "ELSHU";
                    break;
                case 5:
                    filterName = "FULING";
                    break;
                case 6:
                    filterName = "GLEAR";
                    break;
                case 7:
                    filterName = "HOMO";
                    break;
                case 8:
                    filterName = "INAY";
                    break;
                case 9:
                    filterName = "JOGO";
                    break;
                case 10:
                    filterName = "KLONA";
                    break;
                case 11:
                    filterName = "LONINA";
                    break;
                case 12:
                    filterName = "MESHA";
                    break;
                case 13:
                    filterName = "NAGO";
                    break;
                case 14:
                    filterName = "OREGON";
                    break;
                case 15:
                    filterName = "PUBE";
                    break;
                case 16:
                    filterName = "QUOKA";
                    break;
                case 17:
                    filterName = "ROSHA";
                    break;
                default:
                    filterName = "Filter";
                    break;
            }
            filterTextLabel.setText(filterName);
        }
        // Every header icon again gets three copies of one shape, with the middle factor 0.85
        // times the outer ones.
        ImageView filterInfoBtn = (ImageView) binding.firstIcon;
        IconStateDrawable infoDrawable = new IconStateDrawable(new ConcentricCirclesIcon(), new ConcentricCirclesIcon(), new ConcentricCirclesIcon(), 1f, 0.85f, 1f);
        filterInfoBtn.setImageDrawable(infoDrawable);
        ((LinearLayout) binding.firstRowLayout).setOnClickListener(new FilterClickListener(fragment, 1));
        ((ImageView) binding.secondIcon).setImageDrawable(new IconStateDrawable(new CurveDrawable(-1, 10), new CurveDrawable(-1, 10), new CurveDrawable(-1, 10), 1f, 0.85f, 1f));
        ((LinearLayout) binding.secondRowLayout).setOnClickListener(new FilterClickListener(fragment, 2));
        filterEditIcon2.setImageDrawable(new IconStateDrawable(new PathIcon3(-1, 0), new PathIcon3(-1, 0), new PathIcon3(-1, 0), 0.8f, 0.68f, 0.8f));
        filterEditIcon2.setOnClickListener(new FilterClickListener(fragment, 3));
        ContentBinding binding2 = (ContentBinding) binding.content;
        // Helper is assigned before the listener below is attached; that listener receives both
        // this Dispatcher and the fragment.
        helper = new TaggedDelegate(binding2);
        ActionClickListener listener = new ActionClickListener(this, 3, fragment);
        ImageView imageView = binding2.iconView;
        imageView.setOnClickListener(listener);
    }

    /**
     * Kind 16: the filter list lets go of its adapter when the filter screen's view is destroyed.
     */
    public void destroy() {
        ((RecyclerView) ((MainPanelBinding) target).iconF).setAdapter(null);
    }

    /**
     * Kind 16 wiring for the filter list panel: the original-image button, the horizontal filter
     * list, the vignette seek bar and a four-item button bar are set up from the fragment's state.
     * A kind 17 Dispatcher for the fragment's own panel is also stored in its scbBar.
     */
    public Dispatcher(FilterFragment fragment, MainPanelBinding pbb) {
        this.kind = 16;
        RecyclerView recyclerView = (RecyclerView) pbb.iconF;
        ImgLabelBtnBarKt imgLabelBtnBar = (ImgLabelBtnBarKt) pbb.iconC;
        target = pbb;
        FilterButtonKt originalFilterButton = (FilterButtonKt) pbb.container;
        ClickHost hostCallback = fragment.callbackHost;
        // The fragment's callback host must be set before this runs, because the button shows the
        // host's source bitmap.
        Preconditions.checkNotNull(hostCallback);
        originalFilterButton.setImageBitmap(hostCallback.getSourceBitmap());
        originalFilterButton.setFilterName(2131624284);
        originalFilterButton.setOnClickListener(new ActionClickListener(fragment, 2, this));
        // Key -1, the same value filterIndex uses for no filter, may hold a color matrix; when
        // present it tints the button, and otherwise the bitmap is shown untinted.
        ColorMatrix2 originalImgColorMatrix = (ColorMatrix2) fragment.adjustmentsCache.get(-1);
        if (originalImgColorMatrix != null) {
            float[] originalImgMatrixArray = originalImgColorMatrix.matrix;
            ColorMatrixColorFilter originalImgColorFilter = new ColorMatrixColorFilter(originalImgMatrixArray);
            originalFilterButton.setImgColorFilter(originalImgColorFilter);
        }
        Context context = ((LinearLayout) pbb.iconI).getContext();
        // Horizontal and not reversed; setHasFixedSize tells RecyclerView that changes to the
        // items do not resize the list itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        Resources resources = fragment.resources;
        if (resources == null) {
            Preconditions.throwUninitialized("mResources");
            throw null;
        }
        // The adapter is stored in fragment.viewHelper in the same step, so the null check below
        // reads the one just created; its item clicks go to an OptionClickListener with index 1.
        recyclerView.setAdapter(fragment.viewHelper = new FilterAdapter(fragment, resources, new OptionClickListener(fragment, 1)));
        // The highlight shows only when no filter is selected (index -1), and INVISIBLE keeps its
        // layout space.
        originalFilterButton.backgroundView.setVisibility(fragment.filterIndex == -1 ? View.VISIBLE : View.INVISIBLE);
        FilterAdapter filterAdapter = fragment.viewHelper;
        if (filterAdapter == null) {
            Preconditions.throwUninitialized("mAdapter");
            throw null;
        }
        // Copies the current selection into the adapter, so the list and the original button's
        // highlight agree.
        filterAdapter.selectedIndex = fragment.filterIndex;
        MultiTypeBridge multiTypeBridge = new MultiTypeBridge(fragment);
        // Helper holds the bridge whose target is the vignette seek bar; its listener is attached
        // first, and its value is then set from fragment.vignetteAlpha.
        helper = multiTypeBridge;
        ((SeekBar1DirIntKt) multiTypeBridge.target).setOnSeekBarChangeListener(new SeekBarListener(fragment));
        MultiTypeBridge vignetteAlphaSeekBar = (MultiTypeBridge) helper;
        if (vignetteAlphaSeekBar == null) {
            Preconditions.throwUninitialized("mVignetteAlphaSeekBar");
            throw null;
        }
        SeekBar1DirIntKt seekBar = (SeekBar1DirIntKt) vignetteAlphaSeekBar.target;
        int progress = fragment.vignetteAlpha;
        seekBar.setValue(progress);
        ActionBarHolder actionBarHolder = fragment.binding;
        Preconditions.checkNotNull(actionBarHolder);
        MainPanelBinding panelBinding = actionBarHolder.filterListPanelMain;
        // The panel binding comes from the fragment's own binding rather than from pbb; the kind
        // 17 constructor sets up that panel's seek bar and its two buttons.
        fragment.scbBar = new Dispatcher(panelBinding);
        Resources resources2 = fragment.resources;
        if (resources2 == null) {
            Preconditions.throwUninitialized("mResources");
            throw null;
        }
        // The bar is sized to the full screen width in pixels and to the height of a dimension
        // resource; e.g. a 1080-pixel-wide display gives IntSize(1080, height).
        int width = resources2.getDisplayMetrics().widthPixels;
        Resources resources3 = fragment.resources;
        if (resources3 == null) {
            Preconditions.throwUninitialized("mResources");
            throw null;
        }
        int height = resources3.getDimensionPixelSize(2131099843);
        IntSize size = new IntSize(width, height);
        Resources resources4 = fragment.resources;
        if (resources4 == null) {
            Preconditions.throwUninitialized("mResources");
            throw null;
        }
        int color = IconFactory.getColorCompat(resources4, 2131034265);
        imgLabelBtnBar.setup(size, color);
        // Four items, matching the icon indices 0 to 3 below and the loop bound of 4; changing the
        // count means changing all three together.
        imgLabelBtnBar.setItemCount(4, false);
        IconStateDrawable imgLabelBtnBarDrawableA = new IconStateDrawable(new SpinnerIcon(1), new SpinnerIcon(1), new SpinnerIcon(1), 0.9f, 0.765f, 0.9f);
        imgLabelBtnBar.setItemIcon(0, imgLabelBtnBarDrawableA, 2131624362);
        IconStateDrawable imgLabelBtnBarDrawableB = new IconStateDrawable(new IdentityShape(), new IdentityShape(), new IdentityShape(), 1f, 0.85f, 1f);
        imgLabelBtnBar.setItemIcon(1, imgLabelBtnBarDrawableB, 2131624038);
        IconStateDrawable defaultFilterDrawable = new IconStateDrawable(new IconDrawable2(1, false, false), new IconDrawable2(1, false, false), new IconDrawable2(1, false, false), 1f, 0.85f, 1f);
        imgLabelBtnBar.setItemIcon(2, defaultFilterDrawable, 2131623994);
        IconStateDrawable defaultFilterDrawable2 = new IconStateDrawable(new PathIcon3(15, false, false), new PathIcon3(15, false, false), new PathIcon3(15, false, false), 1.1f, 0.93500006f, 1.1f);
        imgLabelBtnBar.setItemIcon(3, defaultFilterDrawable2, 2131624342);
        // The OptionClickListener with index 0 is created only once and kept on the fragment, so
        // later rebuilds of this panel reuse it, and all four items share it.
        if (fragment.settings == null) {
            fragment.settings = new OptionClickListener(fragment, 0);
        }
        for (int i = 0; i < 4; ++i) {
            imgLabelBtnBar.setItemClickListener(i, fragment.settings);
        }
    }

    /**
     * Kind 10: the unused byte only separates this overload from the kind 9 constructor; the bar
     * must be non-null, and helper is a LazyValue over a DefaultValueFactory.
     */
    public Dispatcher(ComponentHolder binding, byte unused) {
        this.kind = 10;
        Preconditions.checkNotNullParameter(binding, "optionsActionsBar");
        target = binding;
        helper = new LazyValue(new DefaultValueFactory(1));
    }

    /**
     * Kind 25: only helper is set; target, which b and e cast to HomeConsentListener, stays null
     * until it is assigned.
     */
    public Dispatcher(ConsentManager consentManager) {
        this.kind = 25;
        helper = consentManager;
    }

    /**
     * Only kind 23 has its own text, taken from the Map in target; every other kind falls back to
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 23:
                return ((Map) target).toString();
        }
        return super.toString();
    }

    /**
     * Leaves target and helper null; the boolean only separates this overload from the others.
     */
    public Dispatcher(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Helper comes first and target second here, the reverse of the three-argument constructor's
     * order.
     */
    public Dispatcher(Object helper, Object target, int kind, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.helper = helper;
    }

    /**
     * Kind 17: target starts as ColorMode.SATURATION, and helper is the two-direction seek bar
     * taken from buttonJ. The iconB and iconA buttons get path icons and IntensityClickListener
     * indices 0 and 1, each holding this Dispatcher.
     */
    public Dispatcher(MainPanelBinding pbb) {
        this.kind = 17;
        target = ColorMode.SATURATION;
        helper = (SeekBar2DirIntKt) pbb.buttonJ;
        ImageView vBtnBrightnessDec = pbb.iconB;
        ImageView vBtnBrightnessInc = pbb.iconA;
        IconDrawable3 decDrawable = new PathIcon3(12, false, false);
        // Each icon has its scale set to 0.5 before it is installed on its button.
        decDrawable.scale = 0.5f;

        vBtnBrightnessDec.setImageDrawable(decDrawable);
        IconDrawable3 incDrawable = new PathIcon3(10, false, false);
        incDrawable.scale = 0.5f;
        vBtnBrightnessInc.setImageDrawable(incDrawable);

        vBtnBrightnessDec.setOnClickListener(new IntensityClickListener(this, 0));
        vBtnBrightnessInc.setOnClickListener(new IntensityClickListener(this, 1));
    }
}
