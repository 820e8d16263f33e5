package app.remote;

// Members of RemoteCreatorWrapper that copy library internals and that nothing in the program reaches; kept out of the build (build/left-out.txt).

import app.base.BaseActivity;
import app.collection.FillMode;
import app.dynamite.DynamiteState;
import app.menu.MenuItemWrapper;
import app.points.PointFactory2;
import app.receiver.ReceiverWrapper;
import app.text.ChainBuilder;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.view.MenuItem;

import com.google.android.gms.internal.ads.It;
import com.google.android.gms.internal.ads.Ry;
import com.google.android.gms.internal.ads.vt;

import ads.ui.ActionFragment;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.AEADBadTagException;

final class RemoteCreatorWrapperLibraryCopies {

	public Object primary;
	public Object secondary;

		/**
		 * Unregisters first, so repeated calls never leave two registrations. An empty filter
		 * therefore ends unregistered.
		 */
		public void registerReceiver() {
			unregisterReceiver();
			final IntentFilter intentFilter = createIntentFilter();

			//createIntentFilter() might return an empty intent filter on derived client class, no
			// need to register in this case.
			if (intentFilter.countActions() == 0) {
				return;
			}

			if (primary == null) {
				primary = new ReceiverWrapper(7, this);
			}

			((BaseActivity) secondary).mContext.registerReceiver((ReceiverWrapper) primary, intentFilter);
		}

		/**
		 * Context throws IllegalArgumentException for a receiver that is not registered. The slot
		 * is cleared either way.
		 */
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

		@SuppressWarnings("WeakerAccess")
		public IntentFilter createIntentFilter() { return new IntentFilter(); }

		public int getIntValue() { return 0; }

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
				// Flag 3 is CONTEXT_INCLUDE_CODE | CONTEXT_IGNORE_SECURITY, needed to load classes
				// from that package.
				remoteContext = context.createPackageContext("com.google.android.gms", 3);
			} catch (PackageManager.NameNotFoundException e) {
			}

		if (remoteContext == null) {
			throw new RemoteLoadException("Could not get remote context.");
		}
		ClassLoader classLoader = remoteContext.getClassLoader();
		try {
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

		@SuppressWarnings("unused")
		public Object asInterface(IBinder binder) { return binder; }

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
		if (ciphertext.remaining() < 16) {
			throw new GeneralSecurityException("ciphertext too short");
		}
		int authTagPosition = ciphertext.position();
		byte[] tag = new byte[16];

		// The tag is the last 16 bytes of the input.
		ciphertext.position(ciphertext.limit() - 16);
		ciphertext.get(tag);
		ciphertext.position(authTagPosition);
		ciphertext.limit(ciphertext.limit() - 16);
		if (associatedData == null) {
			associatedData = new byte[0];
		}
		// Any GeneralSecurityException here, including from key creation, surfaces as
		// AEADBadTagException.
		try {
			// Creates the Poly1305 key using ChaCha20 with initial counter = 0 and verifies the
			// MAC.
			ByteBuffer firstBlock = ((Ry) secondary).k(0, nonce);
			byte[] poly1305Key = new byte[32]; // The Poly1305 key is the first half of the first Chacha block.
			firstBlock.get(poly1305Key);

			// Build the padded MAC input
			ByteBuffer macData;
			{
				// Layout: AD padded to 16, ciphertext padded to 16, then both lengths as
				// little-endian longs. Example: AD 5 and ciphertext 20 give 16 + 32 + 16 = 64
				// bytes.
				int ciphertextLength = ciphertext.remaining();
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
			throw new AEADBadTagException(ex.toString());
		}
		// Decrypt
		ciphertext.position(authTagPosition);
		Ry cipher = (Ry) primary;
		ByteBuffer plaintext = ByteBuffer.allocate(ciphertext.remaining());
		if (nonce.length != cipher.g()) {
			throw new GeneralSecurityException(ChainBuilder.concat("The nonce length (in bytes) must be ", cipher.g()));
		}
		int remaining = ciphertext.remaining();
		// Example: 130 bytes give blockCount 2, so blocks 0 and 1 take 64 bytes and block 2 takes
		// 2. For 128 bytes the last pass takes 0 bytes.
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

	public Ry createCipher(int counter, byte[] nonce) throws InvalidKeyException { throw new InvalidKeyException("No cipher"); }

}
