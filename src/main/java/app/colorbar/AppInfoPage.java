package app.colorbar;

import com.fenleza.photofancie.lite.ui.PhotoFancieAppInfoActivityKt;

import org.jetbrains.annotations.NotNull;

import app.collage.ui.ComponentFactory;

public final class AppInfoPage extends PointFactory {
	public final boolean useServiceEmail;

	public final b4.e lazyAdapter;

	public AppInfoPage(@NotNull PhotoFancieAppInfoActivityKt activity, boolean useServiceEmail) {
		// useServiceEmail picks which address FeedbackItemClickListener sends feedback to.
		super(activity);
		this.lazyAdapter = new b4.e(new ComponentFactory(3, this));
		this.useServiceEmail = useServiceEmail;
	}
}
