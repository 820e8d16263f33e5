package app.back;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Stand-in for the activity library back dispatcher owner (internal), made only by ComponentFactory kind 27, which nothing in the program
 * constructs; it holds what it is given and nothing more.
 */
public interface BackHost {
    OnBackPressedDispatcher getDispatcher();
}
