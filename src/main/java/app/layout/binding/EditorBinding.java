/*
 * Holds references to the parts of an editor screen: a RelativeLayout root, an options panel,
 * three action-bar holders, several layouts, a footer bar and a clip editor fragment. The
 * constructor copies each argument into a same-named final field, without any lookup or null
 * checks.
 */
package app.layout.binding;

import actionbar.ActionBarHolder;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.colorbar.OptionsPanel;

import com.fenleza.common.widget.FooterBar0Kt;

public final class EditorBinding {
    public final ActionBarHolder backButton;
    public final RelativeLayout actionBar;
    public final LinearLayout leftPanel;
    public final FooterBar0Kt footerBar;
    public final ActionBarHolder rightButton;
    public final LinearLayout topRow;
    public final LinearLayout bottomRow;
    public final ActionBarHolder helpButton;
    public final LinearLayout sideColumn;
    public final OptionsPanel toolbar;
    public final RelativeLayout containerLayout;
    public final ClipEditorFragment overlayView;
    public final LinearLayout bottomPanel;
public final RelativeLayout rootLayout;
/**
 * Parameter order differs from field order (rootLayout first, containerLayout last). Five
 * LinearLayout, three ActionBarHolder and two RelativeLayout parameters share types, so swapping
 * two of them still compiles.
 */
public EditorBinding(RelativeLayout rootLayout, OptionsPanel toolbar, ActionBarHolder backButton, RelativeLayout actionBar, LinearLayout leftPanel, FooterBar0Kt footerBar, ActionBarHolder rightButton, LinearLayout topRow, LinearLayout bottomRow, ActionBarHolder helpButton, LinearLayout sideColumn, ClipEditorFragment overlayView, LinearLayout bottomPanel, RelativeLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.actionBar = actionBar;
        this.leftPanel = leftPanel;
        this.footerBar = footerBar;
        this.rightButton = rightButton;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.helpButton = helpButton;
        this.sideColumn = sideColumn;
        this.overlayView = overlayView;
        this.bottomPanel = bottomPanel;
        this.containerLayout = containerLayout;
    }

}
