package app.remote;

import app.base.BaseActivity;
import app.callbacks.ResultCallback;
import app.clip.ClipEditorCallback;
import app.collage.CollageActivity;
import app.collection.FillMode;
import app.colorbar.ItemSource;
import app.colorbar.MeasureHolder;
import app.colorbar.OptionsPanel;
import app.core.Dispatcher;
import app.core2.ComponentHolder;
import app.dynamite.DynamiteState;
import lazy.LazyValue;
import app.menu.MenuItemWrapper;
import app.points.PointFactory2;
import app.receiver.ReceiverWrapper;
import app.scrapbook.ItemsHolder;
import app.scrapbook.Presenter;
import app.scrapbook.StickerBoardView;
import app.tabs.TabBarsController;
import app.tasks.Cancellable;
import app.text.ChainBuilder;
import app.upgrade.UpgradeActivity;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.internal.ads.Gd;
import com.google.android.gms.internal.ads.Hd;
import com.google.android.gms.internal.ads.Id;
import com.google.android.gms.internal.ads.It;
import com.google.android.gms.internal.ads.Jd;
import com.google.android.gms.internal.ads.Kd;
import com.google.android.gms.internal.ads.Ry;
import com.google.android.gms.internal.ads.V7;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.jx;
import com.google.android.gms.internal.ads.u5;
import com.google.android.gms.internal.ads.vt;
import com.google.android.gms.internal.ads.xj;
import com.fenleza.common.widget.ActionLayerKt;
import com.fenleza.common.widget.ImgLabelBtnBarKt;

import ads.ui.ActionFragment;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.AEADBadTagException;

/**
 * Base for several unrelated helpers sharing two untyped slots. Each method casts the slots to the
 * types its own constructor stored, so call a method only on an instance built by the matching
 * constructor.
 */
public abstract class RemoteCreatorWrapper {

	// Two shared slots; what they hold depends on the constructor used.
	public Object primary;

	public Object secondary;

	public RemoteCreatorWrapper(jc jc, ClipEditorCallback clipEditorCallback) {
		secondary = jc;
		primary = clipEditorCallback;
	}

	public RemoteCreatorWrapper(Object value) {
		primary = value;
	}

	public RemoteCreatorWrapper() {
		final Id promise = new Id();
		primary = promise;
		secondary = new AtomicInteger(0);
		final Gd executor = Hd.g;
		promise.a(new jx(
				promise,
				0,
				new u5(12, this)
		), executor);
	}

	/**
	 * Only valid after the no-argument constructor, which is the one that stores an Id in
	 * primary.
	 */
	public void loadAdAsync(Kd adM2, Jd callback) {
		final xj task = new xj(this, adM2, callback, 10);
		final Id promise = (Id) primary;
		//noinspection unchecked
		promise.a(new jx(
				promise,
				0,
				task
		), Hd.g);
	}

	public void reportException() {
		final Exception e = new Exception();
		//noinspection unchecked
		((Id) primary).d(e);
	}

	/**
	 * The error is always passed to the Id in primary; the reporter sees it only while the Z7.Q7
	 * flag is true.
	 */
	public void reportError(String message, Throwable error) {
		((Id) primary).d(error);
		final V7 flag = Z7.Q7;
		if ((Boolean) UpgradeActivity.sInstance.mFlags.get(flag)) {
			CollageActivity.sInstance.mReporter.report(message, error);
		}
	}

	public RemoteCreatorWrapper(Cancellable cancellable, ResultCallback callback) {
		primary = cancellable;
		secondary = callback;
	}

	/**
	 * Cancels only when this call actually removed the callback and it was the last one left.
	 * Removing an absent callback never cancels.
	 */
	public void removeResultCallback() {
		final Cancellable cancellable = (Cancellable) primary;
		final ResultCallback callback = (ResultCallback) secondary;
		final HashSet callbacks = cancellable.mCallbacks;
		if (callbacks.remove(callback) && callbacks.isEmpty()) {
			cancellable.cancel();
		}
	}


		public RemoteCreatorWrapper(int v) {
		}


		/**
		* Clears both slots and notifies the subclass.
		*/
		@SuppressWarnings("unused")
		public void reset() {
		secondary = null;
		primary = null;
		onReset();
		}

		@SuppressWarnings("unused")
		public abstract void onReset();


		public RemoteCreatorWrapper(BaseActivity activity) { secondary = activity; }


		public RemoteCreatorWrapper(StickerBoardView sbItemsContainerView, ImgLabelBtnBarKt optionsBarLayer) {
			primary = optionsBarLayer;
			secondary = sbItemsContainerView;
		}

		public abstract ItemsHolder getItemsHolder();

		public abstract Presenter getPresenter();

		public void bindViews() { }

		/**
		 * Releases the presenter before clearing its items.
		 */
		public void releaseAll() {
			getPresenter().release();
			getItemsHolder().clear();
		}

		public void bindOrderAction(View orderAction) {
			TabBarsController dispatcher = (TabBarsController) getPresenter();
			ComponentHolder optionsActionsBar = dispatcher.optionsActionsBar;
			Dispatcher holder = dispatcher.tabDividerBar;
			if (holder == null) {
				holder = new Dispatcher(optionsActionsBar, (byte) 0);
			}
			dispatcher.tabDividerBar = holder;
			ComponentHolder bar = (ComponentHolder) holder.target;
			ItemSource adapter = ((ActionLayerKt) ((OptionsPanel) bar.owner).optionsBar).getAdapter();
			// The order actions are already shown: just close.
			if (bar.isMainVisible() && adapter != null && adapter instanceof MeasureHolder) {
				dispatcher.release();
				return;
			}
			dispatcher.release();
			// Read again after release() and recreated if null, so show() always gets a holder.
			Dispatcher holder1 = dispatcher.tabDividerBar;
			if (holder1 == null) {
				holder1 = new Dispatcher(optionsActionsBar, (byte) 0);
			}
			dispatcher.tabDividerBar = holder1;
			StickerBoardView sbItemsContainerView = (StickerBoardView) secondary;
			View.OnClickListener onSbItemOrderActionClickListener = sbItemsContainerView.getOnSbItemOrderActionClickListener();
			((ComponentHolder) holder1.target).showActionAdapter((MeasureHolder) ((LazyValue) holder1.helper).get(), onSbItemOrderActionClickListener);
			orderAction.setSelected(true);
		}

}
