package app.label;

import android.view.View;

import app.picker.PositionValueListener;
import app.tabs.TabBarsController;

/**
 * The controller of an overlay items footer (the target of a SiaClickListener of a kind other than
 * 0): it holds the footer bar, the board view whose selected item the bars edit, the action items
 * bars, and the sources and listeners those bars are opened with. Footer id 0 goes to
 * onFirstAction and id 4 to onFooterClick; ids 1 to 3 open the pager, colour and transparency bars.
 */
public abstract class LabelActionListener {
    /** The footer bar (an ImgLabelBtnBarKt) the buttons are in. */
    public Object footerBar;
    /** The StickerBoardView whose selected item is edited. */
    public Object boardView;
    public TabBarsController barContainer;
    public LabelSource labelSource;
    public LabelManager manager;
    /** The host of the colour bar. */
    public Object colorHost;
    /** Gets the colour bar's picks. */
    public PositionValueListener colorCallback;

    public abstract void onFirstAction();

    public abstract void onFooterClick(View view);
}
