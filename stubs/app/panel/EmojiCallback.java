package app.panel;

import textspan.SpanListener;
import textspan.TextSpanStyle;

/**
 * Stand-in for the emoji2 processor exclusion callback: it keeps the style of the sequence it was made for; only the members the app calls.
 */
public class EmojiCallback implements SpanListener {
    public final String text;
    public final int mode;
    public TextSpanStyle style;

    public EmojiCallback(String text, int mode) {
        this.text = text;
        this.mode = mode;
    }

    @Override
    public boolean processSpan(CharSequence charSequence, int start, int end, TextSpanStyle textSpanStyle) {
        if (start == 0 && text.length() == end) {
            style = textSpanStyle;
            return false;
        }
        return true;
    }

    @Override
    public Object getResult() {
        return this;
    }
}
