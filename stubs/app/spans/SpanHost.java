package app.spans;

/**
 * Stand-in for a span host, made only by ComponentFactory kind 14, which nothing in the program
 * constructs; it holds what it is given and nothing more.
 */
public interface SpanHost {
}
