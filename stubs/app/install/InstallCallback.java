package app.install;

/**
 * Stand-in for the profile installer diagnostics callback; only the members the app calls.
 */
public interface InstallCallback {
    void reportInstallResult(int resultCode, Object error);

    void logCompressedProfile();
}
