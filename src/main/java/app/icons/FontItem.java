/*
 * An enum with four constants and no fields; its empty constructor adds nothing.
 */
package app.icons;

public enum FontItem {
    STYLE0,
    STYLE1,
    STYLE2,
    STYLE3;

    FontItem() {
    }
}
