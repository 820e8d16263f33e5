package app.spans;

/**
 * Stand-in for a span factory, made only by ComponentFactory kind 14, which nothing in the program
 * constructs; it holds what it is given and nothing more.
 */
public final class SpanFactory {
    public final SpanHost host;

    public SpanFactory(SpanHost host) {
        this.host = host;
    }
}
