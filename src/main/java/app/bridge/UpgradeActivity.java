package app.bridge;

import P.B_2;
import P.E_2;
import P.K_2;
import P.n_2;
import P.r_2;
import P.o_2;
import P.p_2;
import P.q_2;

import app.dialogs.ConfirmActionDialogFragment;
import app.dialogs.InfoMessageDialogFragment;
import app.dialogs.PromptDialogFragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import e0.e0_2;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class UpgradeActivity extends b.i_2 implements s.a_2 {
    public d.c_2 activityResultLauncher;
    public UpgradeActivity context;
    public boolean created;

    public final MultiTypeBridge fragmentController;

    public final LifecycleRegistry lifecycleRegistry;

    public Resources resources;
    public boolean resumed;

    public int resultCode;

    public Toast toast;

    public int toastGravity;

    public int toastYOffset;
    public boolean stopped;
    public static final int NO_FLAGS = 0;

    public UpgradeActivity() {
        r_2 host = new r_2(this);
        this.fragmentController = new MultiTypeBridge(16, host);
        this.lifecycleRegistry = new LifecycleRegistry(this);
        // The activity counts as stopped until the first onStart clears this flag.
        this.stopped = true;
        ((e0_2) this.m.k).n("android:support:lifecycle", new o_2(0, this));
        Z(new p_2(0, this));
        p_2 listener = new p_2(1, this);
        this.v.add(listener);
        q_2 contextListener = new q_2(this, 0);
        c.a_2 onBackPressedDispatcher = this.j;
        onBackPressedDispatcher.getClass();
        // Notify right away when a context is already available.
        if ((b.i_2) onBackPressedDispatcher.i != null) {
            contextListener.a();
        }
        ((CopyOnWriteArraySet) onBackPressedDispatcher.j).add(contextListener);
        this.toastGravity = 80;
        this.resultCode = -1;
    }

    /**
     * Walks every fragment of the manager and returns true if any lifecycle was found at STARTED
     * or RESUMED and had g() applied. The caller loops on this, so it must eventually return
     * false.
     */
    public static boolean stopFragments(FragmentManager fragmentManager) {
        Iterator iterator = fragmentManager.c.j().iterator();
        boolean stoppedAny = false;
        while (iterator.hasNext()) {
            n_2 fragment = (n_2) iterator.next();
            if (fragment != null) {
                r_2 host = fragment.A;
                if ((host == null ? null : host.b0) != null) {
                    // Recurses into the child manager only when the fragment's host has b0 set. A
                    // change anywhere below also counts as a change.
                    stoppedAny |= stopFragments(fragment.Q());
                }
                K_2 viewLifecycleOwner = fragment.V;
                Lifecycle.State started = Lifecycle.State.STARTED;
                if (viewLifecycleOwner != null) {
                    viewLifecycleOwner.b();
                    // The view lifecycle is checked before the fragment's own lifecycle, so views
                    // are brought down first.
                    if (viewLifecycleOwner.k.c.compareTo(started) >= 0) {
                        fragment.V.k.g();
                        stoppedAny = true;
                    }
                }
                if (fragment.U.c.compareTo(started) >= 0) {
                    fragment.U.g();
                    stoppedAny = true;
                }
            }
        }
        return stoppedAny;
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // The fragment manager's view factory gets the first try, and the platform inflater is
        // used only when it returns null.
        View createdView = ((r_2) this.fragmentController.j).a0.f.onCreateView(parent, name, context, attrs);
        return createdView == null ? super.onCreateView(parent, name, context, attrs) : createdView;
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        View createdView = ((r_2) this.fragmentController.j).a0.f.onCreateView(null, name, context, attrs);
        return createdView == null ? super.onCreateView(name, context, attrs) : createdView;
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        super.dump(prefix, fileDescriptor, printWriter, args);
        // Options that the platform answers on its own skip the fragment state dump.
        checkArgs:
        {
            if (args != null && args.length != 0) {
                String option = args[0];
                // The case values are String.hashCode() of the option names. The equals() check
                // weeds out other strings with the same hash, and these fall through to the full
                // dump.
                switch (option.hashCode()) {
                    case -645125871:
                        // "--translation" skips the dump only on SDK 31 and up, and
                        // "--contentcapture" only on 29 and up. On older versions both print the
                        // full dump.
                        if (!option.equals("--translation") || Build.VERSION.SDK_INT < 31) {
                            break checkArgs;
                        }
                        return;
                    case 100470631:
                        if (!option.equals("--dump-dumpable")) {
                            break checkArgs;
                        }
                        break;
                    case 472614934:
                        if (!option.equals("--list-dumpables")) {
                            break checkArgs;
                        }
                        break;
                    case 1159329357:
                        if (!option.equals("--contentcapture") || Build.VERSION.SDK_INT < 29) {
                            break checkArgs;
                        }
                        return;
                    case 1455016274:
                        if (!option.equals("--autofill")) {
                            break checkArgs;
                        }
                        return;
                    default:
                        break checkArgs;
                }
                // "--dump-dumpable" and "--list-dumpables" skip the dump only on SDK 33 and up.
                // "--autofill" skips it on every version.
                if (Build.VERSION.SDK_INT >= 33) {
                    return;
                }
            }
        }
        printWriter.print(prefix);
        printWriter.print("Local FragmentActivity ");
        printWriter.print(Integer.toHexString(System.identityHashCode(this)));
        printWriter.println(" State:");
        String innerPrefix = prefix + "  ";
        printWriter.print(innerPrefix);
        printWriter.print("mCreated=");
        printWriter.print(this.created);
        printWriter.print(" mResumed=");
        printWriter.print(this.resumed);
        printWriter.print(" mStopped=");
        printWriter.print(this.stopped);
        if (getApplication() != null) {
            ViewModelStore viewModelStore = O();
            o.j_2 loaders = ((U.a_2) new ViewModelProvider(viewModelStore, U.a_2.c).get(U.a_2.class)).b;
            if (loaders.k > 0) {
                printWriter.print(innerPrefix);
                printWriter.println("Loaders:");
                if (loaders.k > 0) {
                    if (loaders.b(0) != null) {
                        throw new ClassCastException();
                    }
                    printWriter.print(innerPrefix);
                    printWriter.print("  #");
                    printWriter.print(loaders.i[0]);
                    printWriter.print(": ");
                    throw null;
                }
            }
        }
        ((r_2) this.fragmentController.j).a0.w(prefix, fileDescriptor, printWriter, args);
    }

    public final void performCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ((r_2) this.fragmentController.j).a0.j();
    }

    public final void performPause() {
        super.onPause();
        this.resumed = false;
        ((r_2) this.fragmentController.j).a0.u(5);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        this.fragmentController.k();
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // This must come first, but getLocalContext() and getLocalResources() fail until the next
        // lines run. Fragment code reached from performCreate must not call them.
        performCreate(bundle);
        this.context = this;
        Resources localResources = getLocalContext().getResources();
        m4.f_2.e(localResources, "<set-?>");
        this.resources = localResources;

        // The launcher exists only after onCreate. launchActivityForResult called earlier fails
        // instead of launching.
        this.activityResultLauncher = e0(new B_2(2), new MultiActionHandler(2, this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((r_2) this.fragmentController.j).a0.l();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem menuItem) {
        // Only menus the platform left unhandled with feature id 6 reach the fragment manager.
        if (super.onMenuItemSelected(featureId, menuItem)) {
            return true;
        }
        switch (featureId) {
            case 6:
                return ((r_2) this.fragmentController.j).a0.i();
            default:
                return false;
        }
    }

    @Override
    public void onPause() {
        // A toast from showToast is cancelled before the pause, so it does not stay on screen
        // after the activity leaves the front.
        if (this.toast != null) {
            Toast toast = this.toast;
            m4.f_2.b(toast);
            toast.cancel();
        }
        performPause();
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // ON_RESUME is sent before the flags cleared below let fragments move to level 7.
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        FragmentManager fragmentManager = ((r_2) this.fragmentController.j).a0;
        fragmentManager.E = false;
        fragmentManager.F = false;
        fragmentManager.L.g = false;
        fragmentManager.u(7);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.fragmentController.k();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        MultiTypeBridge multiTypeBridge = this.fragmentController;
        multiTypeBridge.k();
        super.onResume();
        this.resumed = true;
        ((r_2) multiTypeBridge.j).a0.z(true);
    }

    @Override
    public final void onStart() {
        this.fragmentController.k();
        MultiTypeBridge multiTypeBridge = this.fragmentController;
        super.onStart();
        r_2 host = (r_2) multiTypeBridge.j;
        this.stopped = false;
        // The created flag makes the step to level 4 happen only on the first start. Every start
        // then moves fragments to level 5.
        if (!this.created) {
            this.created = true;
            FragmentManager createManager = host.a0;
            createManager.E = false;
            createManager.F = false;
            createManager.L.g = false;
            createManager.u(4);
        }
        host.a0.z(true);
        // ON_START is sent after pending fragment work is run by z(true) and before fragments move
        // to level 5.
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        FragmentManager startManager = host.a0;
        startManager.E = false;
        startManager.F = false;
        startManager.L.g = false;
        startManager.u(5);
    }

    @Override
    public final void onStateNotSaved() {
        this.fragmentController.k();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.stopped = true;
        // Stopping one fragment can leave another still at STARTED or above, so passes repeat
        // until a full pass changes nothing.
        do {
        } while (stopFragments(getSupportFragmentManager2()));
        // Fragments reach level 4 only after the recursive stop loop, and before the activity's
        // own ON_STOP.
        FragmentManager supportFragmentManager = ((r_2) this.fragmentController.j).a0;
        supportFragmentManager.F = true;
        supportFragmentManager.L.g = true;
        supportFragmentManager.u(4);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    public final void dismissDialog() {
        FragmentManager supportFragmentManager = getSupportFragmentManager2();
        m4.f_2.d(supportFragmentManager, "getSupportFragmentManager(...)");
        // The same "DialogTag" tag is looked up by showDialogById and showDialogFragment2, so this
        // closes whichever dialog they left.
        n_2 dialog = supportFragmentManager.findFragmentByTag("DialogTag");
        if (dialog != null) {
            P.a_2 fragmentTransaction = new P.a_2(supportFragmentManager);
            fragmentTransaction.g(dialog);
            fragmentTransaction.d(true);
        }
    }

    /**
     * May return null. showDialogById then only removes the current dialog, if there is one.
     */
    public abstract P.j_2 createDialogFragment(int dialogId, Bundle bundle);

    public void onLauncherResult(int requestCode, ActivityResult activityResult) {
        m4.f_2.e(activityResult, "result");
    }

    public final void removeDialogFragment(n_2 fragment) {
        if (fragment != null) {
            E_2 supportFragmentManager = getSupportFragmentManager2();
            supportFragmentManager.getClass();
            P.a_2 fragmentTransaction = new P.a_2(supportFragmentManager);
            fragmentTransaction.g(fragment);
            fragmentTransaction.d(true);
        }
    }

    public final void removeDialogByTag(String tag) {
        // A tag with no match is a no-op, because removeDialogFragment ignores null.
        removeDialogFragment(getSupportFragmentManager2().findFragmentByTag(tag));
    }

    public final void removeFragmentsByTag(String[] tags) {
        if (tags.length == 0) {
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager2();
        m4.f_2.d(supportFragmentManager, "getSupportFragmentManager(...)");
        // The transaction is created lazily, so tags that match nothing cost no transaction and
        // nothing is committed.
        P.a_2 fragmentTransaction = null;
        int index = 0;
        while (index < tags.length) {
            int next = index + 1;
            String tag;
            try {
                tag = tags[index];
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            n_2 fragment = supportFragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                if (fragmentTransaction == null) {
                    fragmentTransaction = new P.a_2(supportFragmentManager);
                }
                fragmentTransaction.g(fragment);
            }
            index = next;
        }
        if (fragmentTransaction != null) {
            // A transaction already flagged for the back stack cannot be run immediately and makes
            // this throw.
            if (fragmentTransaction.g) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            // Run the removals right away instead of queueing them.
            FragmentManager manager = fragmentTransaction.p;
            // With no host, or with G set, the collected removals are dropped silently.
            if (manager.t == null || manager.G) {
                return;
            }
            manager.y(true);
            fragmentTransaction.a(manager.I, manager.J);
            manager.b = true;
            try {
                manager.R(manager.I, manager.J);
            } finally {
                manager.d();
            }
            manager.c0();
            manager.v();
            ((HashMap) manager.c.k).values().removeAll(Collections.singleton(null));
        }
    }

    public final void showDialogById(int dialogId, Bundle bundle) {
        FragmentManager supportFragmentManager = getSupportFragmentManager2();
        m4.f_2.d(supportFragmentManager, "getSupportFragmentManager(...)");
        n_2 existingDialog = supportFragmentManager.findFragmentByTag("DialogTag");
        P.j_2 newDialog = createDialogFragment(dialogId, bundle);
        // Four cases: neither dialog exists, so nothing happens; both exist, so the old one is
        // removed and the new one is shown in one transaction; only the new one exists, so it is
        // shown; only the old one exists, so it is removed and committed.
        if (existingDialog == null && newDialog == null) {
            return;
        }
        P.a_2 fragmentTransaction = new P.a_2(supportFragmentManager);
        try {
            if (existingDialog != null && newDialog != null) {
                fragmentTransaction.g(existingDialog);
                newDialog.x0(fragmentTransaction);
            } else {
                if (existingDialog == null || newDialog != null) {
                    if (existingDialog == null && newDialog != null) {
                        newDialog.x0(fragmentTransaction);
                        return;
                    }
                    return;
                }
                fragmentTransaction.g(existingDialog);
                fragmentTransaction.d(true);
            }
        } catch (Exception e) {
            String log = "Exception happened in showDialogFragment()... e = " + e;
            m4.f_2.e(log, "log");
        }
    }

    public final void showDialogFragment2(P.j_2 dialogFragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager2();
        m4.f_2.d(supportFragmentManager, "getSupportFragmentManager(...)");
        P.a_2 fragmentTransaction = new P.a_2(supportFragmentManager);
        n_2 existingDialog = supportFragmentManager.findFragmentByTag("DialogTag");
        if (existingDialog != null) {
            // The removal is not committed here. It goes with the transaction passed to x0.
            fragmentTransaction.g(existingDialog);
        }
        try {
            dialogFragment.x0(fragmentTransaction);
        } catch (Exception e) {
            String log = "Exception happened in showDialogFragment()... e = " + e;
            m4.f_2.e(log, "log");
        }
    }

    public final void showDefaultDialog() {
        showDialogFragment2(new ConfirmActionDialogFragment());
    }

    public final void addDialogFragment(int containerId, n_2 fragment, String tag) {
        FragmentManager supportFragmentManager = getSupportFragmentManager2();
        m4.f_2.d(supportFragmentManager, "getSupportFragmentManager(...)");
        P.a_2 fragmentTransaction = new P.a_2(supportFragmentManager);
        // A fragment already under this tag is removed in the same transaction, so the tag maps to
        // at most one fragment.
        n_2 existingFragment = supportFragmentManager.findFragmentByTag(tag);
        if (existingFragment != null) {
            fragmentTransaction.g(existingFragment);
        }
        fragmentTransaction.e(containerId, fragment, tag);
        fragmentTransaction.d(true);
    }

    public final void showSecondaryDialog() {
        showDialogFragment2(new InfoMessageDialogFragment());
    }

    public final void showPromptDialog(String title, String message) {
        // Only title goes through the e() check. The message is stored as given.
        m4.f_2.e(title, "title");
        Bundle bundle = new Bundle();
        bundle.putString("PromptTitle", title);
        bundle.putString("PromptMsg", message);
        bundle.putString("BtnCloseLabel", "DefaultCloseLabel");
        bundle.putInt("RequestCode", -1);
        PromptDialogFragment promptDialogFragment = new PromptDialogFragment();
        promptDialogFragment.v0(bundle);
        showDialogFragment2(promptDialogFragment);
    }

    public final void showToast(int messageResId, int duration) {
        // At most one toast is live. The previous one is cancelled, and the new one is kept for
        // onPause to cancel.
        Toast previousToast = this.toast;
        if (previousToast != null) {
            previousToast.cancel();
        }
        this.toast = Toast.makeText(getLocalContext(), messageResId, duration);
        Toast toast2 = this.toast;
        m4.f_2.b(toast2);
        toast2.setGravity(this.toastGravity, 0, this.toastYOffset);
        Toast toast3 = this.toast;
        m4.f_2.b(toast3);
        toast3.show();
    }

    public final void launchActivityForResult(int requestCode, Intent intent) {
        // Only the latest request code is kept. A second launch before the first returns
        // overwrites it.
        this.resultCode = requestCode;
        d.c_2 launcher = this.activityResultLauncher;
        if (launcher != null) {
            launcher.k0(intent);
        } else {
            m4.f_2.g("mActivityResultLauncher");
            throw null;
        }
    }

    /**
     * This fails if called before onCreate has set the field.
     */
    public final Resources getLocalResources() {
        Resources resources = this.resources;
        if (resources != null) {
            return resources;
        }
        m4.f_2.g("mResources");
        throw null;
    }

    public final E_2 getSupportFragmentManager2() {
        return ((r_2) this.fragmentController.j).a0;
    }

    public final Context getLocalContext() {
        UpgradeActivity context = this.context;
        if (context != null) {
            return context;
        }
        m4.f_2.g("mContext");
        throw null;
    }

    /**
     * Unlike addDialogFragment, this does not look up the tag first. A second call with the same
     * tag adds another fragment.
     */
    public final void addFragment(int containerId, n_2 fragment, String tag) {
        m4.f_2.e(fragment, "fragment");
        E_2 supportFragmentManager = getSupportFragmentManager2();
        supportFragmentManager.getClass();
        P.a_2 fragmentTransaction = new P.a_2(supportFragmentManager);
        fragmentTransaction.e(containerId, fragment, tag);
        fragmentTransaction.d(true);
    }
}
