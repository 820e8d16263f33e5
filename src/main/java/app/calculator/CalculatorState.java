package app.calculator;

import android.widget.ImageView;

import com.fenleza.photofancie.lite.R;

import java.util.HashMap;

import app.filepicker.DispatchClickListener;
import app.icon2.IconStateDrawable;
import app.icon2.LabelIcon;
import app.filepicker.MultiClickListener;
import app.layout.binding.SliderRowsBinding;

/**
 * The number pad of the slider fragment: the text typed so far in display, shown in the rows'
 * input text. Keys 1 to 10 type the digits 1..9 and 0, key 11 clears, key 12 deletes the last
 * character, keys 13 and 14 are the point and the minus sign.
 */
public final class CalculatorState {
    public final SliderRowsBinding second;
    public String display;
    public final HashMap<Integer, String> buttonValues = new HashMap<>();

    public CalculatorState(SliderRowsBinding rows, float value) {
        this.second = rows;
        // A whole value is shown without a fraction.
        this.display = value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
        ImageView[] digits = {rows.key1, rows.key2, rows.key3, rows.key4, rows.key5, rows.key6, rows.key7,
                rows.key8, rows.key9, rows.key10};
        MultiClickListener keyListener = new MultiClickListener(2, this);
        for (int i = 0; i < digits.length; i++) {
            buttonValues.put(digits[i].getId(), String.valueOf((i + 1) % 10));
            digits[i].setOnClickListener(keyListener);
            label(digits[i], String.valueOf((i + 1) % 10));
        }
        label(rows.key11, rows.key11.getResources().getString(R.string.key_clear));
        label(rows.key12, rows.key12.getResources().getString(R.string.label_delete));
        label(rows.key13, ".");
        label(rows.key14, "-");
        rows.key11.setOnClickListener(new DispatchClickListener(7, this));
        rows.key12.setId(R.id.local_btn_del);
        rows.key12.setOnClickListener(keyListener);
        rows.key13.setOnClickListener(keyListener);
        rows.key14.setOnClickListener(keyListener);
        updateDisplay();
    }

    /** A key's art, which it has none of: its digit or word on a grey box, lighter while pressed. */
    public static void label(ImageView key, String word) {
        key.setImageDrawable(new IconStateDrawable(new LabelIcon(word, 0xFF444444, 0xFFFFFFFF),
                new LabelIcon(word, 0xFF777777, 0xFFFFFFFF), new LabelIcon(word, 0xFF444444, 0xFFFFFFFF), 1f, 0.9f, 1f));
    }

    /** Shows the typed text. */
    public final void updateDisplay() {
        second.inputText.setText(display);
    }
}
