/*
 * Supplies the app-info page's list with a feedback click listener, built lazily on the first
 * request and shared after that; the flag decides which receiver address that listener writes into
 * the mail.
 */
package app.colorbar;

import com.fenleza.photofancie.lite.ui.PhotoFancieAppInfoActivityKt;

import android.widget.AdapterView;

import org.jetbrains.annotations.NotNull;
import lazy.LazyValue;

public final class AppInfoPage extends PointFactory {
	public final boolean useServiceEmail;

	public final LazyValue lazyAdapter;

	public AppInfoPage(@NotNull PhotoFancieAppInfoActivityKt activity, boolean useServiceEmail) {
		super(activity);
		// The lambda captures this, so the listener can later read useServiceEmail and the page's
		// items; it runs on the first getValue call, not here.
		this.lazyAdapter = new LazyValue(() -> new FeedbackItemClickListener(this));
		this.useServiceEmail = useServiceEmail;
	}

	/** The feedback listener, made on the first call. */
	@Override
	public AdapterView.OnItemClickListener getItemClickListener() {
		return (AdapterView.OnItemClickListener) lazyAdapter.getValue();
	}
}
