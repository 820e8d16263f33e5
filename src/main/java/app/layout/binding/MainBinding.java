/*
 * Binds the home screen's seventeen child views from an inflated root in one call to bind, which
 * requires every one of them and fails on the first absent child.
 */
package app.layout.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenleza.photofancie.lite.R;

/**
 * The views of the home screen (layout activity_home). bind throws NullPointerException naming
 * the first missing child, and ClassCastException if the root is not a RelativeLayout.
 */
public final class MainBinding {
    public final RelativeLayout root;
    public final ImageView btnBookmark;
    public final ImageView btnCurve;
    public final ImageView btnGrid;
    public final ImageView btnList;
    public final View btnPro;
    public final ImageView btnSliders;
    public final ImageView btnStart;
    public final FrameLayout flRecommendedApps;
    public final View imgProDivider;
    public final ImageView imgProIcon;
    public final FrameLayout layoutFragmentBase;
    public final View layoutHomeButtons;
    public final View tryOutButtons;
    public final LinearLayout tryOutPanel;
    public final View tryOutRow;
    public final TextView txtProLabel;
    public final TextView txtTryOut;

    /**
     * Private, so bind is the only way to build one, and every field it sets is non-null.
     */
    private MainBinding(RelativeLayout root, ImageView btnBookmark, ImageView btnCurve, ImageView btnGrid, ImageView btnList,
                        View btnPro, ImageView btnSliders, ImageView btnStart, FrameLayout flRecommendedApps, View imgProDivider,
                        ImageView imgProIcon, FrameLayout layoutFragmentBase, View layoutHomeButtons, View tryOutButtons,
                        LinearLayout tryOutPanel, View tryOutRow, TextView txtProLabel, TextView txtTryOut) {
        this.root = root;
        this.btnBookmark = btnBookmark;
        this.btnCurve = btnCurve;
        this.btnGrid = btnGrid;
        this.btnList = btnList;
        this.btnPro = btnPro;
        this.btnSliders = btnSliders;
        this.btnStart = btnStart;
        this.flRecommendedApps = flRecommendedApps;
        this.imgProDivider = imgProDivider;
        this.imgProIcon = imgProIcon;
        this.layoutFragmentBase = layoutFragmentBase;
        this.layoutHomeButtons = layoutHomeButtons;
        this.tryOutButtons = tryOutButtons;
        this.tryOutPanel = tryOutPanel;
        this.tryOutRow = tryOutRow;
        this.txtProLabel = txtProLabel;
        this.txtTryOut = txtTryOut;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The return type is inferred from where the result goes. Because of erasure, the cast to that
     * type happens in bind, so a child of the wrong class, such as a btn_bookmark that is not an
     * ImageView, raises ClassCastException there rather than here.
     */
    private static <T extends View> T find(View view, int id) {
        T child = view.findViewById(id);
        if (child == null) {
            // findViewById searches the whole subtree, the root included, so a child nested at any
            // depth satisfies the lookup.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    public static MainBinding bind(View view) {
        // Arguments are evaluated left to right: the root cast runs first, then each find in field
        // order. A root of the wrong type is therefore reported before any missing child, and the
        // id named is the earliest missing one in this list.
        return new MainBinding((RelativeLayout) view,
                find(view, R.id.btn_bookmark), find(view, R.id.btn_curve), find(view, R.id.btn_grid),
                find(view, R.id.btn_list), find(view, R.id.btn_pro), find(view, R.id.btn_sliders),
                find(view, R.id.btn_start), find(view, R.id.fl_recommended_apps), find(view, R.id.img_pro_divider),
                find(view, R.id.img_pro_icon), find(view, R.id.layout_fragment_base), find(view, R.id.layout_home_buttons),
                find(view, R.id.try_out_buttons), find(view, R.id.try_out_panel), find(view, R.id.try_out_row),
                find(view, R.id.txt_pro_label), find(view, R.id.txt_try_out));
    }
}
