/*
 * Holds four mutable floats, set together by the full constructor or left at 0 by the empty one.
 */
package app.colorbar;

public final class FloatRange4 {

	public float startX;
	public float endX;
	public float startY;
	public float endY;

	public FloatRange4() {
	}

	public FloatRange4(float startX, float endX, float startY, float endY) {
		this.startX = startX;
		this.endX = endX;
		this.startY = startY;
		this.endY = endY;
	}
}
