/*
 * Builds a single fixed-proportion shape. onAttach derives size2 from baseSize, and onRelease
 * rebuilds the path from size2 through IconFactory.addFoldedShape. onDetach and resetStates refill
 * the handles and states lists with fixed values.
 */
package app.draw.shape;

import app.path2.IconFactory;

import app.colorbar.FloatSize;
import app.colorbar.IntSize;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

import app.shapes.HandleShape;

public final class SimpleShape extends HandleShape {
    @Override // app.shapes.HandleShape
    public final void onAttach() {
        // With baseSize 500 the shape is 100 by 85. The 0.2 multiplier must stay equal to
        // getSpacingFactor.
        float f = this.baseSize * 0.2f;
        FloatSize floatSize = this.size2;
        floatSize.width = f;
        floatSize.height = f * 0.85f;
    }

    @Override // app.shapes.HandleShape
    public final float getSpacingFactor() {
        return 0.2f;
    }

    @Override // app.shapes.HandleShape
    public final void onDetach() {
        ArrayList arrayList = this.handles;
        // Clearing first keeps the list at exactly three entries however often this runs.
        arrayList.clear();
        arrayList.add(1);
        arrayList.add(2);
        arrayList.add(0);
    }

    @Override // app.shapes.HandleShape
    public final void onRelease() {
        // The path is reset before it is refilled, so repeated calls do not stack outlines; the
        // outline follows whatever size onAttach last stored in size2.
        getPath().reset();
        Path path = getPath();
        FloatSize floatSize = this.size2;
        float f = floatSize.width;
        // The offsets are minus half the width and height: at 100 by 85 they are -50 and -42.5.
        IconFactory.addFoldedShape(path, f, f * (-0.5f), floatSize.height * (-0.5f));
    }

    @Override // app.shapes.HandleShape
    public final void resetStates() {
        ArrayList arrayList = this.states;
        // Clearing first means the list always holds exactly 0 then 2 after this call.
        arrayList.clear();
        arrayList.add(0);
        arrayList.add(2);
    }

    public SimpleShape(IntSize intSize, float f, float f2, PointF pointF) {
        super(intSize, f, f2, pointF);
    }
}
