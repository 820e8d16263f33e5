/*
 * Draws one of two icons from paths scaled by the inherited size and center, using the inherited
 * paints. Mode 0 strokes an open outline with a filled triangular corner, then shifts the canvas
 * and turns it by -45 degrees to stroke a circle with a stem and a handle line. Mode 1 fills a
 * ring and overlays twelve colored wedges, rotating the canvas 30 degrees between wedges, then
 * strokes the ring's outer and inner edges. updateShape fills the lazily created paths in place
 * and sets the stroke widths; drawShape only replays them for the current size.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import checks.Preconditions;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import lazy.LazyValue;
import render.PathRenderer;

import java.io.Serializable;

public final class SpinnerIcon extends IconDrawable3 {
    
    // Selects which of the two icon shapes this instance builds and draws.
    public final int mode;
    /**
     * In mode 0 this is the open outline path. In mode 1 it holds two concentric circles that form
     * the filled ring.
     */
    public final LazyValue outerPath;
    /**
     * In mode 0 this is the filled corner triangle. In mode 1 it is the wedge path, also returned
     * by getTrailPath.
     */
    public final LazyValue innerPath;
    /**
     * In mode 0 this is a PointF used as a canvas offset. In mode 1 it is a Path holding the outer
     * circle. drawShape casts it according to the mode.
     */
    public final LazyValue dotPoint;
    /**
     * Always a Path. In mode 0 it holds the circle with its stem; in mode 1 it holds the inner
     * circle.
     */
    public final LazyValue circlePath;
    // A lazily created path in mode 0, the segment colors in mode 1.
    public final Serializable linePaths;
    /**
     * Mode 0 uses this as the outline stroke width, 0.05 of size. Mode 1 uses it as the wedge
     * angle in degrees; it is set to 30 in the constructor, and updateShape does not write it in
     * that mode.
     */
    public float rotation2;
    /**
     * Stroke widths. Mode 0 uses smallStroke (0.05 of size) for the circle and tinyStroke (0.1 of
     * size) for the handle. Mode 1 uses 0.04 and 0.02 of size for the outer and inner circle
     * edges.
     */
    public float smallStroke;
    public float tinyStroke;
    
    public SpinnerIcon(int mode) {
        super(-1);
        this.mode = mode;
        // Mode 1 builds its holders through PathFactory and stores twelve color values in
        // linePaths instead of a path. The default branch builds every holder through
        // ShapeFactory, including linePaths.
        switch (mode) {
            case 1: {
                PathFactory outerFactory = new PathFactory(16);
                LazyValue outerValue = new LazyValue(outerFactory);
                this.outerPath = outerValue;
                PathFactory innerFactory = new PathFactory(17);
                LazyValue innerValue = new LazyValue(innerFactory);
                this.innerPath = innerValue;
                PathFactory dotFactory = new PathFactory(18);
                LazyValue dotValue = new LazyValue(dotFactory);
                this.dotPoint = dotValue;
                PathFactory circleFactory = new PathFactory(19);
                LazyValue circleValue = new LazyValue(circleFactory);
                this.circlePath = circleValue;
                this.rotation2 = 30F;
                // One value per wedge. drawShape reads them by index 0 to 11 and passes each to
                // AppUtils.setPaintColor.
                this.linePaths = new long[]{
                    4294901760L,
                    4294907157L,
                    4294912554L,
                    4294917951L,
                    4294923348L,
                    4294928745L,
                    4294934142L,
                    4294939539L,
                    4294944936L,
                    4294950333L,
                    4294955730L,
                    4294967295L,
                };
                return;
            }
            default: {
                ShapeFactory outerFactory = new ShapeFactory(20);
                LazyValue outerValue = new LazyValue(outerFactory);
                this.outerPath = outerValue;
                ShapeFactory innerFactory = new ShapeFactory(21);
                LazyValue innerValue = new LazyValue(innerFactory);
                this.innerPath = innerValue;
                ShapeFactory dotFactory = new ShapeFactory(22);
                LazyValue dotValue = new LazyValue(dotFactory);
                this.dotPoint = dotValue;
                ShapeFactory circleFactory = new ShapeFactory(23);
                LazyValue circleValue = new LazyValue(circleFactory);
                this.circlePath = circleValue;
                ShapeFactory lineFactory = new ShapeFactory(24);
                LazyValue lineValue = new LazyValue(lineFactory);
                this.linePaths = lineValue;
                return;
            }
        }
    }
    
    @Override
    public final void drawShape(Canvas canvas) {
        switch (this.mode) {
            case 0: {
                Paint outlineWidthPaint = this.strokePaint;
                Preconditions.checkNotNull(outlineWidthPaint);
                // Here rotation2 holds a stroke width, not an angle.
                outlineWidthPaint.setStrokeWidth(this.rotation2);
                Path outline = this.getOuterPath();
                Paint outlinePaint = this.strokePaint;
                Preconditions.checkNotNull(outlinePaint);
                canvas.drawPath(outline, outlinePaint);
                Path corner = this.getInnerPath();
                Paint cornerPaint = this.fillPaint;
                GraphicsUtils.drawPathAndSave(cornerPaint, canvas, corner, cornerPaint);
                PointF offset = (PointF) this.dotPoint.get();
                // The translation and rotation stay in effect for the rest of this branch. The
                // circle and handle are therefore drawn shifted by the offset (12, 15 at size 100)
                // and turned -45 degrees about the center.
                canvas.translate(offset.x, offset.y);
                canvas.rotate(-45F, this.centerX, this.centerY);
                Paint circleWidthPaint = this.strokePaint;
                Preconditions.checkNotNull(circleWidthPaint);
                // The width is set again before each stroked path, because one Paint serves all of
                // them.
                circleWidthPaint.setStrokeWidth(this.smallStroke);
                Path circle = (Path) this.circlePath.get();
                Paint circlePaint = this.strokePaint;
                Preconditions.checkNotNull(circlePaint);
                canvas.drawPath(circle, circlePaint);
                Paint handleWidthPaint = this.strokePaint;
                Preconditions.checkNotNull(handleWidthPaint);
                handleWidthPaint.setStrokeWidth(this.tinyStroke);
                // In mode 0, linePaths is a LazyValue holding a Path. Mode 1 stores a long[] in
                // the same field.
                Path handle = (Path) ((LazyValue) this.linePaths).get();
                Paint handlePaint = this.strokePaint;
                PathRenderer.drawPath(handlePaint, canvas, handle, handlePaint);
                return;
            }
            default: {
                Paint ringColorPaint = this.fillPaint;
                Preconditions.checkNotNull(ringColorPaint);
                // The ring is filled first in the fixed color, and the colored wedges are drawn
                // over it.
                AppUtils.setPaintColor(ringColorPaint, 0xFFFFFFFFL);
                Path ring = (Path) this.outerPath.get();
                Paint ringPaint = this.fillPaint;
                Preconditions.checkNotNull(ringPaint);
                canvas.drawPath(ring, ringPaint);
                // One colored segment per step, rotating the canvas around the center each time.
                int segment = 0;
                // Twelve steps of 30 degrees add up to one full turn, so the wedges cover the
                // whole ring.
                while (segment < 12) {
                    Paint segmentColorPaint = this.fillPaint;
                    Preconditions.checkNotNull(segmentColorPaint);
                    // Wedge i gets color i. The first wedge sits at the top, and each later one
                    // sits 30 degrees further clockwise.
                    AppUtils.setPaintColor(segmentColorPaint, ((long[]) this.linePaths)[segment]);
                    // Every step redraws the same wedge path; only the canvas rotation moves it.
                    Path trail = this.getTrailPath();
                    Paint segmentPaint = this.fillPaint;
                    Preconditions.checkNotNull(segmentPaint);
                    canvas.drawPath(trail, segmentPaint);
                    canvas.rotate(this.rotation2, this.centerX, this.centerY);
                    ++segment;
                }
                Paint outerWidthPaint = this.strokePaint;
                Preconditions.checkNotNull(outerWidthPaint);
                outerWidthPaint.setStrokeWidth(this.smallStroke);
                // In mode 1, dotPoint holds the outer circle path. It is stroked at smallStroke
                // over the ring's outer edge.
                Path outerCircle = (Path) this.dotPoint.get();
                Paint outerCirclePaint = this.strokePaint;
                Preconditions.checkNotNull(outerCirclePaint);
                canvas.drawPath(outerCircle, outerCirclePaint);
                Paint innerWidthPaint = this.strokePaint;
                Preconditions.checkNotNull(innerWidthPaint);
                innerWidthPaint.setStrokeWidth(this.tinyStroke);
                Path innerCircle = (Path) this.circlePath.get();
                Paint innerCirclePaint = this.strokePaint;
                Preconditions.checkNotNull(innerCirclePaint);
                canvas.drawPath(innerCircle, innerCirclePaint);
                return;
            }
        }
    }
    
    public Path getInnerPath() {
        return (Path)this.innerPath.get();
    }
    
    public Path getOuterPath() {
        return (Path)this.outerPath.get();
    }
    
    /**
     * Returns the same Path as getInnerPath; mode 1 uses it as the wedge.
     */
    public Path getTrailPath() {
        return (Path)this.innerPath.get();
    }
    
    @Override
    public void onInit() {
        switch (this.mode) {
            case 0: {
                // Round caps and joins apply to every stroke drawn with strokePaint in mode 0.
                // Other modes leave the cap and join unchanged.
                Paint capPaint = this.strokePaint;
                Preconditions.checkNotNull(capPaint);
                capPaint.setStrokeCap(Paint.Cap.ROUND);
                Paint joinPaint = this.strokePaint;
                Preconditions.checkNotNull(joinPaint);
                joinPaint.setStrokeJoin(Paint.Join.ROUND);
                return;
            }
            default: {
                return;
            }
        }
    }
    
    @Override
    public final void updateShape() {
        switch (this.mode) {
            case 0: {
                // At size 100 this is 5, used as the outline's stroke width.
                this.rotation2 = this.size * 0.05f;
                this.getOuterPath().reset();
                // At size 100 the outline runs from (80,55) up to (80,15), left to (40,15),
                // diagonally to (20,35), down to (20,85) and right to (50,85). It is left open.
                this.getOuterPath().moveTo(this.size * 0.8f, this.size * 0.55f);
                this.getOuterPath().lineTo(this.size * 0.8f, this.size * 0.15f);
                this.getOuterPath().lineTo(this.size * 0.4f, this.size * 0.15f);
                this.getOuterPath().lineTo(this.size * 0.2f, this.size * 0.35f);
                this.getOuterPath().lineTo(this.size * 0.2f, this.size * 0.85f);
                this.getOuterPath().lineTo(this.size * 0.5f, this.size * 0.85f);
                // The triangle (40,15), (20,35), (40,35) at size 100 fills the corner beside the
                // outline's diagonal.
                this.getInnerPath().reset();
                this.getInnerPath().moveTo(this.size * 0.4f, this.size * 0.15f);
                this.getInnerPath().lineTo(this.size * 0.2f, this.size * 0.35f);
                this.getInnerPath().lineTo(this.size * 0.4f, this.size * 0.35f);
                this.getInnerPath().close();
                // tinyStroke is twice smallStroke here, 10 versus 5 at size 100.
                this.smallStroke = 0.05f * this.size;
                this.tinyStroke = this.size * 0.1f;
                // The PointF is updated in place, so drawShape reads the new offset from the same
                // object.
                PointF offset = (PointF) this.dotPoint.get();
                offset.set(this.size * 0.12f, this.size * 0.15f);
                ((Path)this.circlePath.get()).reset();
                ((Path)this.circlePath.get()).addCircle(this.size * 0.5f, this.size * 0.37f, this.size * 0.15f, Path.Direction.CW);
                ((Path)this.circlePath.get()).moveTo(this.size * 0.5f, this.size * 0.52f);
                ((Path)this.circlePath.get()).lineTo(this.size * 0.5f, this.size * 0.62f);
                // The circle has radius 0.15 at y 0.37, so its bottom is at 0.52, where its stem
                // starts. The stem ends at 0.62, where this handle starts and runs on to 0.72.
                LazyValue handle = (LazyValue) this.linePaths;
                ((Path)handle.get()).reset();
                ((Path)handle.get()).moveTo(this.size * 0.5f, this.size * 0.62f);
                ((Path)handle.get()).lineTo(this.size * 0.5f, this.size * 0.72f);
                return;
            }
            default: {
                // At size 100 the ring spans radii 43 and 25. The outer circle is added clockwise
                // and the inner one counter-clockwise, so under the default winding fill rule the
                // inner disc stays empty.
                float outerRadius = 0.43f * this.size;
                float innerRadius = this.size * 0.25f;
                ((Path)this.outerPath.get()).reset();
                ((Path)this.outerPath.get()).addCircle(this.centerX, this.centerY, outerRadius, Path.Direction.CW);
                ((Path)this.outerPath.get()).addCircle(this.centerX, this.centerY, innerRadius, Path.Direction.CCW);
                // The wedge starts at 270 degrees. That is the top of the ring, because arc angles
                // run clockwise from the positive x axis.
                Path trailPath = this.getTrailPath();
                trailPath.reset();
                this.getTrailPath().moveTo(this.centerX, this.centerY - outerRadius);
                // forceMoveTo true starts the contour at the arc's start, the same point as the
                // preceding moveTo. The outer arc sweeps rotation2 degrees, which is 30 from the
                // constructor.
                this.getTrailPath().arcTo(new RectF(this.centerX - outerRadius, this.centerY - outerRadius, this.centerX + outerRadius, this.centerY + outerRadius), 270.0f, this.rotation2, true);
                // forceMoveTo false joins the inner arc with a straight line. Sweeping -rotation2
                // from 270 + rotation2 ends back at the top, so close adds the radial edge to the
                // outer start.
                this.getTrailPath().arcTo(new RectF(this.centerX - innerRadius, this.centerY - innerRadius, this.centerX + innerRadius, this.centerY + innerRadius), 270.0f + this.rotation2, -this.rotation2, false);
                this.getTrailPath().close();
                ((Path)this.dotPoint.get()).reset();
                ((Path)this.dotPoint.get()).addCircle(this.centerX, this.centerY, outerRadius, Path.Direction.CW);
                ((Path)this.circlePath.get()).reset();
                ((Path)this.circlePath.get()).addCircle(this.centerX, this.centerY, innerRadius, Path.Direction.CW);
                // These give edge strokes of 4 and 2 at size 100.
                this.smallStroke = 0.04f * this.size;
                this.tinyStroke = this.size * 0.02f;
                return;
            }
        }
    }
}
