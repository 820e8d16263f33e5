package actionbar;

import android.view.View;

import com.fenleza.photofancie.lite.R;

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

    /** The tabs styles bar of the photo editor's main layout: its two lists, preview and extra view. */
    public static ActionBarHolder bindTabsBar(View view) {
        return new ActionBarHolder(view, view.findViewById(R.id.sia_primary_list), view.findViewById(R.id.sia_secondary_list),
                view.findViewById(R.id.sia_preview_image), view.findViewById(R.id.sia_extra_view));
    }

    /** The line point position bar of the photo editor's main layout, a bar with only its root. */
    public static ActionBarHolder bindPositionBar(View view) {
        return new ActionBarHolder(view, null, null, null, null);
    }
}
