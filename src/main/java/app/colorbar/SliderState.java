/*
 * Keeps a slider's position both as a ratio of the track and as a pixel offset and progress, and
 * converts between them.
 */
package app.colorbar;

import app.tiling.MathUtil;

public final class SliderState {

	public final float sizeFactor;
	public float ratio;
	public int progress;
	public int offset;
	public int minOffset;
	public int trackSize;
	public int range;

	public SliderState(float sizeFactor, float ratio) {
		this.sizeFactor = sizeFactor;
		this.ratio = ratio;
	}

	/**
	 * Example: sizeFactor 0.8, y 500 and ratio 0.25 give trackSize 400, minOffset 0, offset 100
	 * and progress 100.
	 */
	public final void updateLayout(float y) {
		trackSize = MathUtil.roundToInt(sizeFactor * y);
		minOffset = MathUtil.roundToInt(y * 0.0f);
		range = trackSize - minOffset;
		offset = (int) MathUtil.roundToInt(ratio * trackSize);
		if (offset < minOffset) {
			offset = minOffset;
		}
		progress = offset - minOffset;
	}

	/**
	 * Inverse of updateLayout: setProgress(200) on a 400 track gives offset 200 and ratio 0.5.
	 */
	public final void setProgress(int offset) {
		progress = offset;
		this.offset = minOffset + progress;
		ratio = (this.offset) / (1.0f * trackSize);
	}

}
