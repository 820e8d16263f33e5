/*
 * Applies seek bar movement to the selected control point of the selected line. The value is
 * stored in gridX or gridY, depending on isWidth, then converted to a normalized coordinate and to
 * a pixel coordinate in the line's container. The path is then rebuilt, the value is shown in the
 * panel's text and the board is redrawn. LineModeClickListener flips isWidth on this shared
 * instance.
 */
package app.pathstyle;

import app.annotation.shapes.PolylineShape;
import app.colorbar.IntSize;
import app.colorbar.SeekBarListener;
import app.scrapbook.ScrapbookItemManager;
import app.scrapbook.StickerBoardView;

import com.fenleza.common.widget.SeekBar1DirIntKt;

import android.graphics.PointF;
import android.widget.TextView;

import java.util.ArrayList;

import checks.Preconditions;

public final class LineWidthSeekListener implements SeekBarListener {
 
    public final PanelViews style;
    public boolean isWidth;

    public LineWidthSeekListener(PanelViews style) {
        this.style = style;
        // Starts on the horizontal axis.
        this.isWidth = true;
    }

    @Override
    public final void onTrackingStopped(SeekBar1DirIntKt seekBar) {
    }

    @Override
    public final void onTrackingStarted(SeekBar1DirIntKt seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar1DirIntKt seekBar, int value) {
        ScrapbookItemManager lineContainer = (ScrapbookItemManager) this.style.lineContainer;
        
        if (lineContainer == null) Preconditions.throwUninitialized("mLineContainer");
        PolylineShape shape = lineContainer.getSelectedLine();
        if (shape != null) {
             PolylineShape polyline1 = shape;
             IntSize gridSize = polyline1.containerSize;
             ArrayList<PointF> points = polyline1.points;
            ArrayList<PointF> normPoints = polyline1.normPoints;
 
            // A value equal to the current grid value returns with no edit, no text update and no
            // redraw.
            int currentProgress = this.isWidth ? polyline1.gridX : polyline1.gridY;
            if (value != currentProgress) {
                int widthIndex;
                // Scale from seek value to normalized coordinate: value 100 gives 0.5, and with a
                // container 1080 wide the pixel x becomes 540.
                float newWidthX = 0.005f;
                if (this.isWidth) {
                    widthIndex = polyline1.selectedIndex;
                    // With no selected point (-1), the grid value is left alone, but the text
                    // update and redraw below still run.
                    if (widthIndex != -1) {
                        polyline1.gridX = value;
 
                        // normPoints and points are parallel lists indexed by the same point, so
                        // both are updated to keep the normalized and pixel positions in step.
                        Object controlPoint1 = normPoints.get(widthIndex);
                        Preconditions.checkNotNullExpressionValue(controlPoint1, "get(...)");
                        PointF controlPoint = (PointF) controlPoint1;
                        controlPoint.x = polyline1.gridX * newWidthX;
 
                        Object controlPoint10 = points.get(polyline1.selectedIndex);
                        Preconditions.checkNotNullExpressionValue(controlPoint10, "get(...)");
                        PointF controlPoint0 = (PointF) controlPoint10;
                        controlPoint0.x = gridSize.width * controlPoint.x;
                        // Rebuilds the path from the edited points before the board is
                        // invalidated.
                        polyline1.updatePath();
                    }
                } else {
                    widthIndex = polyline1.selectedIndex;
                    if (widthIndex != -1) {
                        polyline1.gridY = value;
 
                        Object controlPoint1 = normPoints.get(widthIndex);
                        Preconditions.checkNotNullExpressionValue(controlPoint1, "get(...)");
                        PointF controlPoint = (PointF) controlPoint1;
                        controlPoint.y = polyline1.gridY * newWidthX;
 
                        Object controlPoint10 = points.get(polyline1.selectedIndex);
                        Preconditions.checkNotNullExpressionValue(controlPoint10, "get(...)");
                        PointF controlPoint0 = (PointF) controlPoint10;
                        controlPoint0.y = gridSize.height * controlPoint.y;
                        polyline1.updatePath();
                    }
                }
                TextView valueText = (TextView) this.style.valueText;
                valueText.setText(String.valueOf(value));
 
                StickerBoardView mListener = (StickerBoardView) this.style.board;
                if (mListener == null) Preconditions.throwUninitialized("mListener");
                mListener.invalidate();
                return;
            }
        }
    }
}
