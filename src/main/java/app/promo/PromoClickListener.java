package app.promo;

import android.view.View;

/**
 * Reports a tap on one option row of a PromoFragment to the host, with the row's index: 0 the
 * primary row, 1 the secondary row.
 */
public final class PromoClickListener implements View.OnClickListener {
    public final PromoFragment fragment;
    public final int index;

    public PromoClickListener(PromoFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getListener() != null) {
            fragment.getListener().onItemTapped(fragment, index);
        }
    }
}
