package style;

import android.util.SparseArray;

import app.crop.StyleItemClickListener;

/**
 * The clip styles offered by the clip style dialog: their labels by style id, the ids shown, the
 * selected one, and the listener that opens the chosen style's editor.
 */
public final class StyleList {
    public SparseArray<String> mLabels;
    public int[] mStyles = new int[0];
    public int mSelected;
    public final StyleItemClickListener mListener = new StyleItemClickListener(this);
}
