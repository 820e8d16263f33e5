package components;

import java.util.ArrayList;

/**
 * The basic components of the photo editor's footer items.
 */
public final class BasicComponents {
    public static final ArrayList<Integer> components = new ArrayList<>();

    private BasicComponents() {
    }
}
