/*
 * Deferred action, run through Function0.invoke, that closes the collage activity's dialog and
 * shows a promo sub-fragment whose arguments depend on the fragment passed in.
 */
package app.settings;

import app.fragment.FragmentBase;

import android.os.Bundle;

import com.fenleza.photofancie.lite.ui.CollageActivityKt;

import app.filepicker.OptionsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.promo.PromoFragment;

public final class CollageFragmentTask implements Function0<Object> {
    public final CollageActivityKt activity;
    public final FragmentBase fragment;

    // constructor
    public CollageFragmentTask(
            final CollageActivityKt pActivity,
            final FragmentBase pFragment
    ) {
        activity = pActivity;
        fragment = pFragment;
    }

    @Override
    public final Object invoke() {
        activity.dismissDialog();

        FragmentBase fragmentBase;
        // The flag is stored on the activity and also chooses the arguments here: showBtnAds is
        // set to true only when the passed fragment is an options fragment, and any other fragment
        // gets an empty bundle.
        activity.pendingNetworkCheck = fragment instanceof OptionsFragment;
        if (activity.pendingNetworkCheck) {
            fragmentBase = (FragmentBase) new PromoFragment();
            final Bundle bundle = new Bundle();
            bundle.putBoolean("showBtnAds", true);
            fragmentBase.setArguments(bundle);
        } else {
            fragmentBase = (FragmentBase) new PromoFragment();
            fragmentBase.setArguments(new Bundle());
        }
        activity.showSubFragment(fragmentBase);

        // The invoke result is the unit value; callers get nothing else.
        return Unit.INSTANCE;
    }
}
