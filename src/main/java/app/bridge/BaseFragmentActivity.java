/*
 * Gives each screen shared helpers over its support FragmentManager, one result launcher and one
 * toast. onCreate must run first: until it sets context, resources and activityResultLauncher,
 * getLocalContext, getLocalResources and launchActivityForResult throw
 * UninitializedPropertyAccessException. Dialogs share the tag "DialogTag": showDialogById and
 * showDialogFragment2 put the removal of the current one into the transaction handed to the new
 * dialog, and dismissDialog removes it alone. The commits made here allow state loss, so they do
 * not fail after state is saved. The last toast is kept so the next showToast and onPause can
 * cancel it.
 */
package app.bridge;

import com.fenleza.photofancie.lite.R;

import app.dialogs.InfoMessageDialogFragment;
import app.dialogs.PromptDialogFragment;
import app.fragment.DialogFragmentBase;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the screens: a FragmentActivity with the app's dialog, fragment, toast and launcher
 * helpers. The fragment lifecycle itself is FragmentActivity's.
 */
public abstract class BaseFragmentActivity extends FragmentActivity implements app.dialogs.DiscardHost {
    /**
     * Registered once in onCreate; launchActivityForResult throws while it is still null.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * The activity itself once onCreate has run; getLocalContext throws while it is null.
     */
    public BaseFragmentActivity context;

    public Resources resources;

    /**
     * -1 until launchActivityForResult stores the code of the request it launches; a later launch
     * overwrites it.
     */
    public int requestCode;

    /**
     * The toast shown last, or null before the first one.
     */
    public Toast toast;

    /**
     * Passed with toastYOffset to Toast.setGravity by showToast; the constructor sets 80, which is
     * Gravity.BOTTOM, and the y offset stays 0 unless changed.
     */
    public int toastGravity;

    public int toastYOffset;
    public static final int NO_FLAGS = 0;

    public BaseFragmentActivity() {
        this.toastGravity = 80;
        this.requestCode = -1;
    }

    /** The discard dialog's confirmation: the changes are given up and the screen closes. */
    @Override
    public void onConfirmDiscard() {
        finish();
    }

    /** The discard dialog closed by back, without its confirmation: the screen closes all the same, as it says. */
    @Override
    public void onConfirmDiscardDialogDismissed() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // This must come first, but getLocalContext() and getLocalResources() fail until the next
        // lines run. Fragment code reached from super.onCreate must not call them.
        super.onCreate(bundle);
        this.context = this;
        // Read through getLocalContext, so context has to be set on the line before.
        Resources localResources = getLocalContext().getResources();
        Intrinsics.checkNotNullParameter(localResources, "<set-?>");
        this.resources = localResources;

        // registerForActivityResult must be called before the activity is started, so the launcher
        // is made here; each result goes to MultiActionHandler of kind 2.
        this.activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiActionHandler(2, this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // A toast still on screen is cancelled when the screen leaves the foreground.
        if (this.toast != null) {
            Toast toast = this.toast;
            Intrinsics.checkNotNull(toast);
            toast.cancel();
        }
        super.onPause();
    }

    /**
     * Looks only under "DialogTag" and does nothing when no such fragment exists;
     * commitAllowingStateLoss lets this run after onSaveInstanceState without an
     * IllegalStateException.
     */
    public final void dismissDialog() {
        FragmentManager supportFragmentManager = getSupportFragmentManager2();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        Fragment dialog = supportFragmentManager.findFragmentByTag("DialogTag");
        if (dialog != null) {
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.remove(dialog);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Gives showDialogById the dialog for an id; a null result makes it only drop the current
     * dialog.
     */
    public abstract DialogFragmentBase createDialogFragment(int dialogId, Bundle bundle);

    /**
     * Only checks that the result is non-null; acting on requestCode is left to subclasses.
     */
    public void onLauncherResult(int requestCode, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
    }

    /**
     * A null fragment is ignored, so removeDialogByTag can pass the lookup of a missing tag
     * straight in.
     */
    public final void removeDialogFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager2();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public final void removeDialogByTag(String tag) {
        removeDialogFragment(getSupportFragmentManager2().findFragmentByTag(tag));
    }

    /**
     * Every fragment found under the given tags is removed in one transaction, which is begun only
     * at the first match; an empty array, or tags that match nothing, commit nothing.
     */
    public final void removeFragmentsByTag(String[] tags) {
        if (tags.length == 0) {
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager2();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        FragmentTransaction fragmentTransaction = null;
        int index = 0;
        while (index < tags.length) {
            int next = index + 1;
            String tag;
            try {
                tag = tags[index];
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            Fragment fragment = supportFragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                if (fragmentTransaction == null) {
                    fragmentTransaction = supportFragmentManager.beginTransaction();
                }
                fragmentTransaction.remove(fragment);
            }
            index = next;
        }
        if (fragmentTransaction != null) {
            // Run the removals right away instead of queueing them. With no host, or with the
            // manager destroyed, the collected removals are dropped silently.
            fragmentTransaction.commitNowAllowingStateLoss();
        }
    }

    /**
     * Cases: with an old and a new dialog, the old one's removal goes into the transaction handed
     * to the new dialog's x0; with only a new one, the fresh transaction goes to x0; with only an
     * old one, it is removed and committed; with neither, nothing happens.
     */
    public final void showDialogById(int dialogId, Bundle bundle) {
        FragmentManager supportFragmentManager = getSupportFragmentManager2();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        Fragment existingDialog = supportFragmentManager.findFragmentByTag("DialogTag");
        DialogFragmentBase newDialog = createDialogFragment(dialogId, bundle);
        if (existingDialog == null && newDialog == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        try {
            if (existingDialog != null && newDialog != null) {
                fragmentTransaction.remove(existingDialog);
                newDialog.x0(fragmentTransaction);
            } else {
                if (existingDialog == null || newDialog != null) {
                    if (existingDialog == null && newDialog != null) {
                        newDialog.x0(fragmentTransaction);
                        return;
                    }
                    return;
                }
                // Reached only with an old dialog and a null new one: the removal is committed
                // here, since no dialog receives the transaction.
                fragmentTransaction.remove(existingDialog);
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            String log = "Exception happened in showDialogFragment()... e = " + e;
            Intrinsics.checkNotNullParameter(log, "log");
            Log.e("BaseFragmentActivity", log, e);
        }
    }

    /**
     * The transaction is always passed on, with the removal of any current "DialogTag" dialog
     * added first; a failure in x0 is logged, not thrown.
     */
    public final void showDialogFragment2(DialogFragmentBase dialogFragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager2();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        Fragment existingDialog = supportFragmentManager.findFragmentByTag("DialogTag");
        if (existingDialog != null) {
            fragmentTransaction.remove(existingDialog);
        }
        try {
            dialogFragment.x0(fragmentTransaction);
        } catch (Exception e) {
            String log = "Exception happened in showDialogFragment()... e = " + e;
            Intrinsics.checkNotNullParameter(log, "log");
            Log.e("BaseFragmentActivity", log, e);
        }
    }

    /** Tells that no Wi-Fi or cellular network is up: its callers show it in place of going online. */
    public final void showDefaultDialog() {
        showPromptDialog(getLocalResources().getString(R.string.dialog_no_network_title),
                getLocalResources().getString(R.string.dialog_no_network_msg));
    }

    /**
     * Removal of the fragment already under tag and the add go into one transaction, so both are
     * applied by the same commit.
     */
    public final void addDialogFragment(int containerId, Fragment fragment, String tag) {
        FragmentManager supportFragmentManager = getSupportFragmentManager2();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        Fragment existingFragment = supportFragmentManager.findFragmentByTag(tag);
        if (existingFragment != null) {
            fragmentTransaction.remove(existingFragment);
        }
        fragmentTransaction.add(containerId, fragment, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * The current "DialogTag" dialog is removed in the same transaction that showDialogFragment2
     * hands to the new InfoMessageDialogFragment.
     */
    public final void showSecondaryDialog() {
        showDialogFragment2(new InfoMessageDialogFragment());
    }

    public final void showPromptDialog(String title, String message) {
        // Only title goes through the checkNotNullParameter check. The message is stored as given.
        Intrinsics.checkNotNullParameter(title, "title");
        // RequestCode -1 is the same value requestCode holds before any launch.
        Bundle bundle = new Bundle();
        bundle.putString("PromptTitle", title);
        bundle.putString("PromptMsg", message);
        bundle.putString("BtnCloseLabel", "DefaultCloseLabel");
        bundle.putInt("RequestCode", -1);
        PromptDialogFragment promptDialogFragment = new PromptDialogFragment();
        promptDialogFragment.setArguments(bundle);
        showDialogFragment2(promptDialogFragment);
    }

    /**
     * The previous toast is cancelled first, so quick calls replace the message rather than
     * queueing it; duration goes to Toast.makeText, which takes LENGTH_SHORT or LENGTH_LONG.
     */
    public final void showToast(int messageResId, int duration) {
        Toast previousToast = this.toast;
        if (previousToast != null) {
            previousToast.cancel();
        }
        this.toast = Toast.makeText(getLocalContext(), messageResId, duration);
        Toast toast2 = this.toast;
        Intrinsics.checkNotNull(toast2);
        toast2.setGravity(this.toastGravity, 0, this.toastYOffset);
        Toast toast3 = this.toast;
        Intrinsics.checkNotNull(toast3);
        toast3.show();
    }

    /**
     * Before onCreate the launcher is null, so the call throws
     * UninitializedPropertyAccessException and the throw null after it is never reached.
     */
    public final void launchActivityForResult(int requestCode, Intent intent) {
        this.requestCode = requestCode;
        ActivityResultLauncher<Intent> launcher = this.activityResultLauncher;
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mActivityResultLauncher");
            throw null;
        }
    }

    public final Resources getLocalResources() {
        Resources resources = this.resources;
        if (resources != null) {
            return resources;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mResources");
        throw null;
    }

    public final FragmentManager getSupportFragmentManager2() {
        return getSupportFragmentManager();
    }

    public final Context getLocalContext() {
        BaseFragmentActivity context = this.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    /**
     * Unlike addDialogFragment, nothing already under tag is removed, so two calls with one tag
     * leave two fragments under it.
     */
    public final void addFragment(int containerId, Fragment fragment, String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentManager supportFragmentManager = getSupportFragmentManager2();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.add(containerId, fragment, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }
}
