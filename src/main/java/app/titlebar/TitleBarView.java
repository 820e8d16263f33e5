package app.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The title row of an editor screen's title bar; the screens set its text from a string resource.
 */
public class TitleBarView extends TextView {
    public TitleBarView(Context context) {
        super(context);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setTitle(int resId) {
        setText(resId);
    }
}
