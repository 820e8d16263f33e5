/*
 * Binds the filter screen layout into one holder. inflate inflates fragment_filter and looks up
 * each child by id through find. It then groups the children into the title bar, panel and
 * vignette row bindings and hands them with the root to the constructor. The constructor only
 * stores what it is given, so every field is non-null once inflate returns. The lookups run in
 * argument order, left to right.
 */
package panels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.binding.ContentBinding;
import app.layout.binding.MainPanelBinding;

import com.fenleza.common.widget.ImgLabelBtnBarKt;
import com.fenleza.common.widget.SeekBar1DirIntKt;
import com.fenleza.common.widget.SeekBar2DirIntKt;
import com.fenleza.filter.widget.FilterButtonKt;
import com.fenleza.filter.widget.FilterViewKt;
import com.fenleza.photofancie.lite.R;

import data.labelkey.FreeClipBinding;

/**
 * The views of the filter screen (layout fragment_filter): the title bar, the filtered image, the
 * filter list panel (the original-image button, the filter list, the saturation / contrast /
 * brightness bar, the vignette bar and the adjustment buttons), the vignette row (content) and the
 * banner slot. inflate throws
 * NullPointerException naming the first missing child.
 */
public final class ActionBarHolder {
    public final LinearLayout root;
    public final FreeClipBinding _01ActionBar;
    public final FilterViewKt filterView;
    public final MainPanelBinding filterListPanelMain;
    public final SeekBarRow content;
    public final RelativeLayout layout;

    public ActionBarHolder(LinearLayout root, FreeClipBinding actionBar, FilterViewKt filterView,
            MainPanelBinding filterListPanelMain, SeekBarRow content, RelativeLayout layout) {
        this.root = root;
        this._01ActionBar = actionBar;
        this.filterView = filterView;
        this.filterListPanelMain = filterListPanelMain;
        this.content = content;
        this.layout = layout;
    }

    /**
     * The result is cast to whatever type the caller expects, so a child of the wrong class fails
     * with ClassCastException at the call site rather than here. The message uses the resource
     * name of the id, not its number.
     */
    private static <T extends View> T find(View view, int id) {
        T child = view.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }

    public static ActionBarHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_filter, parent, attachToParent);
        // The title content row is bound first because the action bar binding takes it as its last
        // argument.
        ContentBinding titleContent = new ContentBinding((LinearLayout) find(view, R.id.filter_content_row),
                (ImageView) find(view, R.id.filter_content_icon), (TextView) find(view, R.id.filter_content_label));
        FreeClipBinding actionBar = new FreeClipBinding((ViewFlipper) find(view, R.id.filter_title_flipper),
                (TextView) find(view, R.id.filter_title_label), (ImageView) find(view, R.id.filter_title_left),
                (ImageView) find(view, R.id.filter_title_right), (ImageView) find(view, R.id.filter_first_icon),
                (LinearLayout) find(view, R.id.filter_first_row), (ImageView) find(view, R.id.filter_second_icon),
                (LinearLayout) find(view, R.id.filter_second_row), titleContent);
        // The panel must be bound before the vignette row, which reads a seek bar from it instead
        // of looking one up by id.
        MainPanelBinding panel = new MainPanelBinding((ImageView) find(view, R.id.filter_scb_inc),
                (FilterButtonKt) find(view, R.id.filter_original_button), (ImageView) find(view, R.id.filter_scb_dec),
                (ImgLabelBtnBarKt) find(view, R.id.filter_adjust_bar), (RelativeLayout) find(view, R.id.filter_list_layout),
                (LinearLayout) find(view, R.id.filter_adjust_layout), (RecyclerView) find(view, R.id.filter_list),
                (ViewFlipper) find(view, R.id.filter_panel_flipper), (LinearLayout) find(view, R.id.filter_panel),
                (SeekBar2DirIntKt) find(view, R.id.filter_scb_seek_bar),
                (SeekBar1DirIntKt) find(view, R.id.filter_vignette_seek_bar), (LinearLayout) find(view, R.id.filter_scb_bar));
        // The seek bar comes from panel.buttonK, cast to SeekBar1DirIntKt, so the row and the
        // panel share that same view object.
        SeekBarRow content = new SeekBarRow((LinearLayout) find(view, R.id.filter_vignette_bar),
                (ImageView) find(view, R.id.filter_vignette_start), (SeekBar1DirIntKt) panel.buttonK,
                (ImageView) find(view, R.id.filter_vignette_end));
        // The inflated view is cast to LinearLayout for root. With attachToParent true,
        // LayoutInflater.inflate returns parent instead of the layout's top view, so the cast and
        // every find above then work on parent.
        return new ActionBarHolder((LinearLayout) view, actionBar, (FilterViewKt) find(view, R.id.filter_view), panel,
                content, (RelativeLayout) find(view, R.id.filter_banner));
    }
}
