package app.base;

/**
 * A stand-in for appcompat's delegate implementation (AppCompatDelegateImpl), whose context the
 * RemoteCreatorWrapper(BaseActivity) constructor keeps; nothing in the program constructs one.
 */
public class BaseActivity {
	public android.content.Context mContext;
}
