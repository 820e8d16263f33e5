package app.state;

/**
 * The views of the pro options page (OptionsFragment): its root, the two option rows, the icon and
 * the message label. Callers cast each field to the type they bound.
 */
public final class CalculatorState {
    public final Object root;
    public final Object first;
    public final Object second;
    public final Object icon;
    public final Object label;

    public CalculatorState(Object root, Object first, Object second, Object icon, Object label) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.icon = icon;
        this.label = label;
    }
}
