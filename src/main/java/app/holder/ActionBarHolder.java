package app.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenleza.common.widget.ImgLabelBtnBarKt;
import com.fenleza.photofancie.lite.R;

import app.ar.actionbar.FreeClipFragment;
import app.colorbar.IntSize;
import app.crop.CropCallback;
import app.filepicker.MultiClickListener;
import app.icon2.DualPathIcon;
import app.icon2.IconStateDrawable;
import app.icon2.PathIcon3;
import app.path2.IconFactory;
import barbinding.FlipperBinding;
import titlebinding.TitleBarBinding;

/**
 * The views of the item style picker (layout fragment_item_style): the title, the close button and
 * the grid of styles. inflate throws NullPointerException naming the first missing child.
 */
public final class ActionBarHolder {
    public final LinearLayout root;
    public final TextView title;
    public final View close;
    public final GridView grid;
    /** The clip region screen's views (layout frag_action_comm_action_bar, kind 23). */
    public final Object adContainer;
    public final Object mainPanel;
    public final Object clipContainer;
    public final Object panelViews;
    public final int kind;
    /** The free clip screen's bars (FreeClipFragment): the fragment and the bar's views. */
    public Object fragment;
    public Object content;
    public Object toggle;
    public Object helper;
    public Object flipper;
    public Object bar;

    public ActionBarHolder(LinearLayout root, TextView title, View close, GridView grid) {
        this.root = root;
        this.title = title;
        this.close = close;
        this.grid = grid;
        this.adContainer = null;
        this.mainPanel = null;
        this.clipContainer = null;
        this.panelViews = null;
        this.kind = 0;
    }

    public ActionBarHolder(LinearLayout root, Object adContainer, Object mainPanel, Object clipContainer, Object panelViews, int kind) {
        this.root = root;
        this.title = null;
        this.close = null;
        this.grid = null;
        this.adContainer = adContainer;
        this.mainPanel = mainPanel;
        this.clipContainer = clipContainer;
        this.panelViews = panelViews;
        this.kind = kind;
    }

    private ActionBarHolder(LinearLayout root, Object fragment) {
        this(root, null, null, null, null, 0);
        this.fragment = fragment;
    }

    /**
     * The free clip title bar: its flipper, and helper holding the title rows. The main row's icons
     * apply the outline and close the page, as the shape clip's do; with panelType its label opens
     * the clip style picker.
     */
    public ActionBarHolder(Object fragment, boolean panelType, Object flipper, Object helper) {
        this(null, fragment);
        this.flipper = flipper;
        this.helper = helper;
        FreeClipFragment page = (FreeClipFragment) fragment;
        View row = ((TitleBarBinding) ((FlipperBinding) helper).first).root;
        ImageView apply = row.findViewById(R.id.panel_first_icon);
        apply.setImageDrawable(new IconStateDrawable(new PathIcon3(-1, 0), new PathIcon3(-1, 0), new PathIcon3(-1, 0), 0.8f, 0.68f, 0.8f));
        apply.setOnClickListener(v -> page.applyClip());
        ImageView close = row.findViewById(R.id.panel_second_icon);
        close.setImageDrawable(new IconStateDrawable(new DualPathIcon(-1, 0), new DualPathIcon(-1, 0), new DualPathIcon(-1, 0), 0.8f, 0.68f, 0.8f));
        close.setOnClickListener(v -> page.close());
        TextView label = row.findViewById(R.id.panel_label_text);
        label.setText(row.getResources().getString(R.string.title_clip_style) + " - " + row.getResources().getString(R.string.label_clip_style_free));
        if (panelType) label.setOnClickListener(v -> ((CropCallback) page.requireActivity()).onSelectionChanged(2));
    }

    /** The free clip footer: bar is its flipper, content its button bar, sized and filled here. */
    public ActionBarHolder(Object fragment, Object size, int color, Object bar, Object content) {
        this(null, fragment);
        this.bar = bar;
        this.content = content;
        ((ImgLabelBtnBarKt) content).setup((IntSize) size, color);
        IconFactory.populateFreeClipFooter((ImgLabelBtnBarKt) content, new MultiClickListener(4, this));
    }

    /** The free clip point position bar: bar is its layout, content the point icon, toggle the other icon. */
    public ActionBarHolder(Object fragment, Object bar, Object content, Object toggle) {
        this(null, fragment);
        this.bar = bar;
        this.content = content;
        this.toggle = toggle;
    }

    private static <T extends View> T find(View view, int id) {
        T child = view.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }

    public static ActionBarHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_item_style, parent, attachToParent);
        TextView title = find(view, R.id.item_style_title);
        View close = find(view, R.id.item_style_close);
        GridView grid = find(view, R.id.item_style_grid);
        return new ActionBarHolder((LinearLayout) view, title, close, grid);
    }
}
