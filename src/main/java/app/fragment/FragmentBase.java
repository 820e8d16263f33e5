package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. Subclasses build their view in the two-argument onCreateView and
 * take their host in onAttach2.
 */
public abstract class FragmentBase extends Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttach2(context);
    }

    /**
     * Called from onAttach with the host context.
     */
    public void onAttach2(Context context) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /**
     * The view of the fragment; null for a fragment without one.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * A theme for the fragment's views; 0 keeps the host's theme.
     */
    public int getTheme() {
        return 0;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        int theme = getTheme();
        return theme == 0 ? inflater : inflater.cloneInContext(new ContextThemeWrapper(inflater.getContext(), theme));
    }

    public final void setArgs(Bundle args) {
        setArguments(args);
    }

    /** The arguments, set to a new empty bundle first when there are none. */
    public final Bundle getOrCreateArguments() {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        return args;
    }
}
