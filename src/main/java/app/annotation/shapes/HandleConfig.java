package app.annotation.shapes;

public final class HandleConfig {
    public static int DEFAULT_SIZE = 33;
    public float value;
    public int level;
    // corner radius setting in thousandths of the shorter side, and the radius it gives
    public int handleRadius;
    public float tolerance;

    public HandleConfig() {
        // The default level is 25. The int constructor leaves both fields at zero.
        level = 25;
    }

    public HandleConfig(int ignored) {}
}
