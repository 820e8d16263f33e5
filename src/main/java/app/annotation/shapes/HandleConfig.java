package app.annotation.shapes;

public final class HandleConfig {
    public static int DEFAULT_SIZE = 33;
    public float tolerance;
    public int handleRadius;

    public HandleConfig() {
        // The default handle radius is 25. The int constructor leaves both fields at zero.
        handleRadius = 25;
    }

    public HandleConfig(int ignored) {}
}
