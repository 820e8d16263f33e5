/*
 * Gives a held view container's image view a three-state scaled path icon at construction, and
 * lets setLabel show a string resource in its text view.
 */
package app.colorbar;

import android.widget.ImageView;
import android.widget.TextView;

import app.icon2.PathIcon2;
import app.icon2.ScaleStateDrawable;
import com.google.android.gms.internal.ads.gd;

public final class AdViewHolder {
    public final gd views;

    public AdViewHolder(gd v) {
        this.views = v;
        ImageView iv = (ImageView) v.k;
        int ctrlColor = (int) 4294967295L;
        iv.setImageDrawable(new ScaleStateDrawable(new PathIcon2((int) 4278190080L), new PathIcon2(ctrlColor), new PathIcon2(ctrlColor), 1.0F));
    }

    public final void setLabel(int p1) {
        TextView tv = (TextView) this.views.l;
        tv.setText(p1);
        tv.invalidate();
    }
}
