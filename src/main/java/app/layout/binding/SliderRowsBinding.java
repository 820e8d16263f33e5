/*
 * Holds the slider fragment's calculator views as given. The constructor only stores its
 * arguments, so nothing here finds or null-checks a view.
 */
package app.layout.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.controls.FontViewBinding;

/**
 * The calculator rows of the slider fragment: its fourteen keys in layout order, the input text,
 * the keypad layout and the header controls.
 */
public final class SliderRowsBinding {
    /**
     * All fourteen keys are ImageView and the parameters take them in the same order, so only
     * argument position links key1 to key14 to their keys; a swapped pair still compiles.
     */
    public final ImageView key1;
    public final ImageView key2;
    public final ImageView key3;
    public final ImageView key4;
    public final ImageView key5;
    public final ImageView key6;
    public final ImageView key7;
    public final ImageView key8;
    public final ImageView key9;
    public final ImageView key10;
    public final ImageView key11;
    public final ImageView key12;
    public final ImageView key13;
    public final ImageView key14;
    public final TextView inputText;
    public final LinearLayout keypad;
    /**
     * Typed by the import as app.controls.FontViewBinding, which shadows the FontViewBinding of
     * this package.
     */
    public final FontViewBinding controls;

    public SliderRowsBinding(ImageView key1, ImageView key2, ImageView key3, ImageView key4, ImageView key5, ImageView key6, ImageView key7, ImageView key8, ImageView key9, ImageView key10, ImageView key11, ImageView key12, ImageView key13, ImageView key14,
            TextView inputText, LinearLayout keypad, FontViewBinding controls) {
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.key10 = key10;
        this.key11 = key11;
        this.key12 = key12;
        this.key13 = key13;
        this.key14 = key14;
        this.inputText = inputText;
        this.keypad = keypad;
        this.controls = controls;
    }
}
