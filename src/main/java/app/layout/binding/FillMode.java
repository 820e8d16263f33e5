/*
 * Holds the views of the hex keypad, which are passed in already found. Nothing here looks them up
 * or checks them, so a null argument is kept as a null field.
 */
package app.layout.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.views.FontViewBinding;

/**
 * The views of the colour picker's hex keypad (layout generic_pick_colors_controller): eighteen
 * keys, of which 13 and 15 are image keys, the title text that shows the typed digits, the input
 * panel and the hex row.
 */
public final class FillMode {
    public final LinearLayout root;
    public final TextView functionItem1;
    public final TextView functionItem2;
    public final TextView functionItem3;
    public final TextView functionItem4;
    public final TextView functionItem5;
    public final TextView functionItem6;
    public final TextView functionItem7;
    public final TextView functionItem8;
    public final TextView functionItem9;
    public final TextView functionItem10;
    public final TextView functionItem11;
    public final TextView functionItem12;
    /**
     * Keys 13 and 15 are ImageView, unlike the other sixteen TextView keys, so code that sets text
     * on every key must skip these two.
     */
    public final ImageView functionItem13;
    public final TextView functionItem14;
    public final ImageView functionItem15;
    public final TextView functionItem16;
    public final TextView functionItem17;
    public final TextView functionItem18;
    public final TextView titleText;
    public final LinearLayout inputLayout;
    /**
     * The import makes this app.views.FontViewBinding, not the FontViewBinding of this package. A
     * single-type import shadows a class of the same package, so switching to the local one means
     * changing the import.
     */
    public final FontViewBinding hexRow;

    /**
     * Most key parameters share the type TextView, so the compiler catches a swapped pair only
     * when it crosses key 13 or 15. Argument position is the only thing tying each field to its
     * key.
     */
    public FillMode(LinearLayout root, TextView functionItem1, TextView functionItem2, TextView functionItem3,
            TextView functionItem4, TextView functionItem5, TextView functionItem6, TextView functionItem7,
            TextView functionItem8, TextView functionItem9, TextView functionItem10, TextView functionItem11,
            TextView functionItem12, ImageView functionItem13, TextView functionItem14, ImageView functionItem15,
            TextView functionItem16, TextView functionItem17, TextView functionItem18, TextView titleText,
            LinearLayout inputLayout, FontViewBinding hexRow) {
        this.root = root;
        this.functionItem1 = functionItem1;
        this.functionItem2 = functionItem2;
        this.functionItem3 = functionItem3;
        this.functionItem4 = functionItem4;
        this.functionItem5 = functionItem5;
        this.functionItem6 = functionItem6;
        this.functionItem7 = functionItem7;
        this.functionItem8 = functionItem8;
        this.functionItem9 = functionItem9;
        this.functionItem10 = functionItem10;
        this.functionItem11 = functionItem11;
        this.functionItem12 = functionItem12;
        this.functionItem13 = functionItem13;
        this.functionItem14 = functionItem14;
        this.functionItem15 = functionItem15;
        this.functionItem16 = functionItem16;
        this.functionItem17 = functionItem17;
        this.functionItem18 = functionItem18;
        this.titleText = titleText;
        this.inputLayout = inputLayout;
        this.hexRow = hexRow;
    }
}
