package app.emoji;

import android.util.SparseArray;

import textspan.TextSpanStyle;

/**
 * Stand-in for a node of the emoji2 metadata trie; only the members the app calls.
 */
public class EmojiNode {
    public SparseArray children;
    public TextSpanStyle match;
}
