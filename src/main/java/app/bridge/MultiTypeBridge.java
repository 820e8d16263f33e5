/*
 * Lets one class serve as many unrelated callback, builder and factory interfaces. Each instance
 * carries a kind code and a single target object. Methods that use target cast it to the type they
 * expect and forward to it. Only get and onProgressChanged branch on kind; the other methods
 * assume the instance was built with a matching target, so calling them on another kind fails with
 * ClassCastException. Constructors set kind and then either store their argument or build a target
 * from it, and some also style icons on the view bindings they receive.
 */
package app.bridge;

import app.ads.JsonEntry;
import app.ads.OverlayReporter;
import app.ar.actionbar.ClippedImgTempPickerFragment;
import app.binder.BinderProxy;
import app.binder.ParcelHelper;
import app.util.Preconditions;
import app.client.BaseClient;
import app.clip.store.ShapeFactory;
import app.colorbar.OptionsPanel;
import app.colorbar.OnChangedListener;
import app.colorbar.SeekBarListener;
import app.colorbar.SettingsProvider;
import app.colorbar.SliderState;
import app.colorbar.ZoomFactorCalculator;
import app.colorpicker.ColorPickerClickListener;
import app.content.ContentHolder;
import content.ContentListener;
import app.core.Dispatcher;
import app.core2.ComponentHolder;
import app.reflect.ObjectCreator;
import app.model.CanvasItemListener;
import app.deco.DecoView;
import app.deco.GridImageView;
import app.deco.ImageBoundsController;
import app.delegate.TaggedDelegate;
import app.dialogs.ScrollListener;
import app.filter.ui.FilterFragment;
import app.filter.ui.IconClickListener;
import geometry.Geometry;
import panels.ActionBarHolder;
import app.host.ViewHost;
import app.icon2.CurveDrawable;
import app.icon2.DualPathIcon;
import app.icon2.IconDrawable3;
import app.icon2.IconStateDrawable;
import app.icon2.PathIcon2;
import app.icon2.PathIcon3;
import app.icon2.ScaleStateDrawable;
import app.inject.Provider;
import app.install.InstallCallback;
import app.json.JsonConfigException;
import app.jsonlog.Digests;
import app.jsonlog.FactoryDelegate;
import app.jsonlog.JsonLogger;
import app.layout.binding.ContentBinding;
import app.layout.binding.MainPanelBinding;
import app.logging.DebugLog;
import app.model.ContentInfoBuilder;
import app.model.ContentInfoHelper;
import app.model.ContentPayload;
import app.path2.IconFactory;
import app.pathstyle.PanelViews;
import app.remote.TaskCall;
import app.resource.ResourceHolder;
import app.scroll.LayoutParams;
import app.scroll.PickerState;
import app.scroll.ScrollHost;
import app.telemetry.TelemetryClient;
import app.telemetry.TelemetryService;
import ads.config.AdConfig;
import app.views.FontViewBinding;

import task.TaskCompleter;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.Id;
import com.google.android.gms.internal.ads.V7;
import com.google.android.gms.internal.ads.Z3_2;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.a4_2;
import com.google.android.gms.internal.ads.uu;
import com.fenleza.common.widget.SeekBar1DirIntKt;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

public final class MultiTypeBridge implements
	TaskCall,
	ContentInfoBuilder,
	SeekBarListener,
	ContentListener,
	ObjectCreator,
	InstallCallback,
	ScrollListener,
	app.crop.ClipListener,
	CanvasItemListener,
	ScrollHost,
	Z3_2,
	FactoryDelegate
{
	// Selects which of the behaviours below this instance provides.
	public final int kind;
	/**
	 * The single collaborator the methods cast and forward to. Its runtime type depends on the
	 * constructor used, and it is public, so it can be replaced after construction; accept is the
	 * only method that checks it for null, writing a 0 marker instead of data.
	 */
	public Object target;


	/**
	 * Leaves target null. Kind 27 matches no case in get or onProgressChanged, so both take their
	 * default paths.
	 */
	public MultiTypeBridge() {
		kind = 27;
	}

	public MultiTypeBridge(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	public MultiTypeBridge(TaggedDelegate delegate) {
		kind = 5;
		// A non-null delegate target of any other type fails this cast at construction rather than
		// at first use.
		target = (com.google.android.gms.internal.play_billing.q_2) delegate.target;
	}

	/**
	 * Wraps each JSON object in the array as a JsonEntry. A null array gives an empty list, and
	 * elements that are not objects make optJSONObject return null and are skipped, so [{...}, 5,
	 * null] yields one entry.
	 */
	public MultiTypeBridge(JSONArray json) {
		kind = 4;
		ArrayList<JsonEntry> list = new ArrayList<>();
		if (json != null) {
			for (int i = 0; i < json.length(); i++) {
				JSONObject adRenderer = json.optJSONObject(i);
				if (adRenderer != null) {
					list.add(new JsonEntry(adRenderer));
				}
			}
		}
		target = list;
	}

	/**
	 * Gives the panel icons white path drawables. Each three-state drawable takes a base scale,
	 * that base times 0.85, then the base again: 0.8, 0.68, 0.8 and 0.5, 0.425, 0.5.
	 */
	public MultiTypeBridge(PanelViews views) {
		kind = 7;
		target = views;

		ImageView undoIcon = (ImageView) views.undoIcon;
		undoIcon.setImageDrawable(new PathIcon2(Color.WHITE));
		ImageView copyIcon = (ImageView) views.copyIcon;
		copyIcon.setImageDrawable(new IconStateDrawable(
			new DualPathIcon(Color.WHITE, 0),
			new DualPathIcon(Color.WHITE, 0),
			new DualPathIcon(Color.WHITE, 0),
			0.8f,
			0.68f,
			0.8f
		));
		ImageView paintIcon = (ImageView) views.paintIcon;
		paintIcon.setImageDrawable(new IconStateDrawable(
			new PathIcon3(12, false, false),
			new PathIcon3(12, false, false),
			new PathIcon3(12, false, false),
			0.5f,
			0.425f,
			0.5f
		));
		ImageView strokeIcon = (ImageView) views.strokeIcon;
		strokeIcon.setImageDrawable(new IconStateDrawable(
			new PathIcon3(Color.WHITE, 0),
			new PathIcon3(Color.WHITE, 0),
			new PathIcon3(Color.WHITE, 0),
			0.8f,
			0.68f,
			0.8f
		));
	}

	public MultiTypeBridge(ContentBinding views) {
		kind = 6;
		target = views;

		// Same three white drawables and 0.8/0.68/0.8 scales as the copy icon set up for kind 7.
		views.iconView.setImageDrawable(new IconStateDrawable(
			new DualPathIcon(Color.WHITE, 0),
			new DualPathIcon(Color.WHITE, 0),
			new DualPathIcon(Color.WHITE, 0),
			0.8f,
			0.68f,
			0.8f
		));
	}

	/**
	 * Target is assigned first because bindClickListener at the end casts target to
	 * FontViewBinding.
	 */
	public MultiTypeBridge(FontViewBinding views) {
		kind = 8;
		target = views;

		ImageView lensIcon = (ImageView) views.lensIcon;
		// Scales follow the same base-times-0.85 pattern: 0.85 × 0.85 gives 0.7225.
		lensIcon.setImageDrawable(new IconStateDrawable(
			new PathIcon3(Color.WHITE, 0),
			new PathIcon3(Color.WHITE, 0),
			new PathIcon3(Color.WHITE, 0),
			0.85f,
			0.7225f,
			0.85f
		));

		ImageView labelIcon = (ImageView) views.labelIcon;
		// The label icon's first state is a gray curve, and its other two states are white.
		labelIcon.setImageDrawable(new IconStateDrawable(
			new CurveDrawable(0xff555555, 5),
			new CurveDrawable(0xffffffff, 5),
			new CurveDrawable(0xffffffff, 5),
			0.7f,
			0.595f,
			0.7f
		));

		ImageView stateIcon = (ImageView) views.stateIcon;
		LinearLayout root = (LinearLayout) views.rootLayout;
		Resources resources = root.getResources();
		Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
		int checkColor = IconFactory.getColor(resources, 2131034167);
		// Unlike the other icons, the first state takes a color read from resources, and this
		// drawable takes a single scale of 1.0.
		stateIcon.setImageDrawable(new ScaleStateDrawable(
			new PathIcon2(checkColor),
			new PathIcon2(Color.WHITE),
			new PathIcon2(Color.WHITE),
			1.0f
		));

		// With no listener yet, the click area starts disabled and the state icon hidden.
		bindClickListener(null);
	}

	public MultiTypeBridge(EditText editText) {
		kind = 11;
		// Only the helper built around the EditText is kept as target.
		target = new app.emoji.EditTextHelper(editText);
	}

	public MultiTypeBridge(ClipData clip, int i) {
		kind = 2;
		// The ContentInfo methods below cast target back to ContentInfo.Builder, so setLinkUri,
		// setFlags, setExtras and build only work on kind 2.
		target = ContentInfoHelper.createBuilder(clip, i);
	}

	/**
	 * Reads the binding three times and null-checks each read, so this constructor throws if the
	 * fragment's binding is not set yet. The seek bar becomes target, and the start and end icons
	 * get half-scale path drawables with click listeners indexed 0 and 1.
	 */
	public MultiTypeBridge(FilterFragment filterFragment) {
		kind = 13;
		ActionBarHolder seekHolder = filterFragment.binding;
		Preconditions.checkNotNull(seekHolder);
		final SeekBar1DirIntKt seek = (SeekBar1DirIntKt) seekHolder.content.seekBar;
		target = seek;
		ActionBarHolder startHolder = filterFragment.binding;
		Preconditions.checkNotNull(startHolder);
		final ImageView startIcon = startHolder.content.startIcon;
		ActionBarHolder endHolder = filterFragment.binding;
		Preconditions.checkNotNull(endHolder);
		final ImageView endIcon = endHolder.content.endIcon;

		seek.setRange(255, 255);
		{
			final IconDrawable3 id = new PathIcon3(12, false, false);
			id.scale = 0.5f;
			startIcon.setImageDrawable(id);
		}
		{
			final IconDrawable3 id = new PathIcon3(10, false, false);
			id.scale = 0.5f;
			endIcon.setImageDrawable(id);
		}

		startIcon.setOnClickListener(new IconClickListener(this, 0));

		endIcon.setOnClickListener(new IconClickListener(this, 1));
	}

	private void onBoundsChanged(SeekBar1DirIntKt seekBar) {
	}

	private void onScaleChanged(SeekBar1DirIntKt seekBar) {
	}

	private void onRotationChanged(SeekBar1DirIntKt seekBar) {
	}

	private void onFlipChanged(SeekBar1DirIntKt seekBar) {
	}

	private void onMaskChanged(SeekBar1DirIntKt seekBar) {
	}

	private void onCropChanged(SeekBar1DirIntKt seekBar) {
	}

	public void forwardThreeInts(int a, int b, int c) {
		ComponentHolder holder = (ComponentHolder) target;
		holder.showSeekBar(a, b, c);
	}

	/**
	 * Stores a non-empty token on the reporter unless the config flag read here is true, then
	 * handles the code. 8152, 8153 and 8155 report opened, clicked and close events. 8157 resets
	 * the reporter without reporting. 8160 to 8162 report a failed open with the code as the error
	 * parameter. Other codes only have the token effect.
	 */
	public void onOverlayEvent(uu event) {
		OverlayReporter reporter = (OverlayReporter) target;
		String token = event.b;
		int code = event.a;
		if (!TextUtils.isEmpty(token)) {
			V7 flag = Z7.Ib;
			if (!(Boolean) AdConfig.instance.flags.read(flag)) {
				reporter.token = token;
			}
		}
		switch (code) {
			case 8152:
				reporter.report("onLMDOverlayOpened", new HashMap<>());
				return;
			case 8153:
				reporter.report("onLMDOverlayClicked", new HashMap<>());
				return;
			case 8155:
				reporter.report("onLMDOverlayClose", new HashMap<>());
				return;
			case 8157:
				// The token is stored before this switch, so a token carried by this same event is
				// cleared too.
				reporter.token = null;
				reporter.pending = null;
				reporter.opened = false;
				return;
			case 8160:
			case 8161:
			case 8162: {
				HashMap<String, String> params = new HashMap<>();
				params.put("error", String.valueOf(code));
				reporter.report("onLMDOverlayFailedToOpen", params);
				return;
			}
			default:
				return;
		}
	}

	@Override
	public void logCompressedProfile() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	/**
	 * Sends the telemetry held in target as a one-way binder call with transaction code 1 and no
	 * reply parcel, then completes the task with null. The parcel holds the interface token, then
	 * 1 followed by the data, or only 0 when target is null.
	 */
	@Override
	public void accept(Object taskCompletionListener, Object onSuccessListener) {
		try {
			BaseClient client = (TelemetryClient) taskCompletionListener;
			TaskCompleter source = (TaskCompleter) onSuccessListener;

			BinderProxy service = (TelemetryService) client.getService();
			TelemetryData telemetryData = (TelemetryData) target;

			Parcel obtain = Parcel.obtain();
			obtain.writeInterfaceToken(service.descriptor);
			int i = ParcelHelper.STATE;
			if (telemetryData == null) {
				obtain.writeInt(0);
			} else {
				obtain.writeInt(1);
				telemetryData.writeToParcel(obtain, 0);
			}
			try {
				service.remote.transact(1, obtain, null, 1);
			} finally {
				// Recycling in finally returns the parcel even when transact throws.
				obtain.recycle();
			}
			source.task.setResult(null);
		} catch (Throwable thrown) {
			// A failure before setResult leaves the task unset. The exception, including a checked
			// RemoteException from transact, is rethrown unchanged.
			throw rethrow(thrown);
		}
	}

	@Override
	public void setLinkUri(Uri uri) {
		ContentInfoHelper.setLinkUri((ContentInfo.Builder) target, uri);
	}

	@Override
	public ContentPayload build() {
		ContentInfo result = ContentInfoHelper.build((ContentInfo.Builder) target);
		// Finishes the builder held in target, so any setters called earlier apply, and wraps the
		// result for callers.
		return new ContentPayload(new TaggedDelegate(result));
	}

	/**
	 * Writes a params object. Bodies under 10000 bytes go inline as Base64 with default flags,
	 * which insert line breaks. Larger bodies get only an MD5 digest of that Base64 text, and the
	 * digest is omitted when null. bodylength is the raw byte count, so a 12000-byte body yields
	 * bodydigest plus bodylength 12000.
	 */
	@Override
	public void writeTo(JsonWriter writer) throws IOException {
		Object state = JsonLogger.state;
		writer.name("params").beginObject();
		byte[] body = (byte[]) target;
		int length = body.length;
		String encoded = Base64.encodeToString(body, 0);
		// Small bodies are written inline, larger ones only as a digest.
		if (length < 10000) {
			writer.name("body").value(encoded);
		} else {
			String digest = Digests.digest(encoded, "MD5");
			if (digest != null) {
				writer.name("bodydigest").value(digest);
			}
		}
		writer.name("bodylength").value(length);
		writer.endObject();
	}

	@Override
	public int getMaxScroll() {
		// Extent minus end padding: with extent 500 and end padding 40, the maximum is 460.
		PickerState state = (PickerState) target;
		return state.extent - state.endPadding();
	}

	@Override
	public void onTrackingStarted(SeekBar1DirIntKt seekBar) {
		int i = kind;
	}

	@Override
	public int getLeftInset(View view) {
		LayoutParams params = (LayoutParams) view.getLayoutParams();
		// Moves the left edge out by the decoration inset and the margin. With left 100, inset 8
		// and margin 4, the result is 88. Both reads of the layout params must be this
		// LayoutParams type.
		return view.getLeft() - ((LayoutParams) view.getLayoutParams()).insets.left - params.leftMargin;
	}

	@Override
	public void onTrackingStopped(SeekBar1DirIntKt seekBar) {
		int i = kind;
	}

	/**
	 * Kind 12 builds a new ResourceHolder on every call from the holder's context. Any other kind
	 * gets a Context from a Provider target and returns its package name, throwing
	 * NullPointerException instead of returning null.
	 */
	@Override
	public Object get() {
		switch (kind) {
			case 12: {
				ContentHolder holder = (ContentHolder) target;
				ResourceHolder resourceHolder = new ResourceHolder(
						(Context) holder.context,
						new ShapeFactory(24),
						new Geometry(23)
				);
				return resourceHolder;
			}

			default: {
				Context context = (Context) ((Provider) target).get();
				String s = context.getPackageName();
				if (s == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
				}
				return s;
			}
		}
	}

	/**
	 * Each branch does nothing when progress equals the stored value, which avoids redundant
	 * redraws and listener calls.
	 */
	@Override
	public void onProgressChanged(SeekBar1DirIntKt seekBar, int progress) {
		switch (kind) {
			case 9: {
				OptionsPanel builder = (OptionsPanel) target;

				SettingsProvider manager = (SettingsProvider) builder.manager;
				if (manager == null) {
					// If throwUninitialized returns, throw null still ends the method with a
					// NullPointerException, so execution never continues with a null manager.
					Preconditions.throwUninitialized("mManager");
					throw null;
				}

				ZoomFactorCalculator zoomCalculator = manager.getSettings();
				if (progress != zoomCalculator.factor) {
					zoomCalculator.factor = progress;
					// The code is reset to -1 on every factor change, before the listener is told.
					zoomCalculator.code = -1;
					OnChangedListener listener = (OnChangedListener) builder.listener;
					if (listener == null) {
						Preconditions.throwUninitialized("mListener");
						throw null;
					}
					listener.onChanged();
				}
				return;
			}

			case 14: {
				DebugLog.logValue(progress, "Outer progress = ", "log");

				ImageBoundsController controller = (ImageBoundsController) target;

				SliderState state = controller.offsetRange;
				if (progress != state.progress) {
					// The grid frame is recomputed before the views are invalidated. The deco view
					// is redrawn only when it has a deco.
					state.setProgress(progress);
					controller.updateGridFrame();
					controller.gridImageView.invalidate();
					controller.boundsViewMain.invalidateItemByTag("BoundsGrid");

					DecoView decoView = controller.decoView;
					if (decoView.hasDeco()) {
						decoView.invalidate();
					}

					controller.frameShape.invalidate();
					controller.vignetteView.updateVisibility();
				}
				return;
			}
		}
		// Reached for every kind other than 9 and 14, which return above.
		GridImageView gridImageView = (GridImageView) target;
		int i = gridImageView.getVignetteAlpha();
		if (progress != i) {
			gridImageView.setVignetteAlpha(progress);
			gridImageView.invalidate();
		}
	}

	@Override
	public void i(a4_2 value) {
		((Id) target).d(value);
	}

	/**
	 * Maps the code to its constant name, using an empty string for unknown codes. The three
	 * failure codes log at error level with their throwable, and the rest log at debug. The code
	 * then becomes the receiver's broadcast result.
	 */
	@Override
	public void reportInstallResult(int resultCode, Object error) {
		String result;
		switch (resultCode) {
			case ProfileInstaller.RESULT_INSTALL_SUCCESS: result = "RESULT_INSTALL_SUCCESS"; break;
			case ProfileInstaller.RESULT_ALREADY_INSTALLED: result = "RESULT_ALREADY_INSTALLED"; break;
			case ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION: result = "RESULT_UNSUPPORTED_ART_VERSION"; break;
			case ProfileInstaller.RESULT_NOT_WRITABLE: result = "RESULT_NOT_WRITABLE"; break;
			case ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED: result = "RESULT_DESIRED_FORMAT_UNSUPPORTED"; break;
			case ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND: result = "RESULT_BASELINE_PROFILE_NOT_FOUND"; break;
			case ProfileInstaller.RESULT_IO_EXCEPTION: result = "RESULT_IO_EXCEPTION"; break;
			case ProfileInstaller.RESULT_PARSE_EXCEPTION: result = "RESULT_PARSE_EXCEPTION"; break;
			case ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS: result = "RESULT_INSTALL_SKIP_FILE_SUCCESS"; break;
			case ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS: result = "RESULT_DELETE_SKIP_FILE_SUCCESS"; break;
			default: result = "";
		}
		if (resultCode == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND
			|| resultCode == ProfileInstaller.RESULT_IO_EXCEPTION
			|| resultCode == ProfileInstaller.RESULT_PARSE_EXCEPTION
		) {
			// A non-null error must be a Throwable, otherwise this cast fails before anything is
			// logged.
			Log.e("ProfileInstaller", result, (Throwable) error);
		} else {
			Log.d("ProfileInstaller", result);
		}
		ProfileInstallReceiver receiver = (ProfileInstallReceiver) target;
		receiver.setResultCode(resultCode);
	}

	public void notifyUpdate() {
		ViewHost viewBinding = (ViewHost) target;
		viewBinding.manager.update();
	}

	@Override
	public void onFailure(Exception error) {
	}

	@Override
	public View getViewAt(int i) {
		return ((PickerState) target).childAt(i);
	}

	@Override
	public int getItemCount() {
		return ((PickerState) target).startPadding();
	}

	@Override
	public void setFlags(int i) {
		ContentInfoHelper.setFlags((ContentInfo.Builder) target, i);
	}

	@Override
	public int getRightInset(View view) {
		LayoutParams params = (LayoutParams) view.getLayoutParams();
		// Mirrors getLeftInset outward: right 300 plus inset 8 plus margin 4 gives 312.
		return view.getRight() + ((LayoutParams) view.getLayoutParams()).insets.right + params.rightMargin;
	}

	@Override
	public void finishHost(OutOfMemoryError error) {
		ClippedImgTempPickerFragment fragment = (ClippedImgTempPickerFragment) target;
		// Any out-of-memory error reported here ends the host activity. requireActivity throws
		// IllegalStateException if the fragment is not attached.
		fragment.requireActivity().finish();
	}

	@Override
	public void setExtras(Bundle bundle) {
		ContentInfoHelper.setExtras((ContentInfo.Builder) target, bundle);
	}

	/**
	 * Builds an empty EnumSet for a type such as EnumSet<Mode>. A raw EnumSet, or one whose
	 * argument is a wildcard or type variable rather than a class, throws JsonConfigException.
	 */
	@Override
	public Object createInstance() {
		Type token = (Type) target;
		if (!(token instanceof ParameterizedType)) {
			throw new JsonConfigException("Invalid EnumSet type: " + token.toString());
		}
		Type elementType = ((ParameterizedType) token).getActualTypeArguments()[0];
		if (!(elementType instanceof Class)) {
			throw new JsonConfigException("Invalid EnumSet type: " + token.toString());
		}
		return EnumSet.noneOf((Class) elementType);
	}

	/**
	 * A non-null listener enables the click area and shows the state icon. Null disables the area
	 * and hides the icon.
	 */
	public void bindClickListener(ColorPickerClickListener listener) {
		FontViewBinding viewBinding = (FontViewBinding) target;

		RelativeLayout root = (RelativeLayout) viewBinding.clickArea;
		root.setOnClickListener(listener);
		ImageView stateIcon = (ImageView) viewBinding.stateIcon;
		stateIcon.setVisibility(listener != null ? View.VISIBLE : View.GONE);
		root.setEnabled(listener != null);
	}

	public void setCallback(SeekBarListener callback) {
		ComponentHolder holder = (ComponentHolder) target;
		holder.setSeekListener(callback);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is erased, so the original exception escapes unchanged. The RuntimeException
		// return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
