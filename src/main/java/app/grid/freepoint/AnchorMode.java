/*
 * Six modes an AnchorPoint carries in its final mode field.
 */
package app.grid.freepoint;

public enum AnchorMode {
    FIXED,
    HORIZONTAL,
    VERTICAL,
    ARBITRARY,
    REACTOR,
    FOLLOWER
}
