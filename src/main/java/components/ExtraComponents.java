package components;

import java.util.ArrayList;

/**
 * The extra components of the photo editor's footer items and their labels, which the main
 * fragment fills on first use.
 */
public final class ExtraComponents {
    public static final ArrayList<Integer> components = new ArrayList<>();

    public static final ArrayList<String> labels = new ArrayList<>();

    private ExtraComponents() {
    }
}
