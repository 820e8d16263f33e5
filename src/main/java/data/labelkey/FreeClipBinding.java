/*
 * Each constructor fills one screen's views and leaves the other fields null, so code reading a
 * field must know which screen built the binding. The free clip and filter title bar constructors
 * take views their callers already found. inflate builds the sticker selection binding itself,
 * looking each required view up in a fixed order. The text style panel constructor keeps the
 * options bar and resources, and four lazy values; the first of these, the swatch adapter, is what
 * getFontItem returns.
 */
package data.labelkey;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.core2.ComponentHolder;
import app.layout.binding.ContentBinding;
import app.textstyle.SwatchAdapter;
import app.textstyle.ViewFactory;

import com.fenleza.photofancie.lite.R;

import lazy.LazyValue;

/**
 * The views of a screen or panel: the free clip screen, the sticker selection screen, the filter
 * title bar, or the text style panel with the state that panel edits. Each constructor fills the
 * views its screen has; the others stay null.
 */
public final class FreeClipBinding {
    public View root;
    public RelativeLayout bannerContainer;
    /**
     * Typed as Object because the free clip screen and the filter title bar both store ImageViews
     * here, each from its own constructor; callers cast.
     */
    public Object firstIcon;
    public Object secondIcon;
    /**
     * The fields typed as Object keep whatever view or value their constructor was given, so a
     * reader must cast to the type that constructor accepts.
     */
    public Object barLayout;
    public Object clipContainer;
    public Object footer;
    public Object hintView;
    /** The title bar of the free clip screen, or the content row of the filter title bar. */
    public Object content;

    // sticker selection screen
    public ViewFlipper viewFlipper;
    public GridView categoryGrid;
    public GridView stickerGrid;
    /**
     * Install rows wrapped by ContentBinding.bindCaptioned in inflate, not raw views.
     */
    public ContentBinding firstRow;
    public ContentBinding secondRow;

    // filter title bar
    public Object flipper;
    public Object titleLabel;
    public Object leftButton;
    public Object rightButton;
    public Object firstRowLayout;
    public Object secondRowLayout;

    // text style panel
    public Object optionsBar;
    /**
     * The Resources given to the text style panel constructor, kept as Object like the other panel
     * fields.
     */
    public Object resources;
    public Object barStyleProvider;
    public Object textContainer;
    public Object listener;
    /**
     * This and the three listener fields below each hold a LazyValue built around a ViewFactory
     * for this binding, indexes 0 to 3 in field order.
     */
    public Object adapterLazy;
    public Object seekBarListener;
    public Object spacingListener;
    public Object outlineListener;

    /** The free clip screen. */
    public FreeClipBinding(LinearLayout root, RelativeLayout bannerContainer, ImageView firstIcon, ImageView secondIcon,
                           LinearLayout barLayout, RelativeLayout clipContainer, Object footer, TextView hintView, Object content) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.barLayout = barLayout;
        this.clipContainer = clipContainer;
        this.footer = footer;
        this.hintView = hintView;
        this.content = content;
    }

    /** The text style panel over the options bar. */
    public FreeClipBinding(ComponentHolder optionsActionsBar, Resources resources) {
        this.optionsBar = optionsActionsBar;
        this.resources = resources;
        // The factory is handed this while the constructor is still running; getFontItem documents
        // the adapter as made on first use, so its factory runs after optionsBar and resources are
        // set.
        this.adapterLazy = new LazyValue(new ViewFactory(this, 0));
        this.seekBarListener = new LazyValue(new ViewFactory(this, 1));
        this.spacingListener = new LazyValue(new ViewFactory(this, 2));
        this.outlineListener = new LazyValue(new ViewFactory(this, 3));
    }

    /** The filter title bar: its flipper with the title row and the content row. */
    public FreeClipBinding(ViewFlipper flipper, TextView titleLabel, ImageView leftButton, ImageView rightButton, ImageView firstIcon,
                           LinearLayout firstRow, ImageView secondIcon, LinearLayout secondRow, ContentBinding content) {
        // The flipper is stored both as root and as flipper, so code that reads root works for
        // this binding as for the others.
        this.root = flipper;
        this.flipper = flipper;
        this.titleLabel = titleLabel;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.firstIcon = firstIcon;
        this.firstRowLayout = firstRow;
        this.secondIcon = secondIcon;
        this.secondRowLayout = secondRow;
        this.content = content;
    }

    /** The sticker selection screen. */
    private FreeClipBinding(LinearLayout root, ViewFlipper viewFlipper, GridView categoryGrid, GridView stickerGrid,
                            ContentBinding firstRow, ContentBinding secondRow, RelativeLayout bannerContainer) {
        this.root = root;
        this.viewFlipper = viewFlipper;
        this.categoryGrid = categoryGrid;
        this.stickerGrid = stickerGrid;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.bannerContainer = bannerContainer;
    }

    public static FreeClipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added by hand only when attachToParent is true, so parent
        // is dereferenced only in that case.
        View root = inflater.inflate(R.layout.activity_sticker_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // missingId is moved to each id just before its lookup, so when a lookup returns null it
        // names that view. Example: if sticker_grid is absent, the chain falls through with
        // missingId equal to R.id.sticker_grid.
        int missingId = R.id.flipper;
        ViewFlipper flipper = root.findViewById(R.id.flipper);
        if (flipper != null) {
            missingId = R.id.sticker_menus_grid;
            GridView categoryGrid = root.findViewById(R.id.sticker_menus_grid);
            if (categoryGrid != null) {
                missingId = R.id.sticker_grid;
                GridView stickerGrid = root.findViewById(R.id.sticker_grid);
                if (stickerGrid != null) {
                    missingId = R.id.sticker_install_row_1;
                    View firstRow = root.findViewById(R.id.sticker_install_row_1);
                    if (firstRow != null) {
                        missingId = R.id.sticker_install_row_2;
                        View secondRow = root.findViewById(R.id.sticker_install_row_2);
                        if (secondRow != null) {
                            missingId = R.id.ad_view_container;
                            RelativeLayout bannerContainer = root.findViewById(R.id.ad_view_container);
                            if (bannerContainer != null) {
                                // Reached only when all six lookups succeed; the root view is cast
                                // to LinearLayout for the screen.
                                return new FreeClipBinding((LinearLayout) root, flipper, categoryGrid, stickerGrid,
                                        ContentBinding.bindCaptioned(firstRow), ContentBinding.bindCaptioned(secondRow), bannerContainer);
                            }
                        }
                    }
                }
            }
        }
        // A missing view is reported by throwing, never by returning null; getResourceName gives
        // the full resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * The swatch list of the text style panel, made on first use.
     */
    public SwatchAdapter getFontItem() {
        // Reads the lazy value at factory index 0 and casts it; later calls return the value made
        // by the first.
        return (SwatchAdapter) ((LazyValue) adapterLazy).get();
    }
}
