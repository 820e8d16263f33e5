/*
 * A stand-in for an ad SDK internal (its process-wide holder, not served): binding holds the
 * settings of the ad service client.
 */
package client;

public final class BaseActivity {
    public static final BaseActivity instance = new BaseActivity();

    public final FontViewBinding binding = new FontViewBinding();

    private BaseActivity() {
    }
}
