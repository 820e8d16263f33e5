/*
 * Drives the clipped-image picker screen with two handlers that share this class. A worker-looper
 * instance reloads the activity's manager data, then posts message 0 to the activity's UI handler.
 * A main-looper instance handles that message: it closes the dialog and then either refreshes the
 * list and title of the picker fragment found by tag, or adds a new picker fragment. Both kinds
 * ignore messages once the activity is finishing.
 */
package app.settings;

import app.bridge.MultiTypeBridge;

import app.fragment.FragmentBase;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentManager;

import com.fenleza.photofancie.lite.ui.ClippedImgTempPickerActivityKt;

import app.ar.actionbar.ClippedImgTempPickerFragment;
import app.layout.binding.ContentBinding;
import app.clip.store.ClipStore;

public final class ClippedPickerHandler extends Handler {
    // 0: 在非 UI 线程重新获取数据，1: 在 UI 线程更新界面
    public final int type;
    public final ClippedImgTempPickerActivityKt activity;

    // constructor for the UI thread
    public ClippedPickerHandler(
            final ClippedImgTempPickerActivityKt pActivity
    ) {
        super(Looper.getMainLooper());
        type = 1;
        activity  = pActivity;
    }

    // constructor for a worker looper
    public ClippedPickerHandler(
            final ClippedImgTempPickerActivityKt pActivity,
            final Looper looper
    ) {
        super(looper);
        type = 0;
        activity  = pActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (type) {
            case 0: {
                if(!activity.isFinishing()) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        //发送过来的强制重新获取参数
                        boolean forced = false;
                        // A Boolean in msg.obj can force a reload even when the data is already
                        // loaded; null or any other object means the reload is not forced.
                        if (msg.obj != null && msg.obj instanceof Boolean) {
                            forced = (Boolean) msg.obj;
                        }

                        //如果管理的内容未初始化 or 强制重新获取内容，则执行重新获取管理的数据
                        boolean initialized;
                        // The lock on ClipStore.class is held only while the flag is read, so the
                        // reload itself runs outside it.
                        synchronized (ClipStore.class) {
                            initialized = activity.mManager.initialized;
                        }
                        // Reloads only when needed, but message 0 to the UI handler follows in
                        // either case, so the dialog is still closed when nothing was reloaded.
                        if (!initialized || forced) {
                            activity.mManager.reload();
                        }

                        //通知 UI 线程，数据更新完毕
                        activity.mUiHandler.sendMessage(Message.obtain(activity.mUiHandler, 0));
                    }
                }
                return;
            }
            default: {
                if(!activity.isFinishing()) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        activity.dismissDialog();
                        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        // This tag must match the one passed to addFragment below, or each
                        // update would add another page.
                        final androidx.fragment.app.Fragment fragment = fragmentManager.findFragmentByTag("mainFragmentTag");
                        // A fragment under this tag that is not a picker fragment falls to the
                        // else branch, where a new picker is added.
                        if (fragment != null && fragment instanceof ClippedImgTempPickerFragment) {
                            //已有主页面时刷新列表和标题
                            final ClippedImgTempPickerFragment pickerFragment = (ClippedImgTempPickerFragment) fragment;
                            final BaseAdapter adapter = pickerFragment.getAdapter();
                            // Without an adapter nothing is refreshed; the title label, formed as
                            // title + " (" + status + ")", is set only while the fragment has a
                            // host, which is cast to the picker activity.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                                if (pickerFragment.activityHost != null) {
                                    final MultiTypeBridge titleBar = pickerFragment.mTitleBar;
                                    final Resources resources = pickerFragment.mResources;
                                    final String title = resources.getString(2131624404);
                                    final String label = title + " ("
                                            + ((ClippedImgTempPickerActivityKt) pickerFragment.activityHost).getManagerStatus() + ")";
                                    ((ContentBinding) titleBar.target).labelView.setText(label);
                                }
                            }
                        } else {
                            //还没有主页面时新建
                            final FragmentBase newFragment = new ClippedImgTempPickerFragment();
                            final Bundle bundle = new Bundle();
                            // The new fragment gets the pro state through its arguments bundle.
                            bundle.putBoolean("isProVersion", activity.isProVersion);
                            newFragment.setArguments(bundle);
                            activity.addFragment(2131230983, newFragment, "mainFragmentTag");
                        }
                    }
                }
                return;
            }
        }
    }
}
