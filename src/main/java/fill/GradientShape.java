/*
 * Builds an Android LinearGradient for a width x height area. updateGradient places the gradient
 * line from the angle held in the style, and createGradient builds the shader from that line and
 * the colorStops list. createGradient reads the points held in rectLazy, so updateGradient must
 * run first for the current size.
 */
package fill;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import app.drawing.icon.ShapeFactory;
import app.picker.Metrics;
import app.tiling.MathUtil;
import lazy.LazyValue;

import model.IntHolder;

import java.util.ArrayList;

public final class GradientShape extends MathUtil
{
    /**
     * Holds the IntHolder whose value fillGradientPoints reads as an angle in degrees.
     */
    public final LazyValue styleLazy;
    /**
     * Holds the GradientPoints that updateGradient fills and createGradient reads.
     */
    public final LazyValue rectLazy;
    public LinearGradient gradient;
    public int startIndex;
    /**
     * Entries are cast to Metrics: position supplies the colour and scale its offset along the
     * line.
     */
    public ArrayList colorStops;

    public GradientShape()
    {
        this.styleLazy = new LazyValue(new ShapeFactory(11));
        this.rectLazy = new LazyValue(new ShapeFactory(12));
        this.colorStops = new ArrayList();
    }

    public final IntHolder getStyle()
    {
        return (IntHolder)this.styleLazy.getValue();
    }

    /**
     * CLAMP repeats the end colours beyond the two points. Android's LinearGradient rejects fewer
     * than two colours, so at least two stops are needed.
     */
    public final void createGradient()
    {
        float[] scales = new float[this.colorStops.size()];
        int[] colors = new int[this.colorStops.size()];
        int size = this.colorStops.size();

        for (int index = 0; index < size; index++)
        {
            Metrics stop = (Metrics)this.colorStops.get(index);
            colors[index] = stop.position;
            scales[index] = stop.scale;
        }

        this.gradient = new LinearGradient(((GradientPoints)this.rectLazy.getValue()).startX, ((GradientPoints)this.rectLazy.getValue()).startY, ((GradientPoints)this.rectLazy.getValue()).endX, ((GradientPoints)this.rectLazy.getValue()).endY, colors, scales, Shader.TileMode.CLAMP);
    }

    public final void updateGradient(float width, float height)
    {
        this.fillGradientPoints((GradientPoints)this.rectLazy.getValue(), width, height);
    }

    /**
     * Places the gradient line through the centre of a width x height area at the style's angle,
     * ending where the line leaves the area.
     */
    public final void fillGradientPoints(GradientPoints points, float width, float height)
    {
        float centerX = (0.0F + width) * 0.5F;
        float centerY = (0.0F + height) * 0.5F;
        int angle = this.getStyle().value;
        // At 0, 90, 180 and 270 the line runs through the centre from edge to edge: 0 from top to
        // bottom, 90 from right to left, 180 from bottom to top and 270 from left to right.
        switch(angle)
        {
        case 0:
            points.set(centerX, 0.0F, centerX, height);
            return;
        case 90:
            points.set(width, centerY, 0.0F, centerY);
            return;
        case 180:
            points.set(centerX, height, centerX, 0.0F);
            return;
        case 270:
            points.set(0.0F, centerY, width, centerY);
            return;
        default:
            // line through the centre: y = slope * x + intercept
            float slope = (float)Math.tan((angle - 90) * 0.017453292519943295);
            float intercept = centerY - slope * centerX;
            if (1 <= angle && angle < 90)
            {
                float x = (0.0F - intercept) / slope;
                if (x <= width)
                {
                    float dx = x - centerX;
                    points.set(centerX + dx, 0.0F, centerX - dx, height);
                }
                else
                {
                    float dy = slope * width + intercept - centerY;
                    points.set(width, centerY + dy, 0.0F, centerY - dy);
                }
            }
            else if (91 <= angle && angle < 180)
            {
                float x = (height - intercept) / slope;
                if (x <= width)
                {
                    float dx = x - centerX;
                    points.set(centerX + dx, height, centerX - dx, 0.0F);
                }
                else
                {
                    float dy = slope * width + intercept - centerY;
                    points.set(width, centerY + dy, 0.0F, centerY - dy);
                }
            }
            else if (181 <= angle && angle < 270)
            {
                float x = (height - intercept) / slope;
                if (x >= 0.0F)
                {
                    float dx = x - centerX;
                    points.set(centerX + dx, height, centerX - dx, 0.0F);
                }
                else
                {
                    float dy = slope * 0.0F + intercept - centerY;
                    points.set(0.0F, centerY + dy, width, centerY - dy);
                }
            }
            else
            {
                // Takes every remaining angle, including 271 to 359 and values outside 0 to 359.
                float x = (0.0F - intercept) / slope;
                if (x >= 0.0F)
                {
                    float dx = x - centerX;
                    points.set(centerX + dx, 0.0F, centerX - dx, height);
                }
                else
                {
                    float dy = slope * 0.0F + intercept - centerY;
                    points.set(0.0F, centerY + dy, width, centerY - dy);
                }
            }
        }
    }

    @Override
    public final int getShapeType()
    {
        // Returns 2, where SolidShape returns 0.
        return 2;
    }
}
