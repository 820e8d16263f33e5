/*
 * Subclasses the platform LevelListDrawable without adding or overriding members.
 */
package app.icon2;

import android.graphics.drawable.LevelListDrawable;

public final class LevelListIcon extends LevelListDrawable {
}
