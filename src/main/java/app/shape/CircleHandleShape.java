/*
 * Makes a round shape sized from baseSize, with only a scale corner and a body handle. onAttach
 * sets the size, onRelease and updateCirclePath rebuild the inner and outer circles, and
 * containsPoint tests a ring or a full disk depending on componentState.
 */
package app.shape;

import app.annotation.shapes.LineSpacing;
import app.colorbar.FloatSize;
import app.colorbar.IntSize;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

public final class CircleHandleShape extends BaseHandleShape {

    @Override
    public final void onAttach() {
        // size2 and minSize both become a square with sides of 0.2 times baseSize; a baseSize of
        // 500 gives 100 by 100.
        float currentBaseSize = this.baseSize * ((float) 0.2);
        FloatSize floatSize = this.size2;
        floatSize.width = currentBaseSize;
        floatSize.height = currentBaseSize;
        FloatSize floatSize2 = this.minSize;
        floatSize2.width = currentBaseSize;
        floatSize2.height = currentBaseSize;
    }

    @Override
    public final void onDetach() {
        // The scale corner is listed before the body, so getHandleAt tests it first and
        // drawOverlay draws it over the body.
        ArrayList arrayList = this.handles;
        arrayList.clear();
        arrayList.add(1);
        arrayList.add(0);
    }

    @Override
    public final float getSpacingFactor() {
        return (float) 0.2d;
    }

    @Override
    public final void onRelease() {
        // The inner circle's radius is half of size2.width; an existing thirdPath is reset and
        // reused rather than replaced.
        float f = super.size2.width * 0.5f;
        Path path = this.thirdPath;
        if (path == null) {
            path = new Path();
        }
        this.thirdPath = path;
        path.reset();
        Path path2 = this.thirdPath;
        path2.addCircle(0.0f, 0.0f, f, Path.Direction.CW);
        updateCirclePath();
    }

    @Override
    public final void resetStates() {
        ArrayList list = this.spacingStates;
        list.clear();
        list.add(0);
        list.add(2);
    }

    @Override
    public final void setLevel(int i) {
        super.setLevel(i);
        // The outer circle uses the spacing height, so it is rebuilt after every level change.
        updateCirclePath();
    }

    @Override
    public final boolean containsPoint(PointF point, float f) {
        PointF toLocal = toLocal(point);
        float scale = getScale();
        int i = this.componentState;
        FloatSize floatSize = super.size2;
        // State 0 tests a ring from 0.8 to 1.2 times the scaled half height: with height 100 and
        // scale 1, distances from 40 up to 60 hit, while 30 and 70 miss.
        if (i == 0) {
            float f2 = (floatSize.height * 0.5f) * scale;
            float f3 = 0.8f * f2;
            float f4 = toLocal.x;
            float f5 = toLocal.y;
            float f6 = (f5 * f5) + (f4 * f4);
            if (f6 < f3 * f3) {
                return false;
            }
            f2 *= 1.2f;
            if (!(f6 <= f2 * f2)) {
                return false;
            }
        } else if (i != 2) {
            return false;
        } else {
            // State 2 tests a full disk whose radius is the one updateCirclePath draws, times
            // scale; any other state never hits.
            float f7 = floatSize.width + ((LineSpacing) this.spacingState.spacing).height;
            float f8 = (this.minSize.width * 0.1f + f7) * 0.5f * scale;
            float f9 = toLocal.x;
            float f10 = toLocal.y;
            if (!((f10 * f10) + (f9 * f9) <= f8 * f8)) {
                return false;
            }
        }
        return true;
    }

    public final void updateCirclePath() {
        Path path = this.firstPath;
        if (path == null) {
            path = new Path();
        }
        this.firstPath = path;
        path.reset();
        Path path2 = this.firstPath;
        float f = super.size2.width + ((LineSpacing) this.spacingState.spacing).height;
        // The radius is half of width plus spacing height plus a tenth of the minSize width: width
        // 100, spacing 4 and minSize 100 give (104+10)*0.5=57.
        path2.addCircle(0.0f, 0.0f, (this.minSize.width * 0.1f + f) * 0.5f, Path.Direction.CW);
    }

    public CircleHandleShape(IntSize intSize, float f, float f2, PointF pointF) {
        super(intSize, f, f2, pointF);
    }
}
