package actionbar;

import android.view.View;

/**
 * The views of one action bar: its root, its two lists, its preview image and an extra view.
 * The users cast each view to the type they need.
 */
public final class ActionBarHolder {
    public final View rootView;
    public final View primaryList;
    public final View secondaryList;
    public final View imageView;
    public final View extraView;

    public ActionBarHolder(View rootView, View primaryList, View secondaryList, View imageView, View extraView) {
        this.rootView = rootView;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.imageView = imageView;
        this.extraView = extraView;
    }
}
