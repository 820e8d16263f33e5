/*
 * Holds a container and twelve child views for several panel layouts, with four constructors that
 * fill one shared set of fields from parameters of different types and orders. Fields are typed
 * broadly (View, ViewGroup, Object) so every constructor can fill them, and the runtime type of
 * each depends on which constructor ran. Callers must cast according to the layout that was bound.
 * bind finds thirteen children by ID and builds through the third constructor, packing the last
 * three into a nested ContentBinding.
 */
package app.layout.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.fenleza.common.widget.ImgLabelBtnBarKt;
import com.fenleza.common.widget.ImgLabelBtnKt;
import com.fenleza.common.widget.SeekBar1DirIntKt;
import com.fenleza.common.widget.SeekBar2DirFloatKt;
import com.fenleza.common.widget.SeekBar2DirIntKt;
import com.fenleza.filter.widget.FilterButtonKt;
import com.fenleza.photofancie.lite.R;

public final class MainPanelBinding {
    public final ImageView iconA;
    public final ImageView iconB;
    public final View iconC;
    public final View iconD;
    public final View iconE;
    public final View iconF;
    public final View iconH;
    public final View buttonJ;
    public final View buttonK;
    /**
     * Typed Object because the third constructor stores a ContentBinding here, which is not a
     * View.
     */
    public final Object buttonL;
    public final View iconI;
    public final ViewGroup container;

    /**
     * Here the container is a HorizontalScrollView, and buttonJ, buttonK and buttonL receive
     * ImgLabelBtnKt views.
     */
    public MainPanelBinding(HorizontalScrollView container, ImageView iconA, ImageView iconB, ImageView iconC, ImageView iconD, ImageView iconE, ImageView iconF, ImageView iconH, ImgLabelBtnKt buttonJ, ImgLabelBtnKt buttonK, ImgLabelBtnKt buttonL, ImageView iconI) {
        this.container = container;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.iconD = iconD;
        this.iconE = iconE;
        this.iconF = iconF;
        this.iconH = iconH;
        this.buttonJ = buttonJ;
        this.buttonK = buttonK;
        this.buttonL = buttonL;
        this.iconI = iconI;
    }

    /**
     * Here the container is a ViewFlipper, and iconH, buttonK and buttonL hold TextViews.
     */
    public MainPanelBinding(ImageView iconA, ImageView iconB, ImageView iconC, ViewFlipper container, TextView iconH, LinearLayout iconI, LinearLayout buttonJ, ImageView iconD, ImageView iconE, ImageView iconF, TextView buttonK, TextView buttonL) {
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.container = container;
        this.iconH = iconH;
        this.iconI = iconI;
        this.buttonJ = buttonJ;
        this.iconD = iconD;
        this.iconE = iconE;
        this.iconF = iconF;
        this.buttonK = buttonK;
        this.buttonL = buttonL;
    }

    /**
     * Used by bind: iconF, iconH, iconI and buttonJ hold TextViews, buttonK a SeekBar2DirFloatKt,
     * and buttonL a ContentBinding.
     */
    public MainPanelBinding(LinearLayout container, TextView iconF, TextView iconH, TextView iconI, TextView buttonJ, ImageView iconA, ImageView iconB, ImageView iconC, SeekBar2DirFloatKt buttonK, ImageView iconD, ImageView iconE, ContentBinding buttonL) {
        this.container = container;
        this.iconF = iconF;
        this.iconH = iconH;
        this.iconI = iconI;
        this.buttonJ = buttonJ;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.buttonK = buttonK;
        this.iconD = iconD;
        this.iconE = iconE;
        this.buttonL = buttonL;
    }

    /**
     * Here the container is a FilterButtonKt, which must be a ViewGroup for this assignment to
     * compile.
     */
    public MainPanelBinding(ImageView iconA, FilterButtonKt container, ImageView iconB, ImgLabelBtnBarKt iconC, RelativeLayout iconD, LinearLayout iconE, RecyclerView iconF, ViewFlipper iconH, LinearLayout iconI, SeekBar2DirIntKt buttonJ, SeekBar1DirIntKt buttonK, LinearLayout buttonL) {
        this.iconA = iconA;
        this.container = container;
        this.iconB = iconB;
        this.iconC = iconC;
        this.iconD = iconD;
        this.iconE = iconE;
        this.iconF = iconF;
        this.iconH = iconH;
        this.iconI = iconI;
        this.buttonJ = buttonJ;
        this.buttonK = buttonK;
        this.buttonL = buttonL;
    }

    /**
     * Binds fragment_transform_2d through the third constructor. Throws NullPointerException naming
     * the first missing child.
     */
    public static MainPanelBinding bind(View view) {
        // Positions 0 to 12 map directly onto the constructor arguments below, so inserting or
        // reordering an ID shifts every later cast.
        int[] ids = {R.id.t2d_mode_title, R.id.t2d_theta_value, R.id.t2d_x_value, R.id.t2d_y_value, R.id.t2d_protractor, R.id.t2d_point_prime, R.id.t2d_point, R.id.t2d_theta_slider, R.id.t2d_matrix_symbols, R.id.t2d_matrix_values, R.id.t2d_title_bar, R.id.t2d_title_icon, R.id.t2d_title_label};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                // Stops at the first missing ID, so IDs after it are not checked.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // views[10] to views[12] become a ContentBinding stored as buttonL; the casts throw
        // ClassCastException if a found child has a different view type.
        return new MainPanelBinding((LinearLayout) view, (TextView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], (ImageView) views[4], (ImageView) views[5], (ImageView) views[6], (SeekBar2DirFloatKt) views[7], (ImageView) views[8], (ImageView) views[9], new ContentBinding((LinearLayout) views[10], (ImageView) views[11], (TextView) views[12]));
    }

}
