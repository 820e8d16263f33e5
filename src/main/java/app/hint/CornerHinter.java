/*
 * Defines a corner hint on the left for variant 0 and on the right for any other value. initPoints
 * places five points, createHandle picks the icon, and hitTest checks the parts in a fixed order,
 * returning the first match as 200 plus an offset, or 0 on a miss. draw reads the inherited
 * touchState and stays hidden while it holds any code hitTest can return.
 */
package app.hint;

import app.colorbar.TouchPointRenderer;
import app.icon2.IconDrawable3;

import android.graphics.Canvas;
import android.graphics.PointF;

public final class CornerHinter extends BaseHinter {

    /**
     * Only 0 is special-cased; every other value selects the right-hand layout, icon, handle type
     * and hit codes.
     */
    public final int variant;

    public CornerHinter(int position) {
        super(0);
        variant = position;
    }

    @Override
    public void initPoints() {
        // x runs 0 to 0.4 for the left corner and 0.6 to 1 for the right, y runs 0.9 to 1, and
        // both share the pivot at (0.5, 0.95).
        switch (variant) {
            case 0:
                topLeft.set(0.f, 0.9f);
                topRight.set(0.4f , 0.9f);
                pivot.set(0.5f , 0.95f);
                bottomRight.set(0.4f , 1.0f);
                bottomLeft.set(0.f, 1.0f);
                break;

            default:
                topLeft.set(0.6f , 0.9f);
                topRight.set(1.f, 0.9f);
                pivot.set(0.5f , 0.95f);
                bottomRight.set(1.f , 1.0f);
                bottomLeft.set(0.6f , 1.0f);
        }
    }

    @Override
    public IconDrawable3 createHandle(int iconSize) {
        return switch (variant) {
            case 0 -> new ShapeIcon(iconSize, 0);
            default -> new ShapeIcon(iconSize, 1);
        };
    }

    @Override
    public int hitTest(PointF touch, float touchSlop) {
        // Hit codes are offsets from 200; 0 means nothing was hit.
        final int type = 200;
        if (hitsInner(touch, touchSlop)) {
            return type + 1;
        } else if (hitsEdge(touch, touchSlop)) {
            return type + 3;
        } else if (isNear(pivotPosition(), touch, touchSlop)) {
            return type + 27;
        } else if (isNear(switch (variant) {
            case 0 -> leftHandle();
            default -> rightHandle();
        }, touch, touchSlop)) {
            return switch (variant) {
                case 0 -> type + 2;
                // The right handle maps to 200 itself, which still differs from the 0 miss code.
                default -> type;
            };
        } else if (hitsOuter(touch, touchSlop)) {
            return type + 4;
        }
        return 0;
    }

    @Override
    public int getHandleType() {
        return switch (variant) {
            case 0 -> 139;
            default -> 140;
        };
    }

    @Override
    public void draw(Canvas canvas, TouchPointRenderer hint) {
        final var hit = this.touchState;
        // Nothing is drawn while one of this hinter's parts is the active hit.
        if (hit == 201
            || hit == 203
            || hit == 227
            || hit == switch (variant) {
                case 0 -> 202;
                default -> 200;
            }
            || hit == 204
        ) {
            return;
        }

        drawArea(canvas, hint);
        drawBorder(canvas, hint);
        drawPivot(canvas, hint);
        hint.drawDot(canvas, switch (variant) {
            case 0 -> leftHandle().x;
            default -> rightHandle().x;
        }, switch (variant) {
            case 0 -> leftHandle().y;
            default -> rightHandle().y;
        });
    }
}
