package app.finishing;

import android.app.Activity;

/** An activity to finish from a button, with the code it finishes with (MultiClickListener mode 6). */
public final class FinishingHolder {
    public int finishCode;
    public final Activity activity;

    public FinishingHolder(Activity activity) {
        this.activity = activity;
    }
}
