package app.ar.actionbar;

import android.view.View;

/**
 * Setting this listener keeps a view clickable while doing nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener() {}
    @Override
    public final void onClick(View v) {
        //consumes the click entirely — no action triggered
    }
}
