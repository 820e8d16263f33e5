/*
 * Serves as one callback object for several activities, choosing its behaviour by an actionType
 * integer given at construction together with a target activity. As a window insets listener it
 * casts target to the activity class for that code. It then sets the top and bottom padding of a
 * view from that activity's binding to the inset values and keeps the left and right padding. As
 * an activity result callback it casts target to BaseFragmentActivity and forwards the result with
 * that activity's requestCode. The caller must pair each actionType with a target of the matching
 * class, or the casts fail.
 */
package app.bridge;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;
import androidx.activity.result.ActivityResultCallback;
import checks.Preconditions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;

import app.core2.ComponentHolder;
import app.layout.binding.MainBinding;

import app.layout.binding.ActionBarHolder;
import databinding.ActivityClipBinding;
import data.labelkey.FreeClipBinding;

import com.google.android.gms.internal.ads.Ni;
import com.google.android.gms.internal.ads.gd;
import com.fenleza.photofancie.lite.ui.ClippedImgTempPickerActivityKt;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;
import com.fenleza.photofancie.lite.ui.HomeActivityKt;
import com.fenleza.photofancie.lite.ui.PhotoFancieAppInfoActivityKt;
import com.fenleza.photofancie.lite.ui.PhotoFancieImagesPickerActivityKt;
import com.fenleza.photofancie.lite.ui.PhotoFancieSingleImagePickerActivityKt;
import com.fenleza.photofancie.lite.ui.StickerSelectionActivityKt;
import com.fenleza.sia.ui.SiaActivityKt;


/**
 * Instances hold no mutable state: both fields are final and set once in the constructor.
 */
public final class MultiActionHandler implements OnApplyWindowInsetsListener, ActivityResultCallback {
    /**
     * Selects the branch in onApplyWindowInsets: 0, 1, 5, 10, 11, 12 and 13 have their own cases,
     * and any other value falls to the default, which expects a StickerSelectionActivityKt.
     * onActivityResult does not read it.
     */
    public final int actionType;
    /**
     * The activity the callbacks act on, typed as Object so that one class can hold any of them;
     * each branch casts it back.
     */
    public final Object target;

    public MultiActionHandler(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    // Pads each activity's root view by the top and bottom system insets.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Each branch ends by returning the same insets object it received, without consuming it.
        switch (actionType) {
            case 0: {
                PhotoFancieImagesPickerActivityKt activity = (PhotoFancieImagesPickerActivityKt) target;
                // Every branch passes the same type mask, 519, and uses only the top and bottom
                // values of the result.
                Insets systemBarInsets = insets.getInsets(519);

                // The binding field is read when the callback runs, so the listener must not fire
                // before the activity has set it. A null binding makes throwUninitialized run with
                // the name "mViewBinding", and the throw null after it keeps the branch from
                // returning normally.
                gd b = activity.mViewBinding;
                if (b != null) {
                    LinearLayout v = (LinearLayout)b.l;
                    // Left and right padding are read from the view and written back unchanged, so
                    // only the vertical padding follows the insets. Example: with side padding of
                    // 16, a top inset of 24 and a bottom inset of 48, the view ends with padding
                    // 16, 24, 16, 48.
                    int paddingLeft = v.getPaddingLeft();
                    int paddingTop = systemBarInsets.top;
                    int paddingRight = v.getPaddingRight();
                    int paddingBottom = systemBarInsets.bottom;
                    v.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                } else {
                    Preconditions.throwUninitialized("mViewBinding");
                    throw null;
                }
            }
            return insets;
            case 1: {
                PhotoFancieSingleImagePickerActivityKt activity = (PhotoFancieSingleImagePickerActivityKt) target;
                Insets systemBarInsets = insets.getInsets(519);

                ComponentHolder b = activity.mViewBinding;
                if (b != null) {
                    // For code 1 the padded view is the binding's owner field, cast to
                    // RelativeLayout.
                    RelativeLayout v = (RelativeLayout)b.owner;
                    int paddingLeft = v.getPaddingLeft();
                    int paddingTop = systemBarInsets.top;
                    int paddingRight = v.getPaddingRight();
                    int paddingBottom = systemBarInsets.bottom;
                    v.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                } else {
                    Preconditions.throwUninitialized("mViewBinding");
                    throw null;
                }
            }
            return insets;
            case 5: {
                SiaActivityKt activity = (SiaActivityKt) target;
                Insets systemBarInsets = insets.getInsets(519);

                app.holders.CalculatorState b = activity.mViewBinding;
                if (b != null) {
                    // For code 5 the padding goes on the binding's bannerContainer field instead
                    // of a root field.
                    RelativeLayout v = (RelativeLayout) b.bannerContainer;
                    v.setPadding(
                        v.getPaddingLeft(),
                        systemBarInsets.top,
                        v.getPaddingRight(),
                        systemBarInsets.bottom
                    );
                } else {
                    Preconditions.throwUninitialized("mViewBinding");
                    throw null;
                }
            }
            return insets;
            case 10: {
                ClippedImgTempPickerActivityKt activity = (ClippedImgTempPickerActivityKt) target;
                Insets systemBarInsets = insets.getInsets(519);

                ActivityClipBinding b = activity.viewBinding;
                if (b != null) {
                    RelativeLayout v = (RelativeLayout) b.root;
                    v.setPadding(
                        v.getPaddingLeft(),
                        systemBarInsets.top,
                        v.getPaddingRight(),
                        systemBarInsets.bottom
                    );
                } else {
                    Preconditions.throwUninitialized("mViewBinding");
                    throw null;
                }
            }
            return insets;
            case 11: {
                CollageActivityKt activity = (CollageActivityKt) target;
                Insets systemBarInsets = insets.getInsets(519);

                ActionBarHolder b = activity.mViewBinding;
                if (b != null) {
                    RelativeLayout v = (RelativeLayout) b.root;
                    v.setPadding(
                        v.getPaddingLeft(),
                        systemBarInsets.top,
                        v.getPaddingRight(),
                        systemBarInsets.bottom
                    );
                } else {
                    Preconditions.throwUninitialized("mViewBinding");
                    throw null;
                }
            }
            return insets;
            case 12: {
                HomeActivityKt activity = (HomeActivityKt) target;
                Insets systemBarInsets = insets.getInsets(519);

                MainBinding b = activity.mViewBinding;
                if (b != null) {
                    // Code 12 pads the root as a plain View, so no layout cast is needed.
                    View v = b.root;
                    v.setPadding(
                        v.getPaddingLeft(),
                        systemBarInsets.top,
                        v.getPaddingRight(),
                        systemBarInsets.bottom
                    );
                } else {
                    Preconditions.throwUninitialized("mViewBinding");
                    throw null;
                }
            }
            return insets;
            case 13: {
                PhotoFancieAppInfoActivityKt activity = (PhotoFancieAppInfoActivityKt) target;
                Insets systemBarInsets = insets.getInsets(519);

                Ni b = activity.mViewBinding;
                if (b != null) {
                    // Code 13 pads the binding's n field, cast to LinearLayout.
                    LinearLayout v = (LinearLayout) b.n;
                    v.setPadding(
                        v.getPaddingLeft(),
                        systemBarInsets.top,
                        v.getPaddingRight(),
                        systemBarInsets.bottom
                    );
                } else {
                    Preconditions.throwUninitialized("mViewBinding");
                    throw null;
                }
            }
            return insets;
            default: {
                // Reached by any actionType not matched above, so a target of another class fails
                // at this cast.
                StickerSelectionActivityKt activity = (StickerSelectionActivityKt) target;
                Insets systemBarInsets = insets.getInsets(519);

                FreeClipBinding b = activity.mViewBinding;
                if (b != null) {
                    LinearLayout v = (LinearLayout)b.root;
                    int paddingLeft = v.getPaddingLeft();
                    int paddingTop = systemBarInsets.top;
                    int paddingRight = v.getPaddingRight();
                    int paddingBottom = systemBarInsets.bottom;
                    v.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                } else {
                    Preconditions.throwUninitialized("mViewBinding");
                    throw null;
                }
            }
            return insets;
        }
    }

    @Override
    public void onActivityResult(Object o) {
        // Unlike the insets path, the result path ignores actionType: target must be a
        // BaseFragmentActivity whatever code was given.
        BaseFragmentActivity activity = (BaseFragmentActivity)target;
        ActivityResult result = (ActivityResult)o;

        // A null result stops here at checkNotNull and never reaches the activity.
        Preconditions.checkNotNull(result, "result");

        // The request code is read from the activity's requestCode field when the result is
        // delivered; the result itself does not carry it.
        activity.onLauncherResult(activity.requestCode, result);
    }
}
