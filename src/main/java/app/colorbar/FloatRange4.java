package app.colorbar;

/**
 * A start and end pair per axis. DefaultValueFactory code 4 sets X from 100 to -100 and Y from 100
 * to 100.
 */
public final class FloatRange4 {

	public float startX;
	public float endX;
	public float startY;
	public float endY;

}
