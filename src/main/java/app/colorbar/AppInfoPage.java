package app.colorbar;

import com.fenleza.photofancie.lite.ui.PhotoFancieAppInfoActivityKt;

import android.widget.AdapterView;

import org.jetbrains.annotations.NotNull;

public final class AppInfoPage extends PointFactory {
	public final boolean useServiceEmail;

	public final b4.e lazyAdapter;

	public AppInfoPage(@NotNull PhotoFancieAppInfoActivityKt activity, boolean useServiceEmail) {
		// useServiceEmail picks which address FeedbackItemClickListener sends feedback to.
		super(activity);
		this.lazyAdapter = new b4.e(() -> new FeedbackItemClickListener(this));
		this.useServiceEmail = useServiceEmail;
	}

	/** The feedback listener, made on the first call. */
	@Override
	public AdapterView.OnItemClickListener getItemClickListener() {
		return (AdapterView.OnItemClickListener) lazyAdapter.a();
	}
}
