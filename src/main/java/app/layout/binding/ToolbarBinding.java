package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.colorbar.OptionsPanel;
import com.fenleza.photofancie.lite.R;

import app.tiling.MathUtil;

/**
 * Views of a tool bar: the container that shows or hides it, its seek bar, the options panel
 * beside it and the flipper that pages it. The slots are untyped; each user casts them to the
 * views its layout holds.
 */
public final class ToolbarBinding {
    public final Object container;
    public final Object seekBar;
    public final Object optionsPanel;
    public final Object flipper;

    public ToolbarBinding(Object container, Object seekBar, Object optionsPanel, Object flipper) {
        this.container = container;
        this.seekBar = seekBar;
        this.optionsPanel = optionsPanel;
        this.flipper = flipper;
    }

    /**
     * Binds a seek bar row: the row itself is the container, its seek bar (id 2131231191, as in
     * the options bar's seek bar row) the seek bar. Throws NullPointerException naming the seek bar
     * when the row has none.
     */
    public static ToolbarBinding bind(View view) {
        View seekBar = MathUtil.findChildViewById(view, 2131231191);
        if (seekBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231191)));
        }
        return new ToolbarBinding((LinearLayout) view, seekBar, null, null);
    }

    /**
     * Binds the photo editor's title bar (layout sia_title_bar inside view): its flipper is the
     * container and the pager; the first page is the default title (an OptionsPanel of the home
     * button, as TaggedDelegate draws it in the first slot, the options button, its list row, icon
     * and label, with the title text), the second the editing title (a ContentBinding of the cancel icon and the label).
     */
    public static ToolbarBinding bindTitleBar(View view) {
        ViewFlipper flipper = view.findViewById(R.id.sia_title_flipper);
        ImageView home = view.findViewById(R.id.sia_title_home);
        OptionsPanel defaultPage = new OptionsPanel(home, view.findViewById(R.id.sia_title_options), view.findViewById(R.id.sia_title_list),
                view.findViewById(R.id.sia_title_list_icon), null, null, view.findViewById(R.id.sia_title_list_label));
        defaultPage.titleTextView = view.findViewById(R.id.sia_title_text);
        defaultPage.homeIndicator = home;
        ContentBinding editingPage = new ContentBinding((LinearLayout) view.findViewById(R.id.sia_title_editing),
                (ImageView) view.findViewById(R.id.sia_title_cancel), (TextView) view.findViewById(R.id.sia_title_label));
        return new ToolbarBinding(flipper, editingPage, defaultPage, flipper);
    }
}
