package app.emoji;

/**
 * Stand-in for the emoji2 processor state machine; only the members the app calls.
 */
public class EmojiMatcher {
    public final EmojiNode root;
    public EmojiNode node;
    public EmojiNode matched;
    public int state = 1;
    public int matchCount;
    public int lastCodePoint;

    public EmojiMatcher(EmojiNode root) {
        this.root = root;
        this.node = root;
    }

    public void reset() {
        state = 1;
        node = root;
        matchCount = 0;
    }

    /** A single code point counts as an emoji only when followed by the emoji variation selector. */
    public boolean canMatch() {
        return lastCodePoint == 65039;
    }
}
