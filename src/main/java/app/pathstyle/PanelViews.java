package app.pathstyle;

import actionbar.ActionBarHolder;

import lazy.LazyValue;

import shapes2.CornerShapeDrawable;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenleza.color.widget.HueSeekBarV0Kt;
import com.fenleza.color.widget.SvColorMapKt;
import com.fenleza.photofancie.lite.R;

/**
 * The views of a panel row: the line style bar, the corner toggles, the wave controls, the file
 * title bar, the clip pickers and the H.S.V panel. Each layout holds only some of them; the others
 * stay null. The style bar also keeps the line container and board it edits.
 */
public final class PanelViews {
    public View root;
    public Object barRoot;
    public Object container;

    // line style bar
    public Object solidButton;
    public Object dashButton;
    public Object valueText;
    public Object lineContainer;
    public Object board;
    public final Object listenerCache;
    public Object builder;

    // corner toggles, with the icon of each corner style
    public Object imageView0;
    public Object imageView1;
    public Object imageView2;
    public Object imageView3;
    public final Object drawables0 = new SparseArray();
    public final Object drawables1 = new SparseArray();
    public final Object drawables2 = new SparseArray();
    public final Object drawables3 = new SparseArray();

    // wave controls
    public Object backButton;
    public Object amplitudeButton;
    public Object frequencyButton;
    public Object phaseButton;
    public Object phaseRow;
    public Object label;

    // file title bar; its four image buttons are also reached as undo, copy, paint and stroke icon
    public Object undoIcon;
    public Object copyIcon;
    public Object paintIcon;
    public Object strokeIcon;
    public Object addRow;
    public Object btnBack;
    public Object btnHome;
    public Object btnRefresh;
    public Object btnCrumb;
    public Object btnUpIcon;
    public Object titleText;
    public Object actionRow;

    // clip pickers
    public View pickButton;
    public ImageView pickArrow;
    public ImageView firstIcon;
    public ImageView secondIcon;
    public ImageView thirdIcon;
    public TextView labelText;
    public Object pickerContainer;
    public Object iconLeft;
    public Object iconCenter;
    public Object iconRight;
    public Object checkIcon;
    public Object orientationButton;

    // H.S.V panel
    public HueSeekBarV0Kt hueSeekBar;
    public SvColorMapKt colorMap;
    public Object header;
    public Object hueLabel;
    public Object saturationLabel;
    public Object valueLabel;

    /** The line style bar: its two buttons switch the seek bar between the x and y of the selected point. */
    public PanelViews(ActionBarHolder binding) {
        this.listenerCache = new LazyValue(() -> new LineWidthSeekListener(this));
        findViews((View) binding.rootView);
        ((View) solidButton).setOnClickListener(new LineModeClickListener(this, true));
        ((View) dashButton).setOnClickListener(new LineModeClickListener(this, false));
    }

    /** The corner toggles: each corner gets its icon for the square (0), rounded (1) and bevelled (2) form. */
    public PanelViews(ActionBarHolder binding, boolean unused) {
        this.listenerCache = null;
        findViews((View) binding.rootView);
        SparseArray[] drawables = {(SparseArray) drawables0, (SparseArray) drawables1, (SparseArray) drawables2, (SparseArray) drawables3};
        for (int corner = 0; corner < 4; corner++) {
            for (int form = 0; form < 3; form++) {
                drawables[corner].put(form, new CornerShapeDrawable(corner, form));
            }
        }
    }

    public PanelViews(LinearLayout root, View container, HueSeekBarV0Kt hueSeekBar, TextView hueLabel, TextView saturationLabel,
                      SvColorMapKt colorMap, Object header, TextView valueLabel) {
        this.listenerCache = null;
        this.root = root;
        this.container = container;
        this.hueSeekBar = hueSeekBar;
        this.hueLabel = hueLabel;
        this.saturationLabel = saturationLabel;
        this.colorMap = colorMap;
        this.header = header;
        this.valueLabel = valueLabel;
    }

    private PanelViews(View root) {
        this.listenerCache = null;
        findViews(root);
    }

    public static PanelViews bind(View view) {
        return new PanelViews(view);
    }

    private void findViews(View v) {
        root = v;
        barRoot = v;
        container = v.findViewById(R.id.panel_container);
        solidButton = v.findViewById(R.id.panel_solid_button);
        dashButton = v.findViewById(R.id.panel_dash_button);
        valueText = v.findViewById(R.id.panel_value_text);
        imageView0 = v.findViewById(R.id.panel_corner_0);
        imageView1 = v.findViewById(R.id.panel_corner_1);
        imageView2 = v.findViewById(R.id.panel_corner_2);
        imageView3 = v.findViewById(R.id.panel_corner_3);
        backButton = v.findViewById(R.id.panel_back_button);
        amplitudeButton = v.findViewById(R.id.panel_amplitude_button);
        frequencyButton = v.findViewById(R.id.panel_frequency_button);
        phaseButton = v.findViewById(R.id.panel_phase_button);
        phaseRow = v.findViewById(R.id.panel_phase_row);
        label = v.findViewById(R.id.panel_label);
        addRow = v.findViewById(R.id.panel_add_row);
        btnBack = v.findViewById(R.id.panel_btn_back);
        btnHome = v.findViewById(R.id.panel_btn_home);
        btnRefresh = v.findViewById(R.id.panel_btn_refresh);
        btnCrumb = v.findViewById(R.id.panel_btn_crumb);
        btnUpIcon = v.findViewById(R.id.panel_btn_up_icon);
        // the art each gets: the drop corner marks the crumb, the arrow is back, the plus adds a
        // folder (home) and the tick picks this folder (refresh)
        undoIcon = btnUpIcon;
        copyIcon = btnBack;
        paintIcon = btnHome;
        strokeIcon = btnRefresh;
        titleText = v.findViewById(R.id.panel_title_text);
        actionRow = v.findViewById(R.id.panel_action_row);
        pickButton = v.findViewById(R.id.panel_pick_button);
        pickArrow = v.findViewById(R.id.panel_pick_arrow);
        firstIcon = v.findViewById(R.id.panel_first_icon);
        secondIcon = v.findViewById(R.id.panel_second_icon);
        thirdIcon = v.findViewById(R.id.panel_third_icon);
        labelText = v.findViewById(R.id.panel_label_text);
        pickerContainer = v.findViewById(R.id.panel_picker_container);
        iconLeft = v.findViewById(R.id.panel_icon_left);
        iconCenter = v.findViewById(R.id.panel_icon_center);
        iconRight = v.findViewById(R.id.panel_icon_right);
        checkIcon = v.findViewById(R.id.panel_check_icon);
        orientationButton = v.findViewById(R.id.panel_orientation_button);
    }
}
