/*
 * Holds a stroke width derived from a size level, a scale and a kind: kinds 0 and 1 use a unit of
 * 0.005 with no level offset, and any other kind uses a unit of 0.002 with an offset of 1.
 * setLevel recomputes the width, and the constructors also fix a spacing from the same unit.
 */
package app.annotation.shapes;

import kotlin.jvm.internal.Intrinsics;

public final class StrokeSize {
    public static int maxLevel = 5;
    public int level;
    public static int defaultLevel = 5;
    public static int baseLevel = 0;
    public final int kind;
    public float strokeWidth;

    public final float scale;
    public final float spacing;

    public final float getUnit() {
        switch (this.kind) {
            case 0:
                return 0.005f;
            case 1:
                return 0.005f;
            default:
                return 0.002f;
        }
    }

    public final int getOffset() {
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 1;
        }
    }

    public final void setLevel(int level) {
        this.level = level;
        // The width is scale times unit times (offset plus level). At scale 1000 and level 5, kind
        // 0 gives 25 and kind 2 gives 1000 times 0.002 times 6, which is 12.
        this.strokeWidth = this.scale * getUnit() * (getOffset() + this.level);
    }

    public StrokeSize(float scale, int level, int kind) {
        switch (kind) {
            case 0:
                this.kind = kind;
                this.scale = scale;
                setLevel(level);
                // Spacing is 40 units for kinds 0 and 1 and 50 units (offset 1 plus 49) for other
                // kinds; at scale 1000 that is 200 for kind 0 and 100 for kind 2.
                this.spacing = (getUnit() * this.scale) * (getOffset() + 40);
                return;
            case 1:
                this.kind = kind;
                this.scale = scale;
                setLevel(level);
                this.spacing = (getUnit() * this.scale) * (getOffset() + 40);
                return;
            default:
                this.kind = kind;
                this.scale = scale;
                setLevel(level);
                this.spacing = (getUnit() * this.scale) * (getOffset() + 49);
                return;
        }
    }

    public StrokeSize(StrokeSize component, int kind) {
        switch (kind) {
            case 0:
                // The copy takes kind from the argument but scale, spacing, level and width from
                // component. If the kinds differ, the copied width still follows the old kind
                // until setLevel is called.
                this.kind = kind;
                Intrinsics.checkNotNullParameter(component, "component");
                this.scale = component.scale;
                this.spacing = component.spacing;
                this.level = component.level;
                this.strokeWidth = component.strokeWidth;
                return;
            case 1:
                this.kind = kind;
                Intrinsics.checkNotNullParameter(component, "component");
                this.scale = component.scale;
                this.spacing = component.spacing;
                this.level = component.level;
                this.strokeWidth = component.strokeWidth;
                return;
            default:
                this.kind = kind;
                Intrinsics.checkNotNullParameter(component, "component");
                this.scale = component.scale;
                this.spacing = component.spacing;
                this.level = component.level;
                this.strokeWidth = component.strokeWidth;
                return;
        }
    }
}
