/*
 * Keeps two untyped slots, primary and secondary, whose contents depend on the constructor used,
 * and groups methods that each assume one layout: an Id with an AtomicInteger, a Cancellable with
 * its ResultCallback, a receiver bound to a BaseActivity, a creator class loaded from the
 * com.google.android.gms package, a menu item cache over a Context, Ry objects for authenticated
 * decryption, and a sticker board with its options bar. A method called against another layout
 * fails when it casts a slot. Subclasses supply onReset, getItemsHolder and getPresenter, and may
 * override createIntentFilter and asInterface.
 */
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
		// Sets up the layout that loadAdAsync, reportException and reportError cast to: the Id in
		// primary and an AtomicInteger starting at 0 in secondary; then hands promise.a a jx built
		// from the promise and u5(12, this), together with Hd.g.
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
		// The cast unboxes the flag value, so an entry that yields null throws
		// NullPointerException, after d has already received the error.
		if ((Boolean) UpgradeActivity.sInstance.mFlags.get(flag)) {
			CollageActivity.sInstance.mReporter.report(message, error);
		}
	}

	public RemoteCreatorWrapper(Cancellable cancellable, ResultCallback callback) {
		primary = cancellable;
		secondary = callback;
	}

	public void removeResultCallback() {
		final Cancellable cancellable = (Cancellable) primary;
		final ResultCallback callback = (ResultCallback) secondary;
		final HashSet callbacks = cancellable.mCallbacks;
		// Cancels only when this call removed the callback and left the set empty; if the callback
		// was not in the set, remove returns false and nothing is cancelled even when the set is
		// already empty.
		if (callbacks.remove(callback) && callbacks.isEmpty()) {
			cancellable.cancel();
		}
	}

		public void registerReceiver() {
			// Unregistering first means a repeated call never leaves an earlier registration in
			// place; it also clears primary, so the early return below leaves no receiver stored.
			unregisterReceiver();
			final IntentFilter intentFilter = createIntentFilter();

			//createIntentFilter() might return an empty intent filter on derived client class, no
			// need to register in this case.
			if (intentFilter.countActions() == 0) {
				return;
			}

			// The receiver is made lazily as ReceiverWrapper(7, this); secondary must hold the
			// BaseActivity whose mContext registers it.
			if (primary == null) {
				primary = new ReceiverWrapper(7, this);
			}

			((BaseActivity) secondary).mContext.registerReceiver((ReceiverWrapper) primary, intentFilter);
		}

		public void unregisterReceiver() {
			final ReceiverWrapper receiver = (ReceiverWrapper) primary;
			if (receiver != null) {
				try {
					((BaseActivity) secondary).mContext.unregisterReceiver(receiver);
				} catch (IllegalArgumentException ex) {
					// Ignore this exception. This is exactly what is desired
				}
				primary = null;
			}
		}

		/**
		 * The default filter has no actions, so registerReceiver registers nothing unless a
		 * subclass overrides this.
		 */
		@SuppressWarnings("WeakerAccess")
		public IntentFilter createIntentFilter() { return new IntentFilter(); }

		public int getIntValue() { return 0; }

		public RemoteCreatorWrapper(int v) {
		}

		/**
		 * primary holds the creator class name; the loaded interface is cached in secondary, so
		 * later calls skip loading.
		 */
		@SuppressWarnings("WeakerAccess")
		public Object loadRemoteCreator(Context context) throws RemoteLoadException {
		if (secondary == null) {
			PointFactory2.checkInitialized(context);
			AtomicBoolean flag = DynamiteState.sFlag;
			Context remoteContext = null;
			try {
				// The NameNotFoundException is swallowed so a missing package surfaces as the
				// RemoteLoadException below.
				remoteContext = context.createPackageContext("com.google.android.gms", 3);
			} catch (PackageManager.NameNotFoundException e) {
			}

		if (remoteContext == null) {
			throw new RemoteLoadException("Could not get remote context.");
		}
		ClassLoader classLoader = remoteContext.getClassLoader();
		try {
		// Instantiates the class named in primary through its no-argument constructor, treats it
		// as an IBinder and passes it through asInterface, which by default returns it unchanged;
		// each reflective failure becomes a RemoteLoadException with its own message.
		secondary = asInterface((IBinder) classLoader.loadClass((String) primary).newInstance());
		} catch (ClassNotFoundException e) {
		throw new RemoteLoadException("Could not load creator class.", e);
		} catch (InstantiationException e) {
		throw new RemoteLoadException("Could not instantiate creator.", e);
		} catch (IllegalAccessException e) {
		throw new RemoteLoadException("Could not access creator.", e);
		}

		}
		return secondary;
		}

		/**
		* Clears both slots and notifies the subclass.
		*/
		@SuppressWarnings("unused")
		public void reset() {
		// Both slots are null before onReset runs, so the subclass sees the cleared state.
		secondary = null;
		primary = null;
		onReset();
		}

		@SuppressWarnings("unused")
		public abstract void onReset();

		@SuppressWarnings("unused")
		public Object asInterface(IBinder binder) { return binder; }

		public RemoteCreatorWrapper(BaseActivity activity) { secondary = activity; }

		/**
		 * Wraps a compat menu item, reusing the wrapper created for the same item before.
		 *
		 * @param menuItem
		 * The menu item to wrap
		 * @return The wrapper, or the given item if it is not a compat menu item.
		 */
		public MenuItem wrapMenuItem(MenuItem menuItem) {
		if (!(menuItem instanceof MenuItemWrapper)) {
		return menuItem;
		}
		MenuItemWrapper compatItem = (MenuItemWrapper) menuItem;
		// The cache is made on first use by a compat item, since non-compat items return above;
		// primary must hold the Context used to build each ActionFragment.
		if (secondary == null) {
		secondary = new FillMode(0);
		}
		MenuItem menuItem2 = (MenuItem) ((FillMode) secondary).get(compatItem);
		if (menuItem2 != null) {
		return menuItem2;
		}
		MenuItem actionFragment = new ActionFragment((Context) primary, compatItem);
		((FillMode) secondary).put(compatItem, actionFragment);
		return actionFragment;
		}

	@SuppressWarnings("unused")
	public byte[] decryptAndVerify(
			ByteBuffer ciphertext, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
		// The bytes from position to limit are the ciphertext followed by a 16-byte tag; anything
		// shorter cannot hold the tag.
		if (ciphertext.remaining() < 16) {
			throw new GeneralSecurityException("ciphertext too short");
		}
		int authTagPosition = ciphertext.position();
		byte[] tag = new byte[16];

		// The tag is the last 16 bytes of the input.
		ciphertext.position(ciphertext.limit() - 16);
		ciphertext.get(tag);
		ciphertext.position(authTagPosition);
		// This changes the caller's buffer: its limit drops by 16, so only the ciphertext lies
		// between position and limit, and the tag is kept out of the MAC input and the decryption.
		ciphertext.limit(ciphertext.limit() - 16);
		if (associatedData == null) {
			associatedData = new byte[0];
		}
		try {
			// Creates the Poly1305 key using ChaCha20 with initial counter = 0 and verifies the
			// MAC.
			ByteBuffer firstBlock = ((Ry) secondary).k(0, nonce);
			byte[] poly1305Key = new byte[32]; // The Poly1305 key is the first half of the first Chacha block.
			firstBlock.get(poly1305Key);

			// Build the padded MAC input
			ByteBuffer macData;
			{
				int ciphertextLength = ciphertext.remaining();
				// Both lengths round up to a multiple of 16, zeros filling the gaps, and two
				// 64-bit little-endian lengths follow; for 5 bytes of associated data and 20 of
				// ciphertext, padLen is 16, toPad is 32 and the buffer is 16 + 32 + 16 = 64 bytes.
				int padLen = (associatedData.length % 16 == 0) ? associatedData.length
						: associatedData.length + 16 - (associatedData.length % 16);
				int toPad = (ciphertextLength % 16 == 0) ? ciphertextLength
						: ciphertextLength + 16 - (ciphertextLength % 16);
				macData = ByteBuffer.allocate(padLen + toPad + 16).order(ByteOrder.LITTLE_ENDIAN);
				macData.put(associatedData);
				macData.position(padLen);
				macData.put(ciphertext);
				macData.position(padLen + toPad);
				macData.putLong(associatedData.length);
				macData.putLong(ciphertextLength);
			}
			byte[] mac = vt.i(poly1305Key, macData.array());
			if (!MessageDigest.isEqual(mac, tag)) {
				throw new GeneralSecurityException("invalid MAC");
			}
		} catch (GeneralSecurityException ex) {
			// Any GeneralSecurityException from deriving the key or comparing, the invalid-MAC one
			// included, is rethrown as AEADBadTagException, and decryption never starts.
			throw new AEADBadTagException(ex.toString());
		}
		// Decrypt
		ciphertext.position(authTagPosition);
		Ry cipher = (Ry) primary;
		ByteBuffer plaintext = ByteBuffer.allocate(ciphertext.remaining());
		// Checked against cipher.g() after the MAC step; a mismatch throws with the expected
		// length in the message.
		if (nonce.length != cipher.g()) {
			throw new GeneralSecurityException(ChainBuilder.concat("The nonce length (in bytes) must be ", cipher.g()));
		}
		int remaining = ciphertext.remaining();
		// For 130 bytes blockCount is 2: passes 0 and 1 take 64 bytes each with counters cipher.a
		// and cipher.a + 1, and pass 2 takes 130 % 64 = 2 bytes; a length that is a multiple of 64
		// ends with a zero-byte pass.
		int blockCount = remaining / 64;
		// One 64-byte block per counter value; the last block takes the rest.
		for (int i = 0; i < blockCount + 1; i++) {
			ByteBuffer keyStream = cipher.k(cipher.a + i, nonce);
			if (i == blockCount) {
				It.j(plaintext, ciphertext, keyStream, remaining % 64);
			} else {
				It.j(plaintext, ciphertext, keyStream, 64);
			}
		}
		return plaintext.array();
	}

	/**
	 * Always throws InvalidKeyException, whatever counter and nonce are given.
	 */
	public Ry createCipher(int counter, byte[] nonce) throws InvalidKeyException { throw new InvalidKeyException("No cipher"); }

		public RemoteCreatorWrapper(StickerBoardView sbItemsContainerView, ImgLabelBtnBarKt optionsBarLayer) {
			primary = optionsBarLayer;
			secondary = sbItemsContainerView;
		}

		public abstract ItemsHolder getItemsHolder();

		public abstract Presenter getPresenter();

		public void bindViews() { }

		public void releaseAll() {
			getPresenter().release();
			getItemsHolder().clear();
		}

		public void bindOrderAction(View orderAction) {
			// getPresenter must return a TabBarsController here; its tabDividerBar is created on
			// demand as a Dispatcher over optionsActionsBar.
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
				// Acts as a toggle: a tap while the order adapter is showing releases it and
				// returns without marking orderAction selected.
				dispatcher.release();
				return;
			}
			dispatcher.release();
			// tabDividerBar is read again after release and recreated if null, so the adapter is
			// shown through a present Dispatcher.
			Dispatcher holder1 = dispatcher.tabDividerBar;
			if (holder1 == null) {
				holder1 = new Dispatcher(optionsActionsBar, (byte) 0);
			}
			dispatcher.tabDividerBar = holder1;
			StickerBoardView sbItemsContainerView = (StickerBoardView) secondary;
			View.OnClickListener onSbItemOrderActionClickListener = sbItemsContainerView.getOnSbItemOrderActionClickListener();
			((ComponentHolder) holder1.target).showActionAdapter((MeasureHolder) ((LazyValue) holder1.helper).get(), onSbItemOrderActionClickListener);
			// Marked selected only after the adapter from the holder's LazyValue is shown with the
			// board's order click listener.
			orderAction.setSelected(true);
		}

}
