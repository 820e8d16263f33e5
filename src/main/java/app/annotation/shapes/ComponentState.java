/*
 * Holds a component's state, an index and a LineSpacing built from a spacing factor, and copies
 * them into a ComponentRecord on demand.
 */
package app.annotation.shapes;

import records.ComponentRecord;

public final class ComponentState {
    public int state;
    public Object spacing;
    public int index;

    /**
     * The type 1 branch and every other type do the same thing: they set state to -1 and build a
     * LineSpacing with base 0.005 × factor, step 0.001 × factor, level 20 and height base + 20 ×
     * step. With factor 100 that gives base 0.5, step 0.1 and height 2.5. index stays at 0.
     */
    public ComponentState( int type, float spacingFactor) {
        switch (type) {
            case 1:
                LineSpacing lineSpacing = new LineSpacing();
                lineSpacing.base = 0.005f * spacingFactor;
                lineSpacing.step = spacingFactor * 0.001f;
                lineSpacing.level = 20;
                lineSpacing.height = 20 * lineSpacing.step + lineSpacing.base;
                spacing = lineSpacing;
                state = -1;
                break;
            default:
                state = -1;
                LineSpacing defaultLineSpacing = new LineSpacing();
                defaultLineSpacing.base = 0.005f * spacingFactor;
                defaultLineSpacing.step = spacingFactor * 0.001f;
                defaultLineSpacing.level = 20;
                defaultLineSpacing.height = 20 * defaultLineSpacing.step + defaultLineSpacing.base;
                spacing = defaultLineSpacing;
        }
    }

    /**
     * The record gets the same spacing object, not a copy, so changing the LineSpacing through the
     * record also changes this state's.
     */
    public ComponentRecord toRecord() {
        ComponentRecord record = new ComponentRecord();
        record.state = state;
        record.index = index;
        record.spacing = spacing;
        return record;
    }

    public ComponentState() {
    }
}
