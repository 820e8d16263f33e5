package components;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The primary components of the photo editor's footer items (0 and 1) and their labels, which
 * the main fragment fills on first use.
 */
public final class PrimaryComponents {
    public static final ArrayList<Integer> components = new ArrayList<>(Arrays.asList(0, 1));

    public static final ArrayList<String> labels = new ArrayList<>();

    private PrimaryComponents() {
    }
}
