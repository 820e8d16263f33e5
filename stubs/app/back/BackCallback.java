package app.back;

import androidx.activity.OnBackPressedCallback;

/**
 * Stand-in for a back callback of the activity library (internal), made only by ComponentFactory kind 27, which nothing in the program
 * constructs; it holds what it is given and nothing more.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final BackHost host;
    public final int kind;

    public BackCallback(BackHost host, int kind) {
        super(true);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
    }
}
