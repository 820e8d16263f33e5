/*
 * Turns the inflated point coordinate layout into one object: bind looks up three rows under the
 * root in a fixed order, wraps the first as a ButtonRowBinding and the others as ComponentHolders,
 * and hands all of them to the constructor.
 */
package app.transform;

import android.view.View;
import android.widget.LinearLayout;

import com.fenleza.photofancie.lite.R;

import app.core2.ComponentHolder;
import app.layout.binding.ButtonRowBinding;

/**
 * The views of fragment_point_coordinate: the rotated photo row and the point and coordinate rows
 * (each a button row with its badge). bind throws NullPointerException naming the first missing
 * row.
 */
public final class PointCoordinateBinding {
    public final LinearLayout root;
    public final ButtonRowBinding reworkButton2;
    public final ComponentHolder reworkButton;
    public final ComponentHolder reworkAutofill;

    public PointCoordinateBinding(LinearLayout root, ButtonRowBinding reworkButton2, ComponentHolder reworkButton, ComponentHolder reworkAutofill) {
        this.root = root;
        this.reworkButton2 = reworkButton2;
        this.reworkButton = reworkButton;
        this.reworkAutofill = reworkAutofill;
    }

    public static PointCoordinateBinding bind(View view) {
        // missingId moves ahead before each lookup, so on failure it still holds that row's id;
        // with pc_point_row absent, the message names pc_point_row.
        int missingId = R.id.pc_rotated_row;
        View rotatedRow = view.findViewById(missingId);
        if (rotatedRow != null) {
            missingId = R.id.pc_point_row;
            View pointRow = view.findViewById(missingId);
            if (pointRow != null) {
                missingId = R.id.pc_coordinate_row;
                View coordinateRow = view.findViewById(missingId);
                if (coordinateRow != null) {
                    // view is cast to LinearLayout, so bind must be given the layout's root
                    // itself.
                    return new PointCoordinateBinding((LinearLayout) view, ButtonRowBinding.bind(rotatedRow), ComponentHolder.bindView(pointRow), ComponentHolder.bindView(coordinateRow));
                }
            }
        }
        // Reached whenever any of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
