package textspan;

/**
 * Told of each styled range found in a text; getResult gives what the ranges were applied to.
 * processSpan returns whether the walk over the text goes on.
 */
public interface SpanListener {
    boolean processSpan(CharSequence text, int start, int end, TextSpanStyle style);

    Object getResult();
}
