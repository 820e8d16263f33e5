/*
 * Declares what a grid image controller needs during touches: pinch state sets, the drag start
 * point, and view-to-image point conversion.
 */
package app.gridimage;

import app.colorbar.TwoFingerGestureHandler;

import android.graphics.Point;

public interface GestureManager {
    TwoFingerGestureHandler getGridImageOldPinchDataSetRef();

    Point getTouchGridImageStartPtRef();

    TwoFingerGestureHandler getGridImagePinchDataSetRef();

    Point toImagePoint(float x, float y);
}
