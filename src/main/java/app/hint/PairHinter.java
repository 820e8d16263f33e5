/*
 * Defines a two-handle hint, left for variant 0 and right otherwise, that works like CornerHinter
 * but adds a second handle on the same side. hitTest checks inner, edge, pivot, first handle,
 * second handle and outer in that order and returns 200 plus an offset for the first match, or 0.
 * draw stays hidden while touchState equals any of those codes, and otherwise draws the area,
 * border, pivot and both handle dots.
 */
package app.hint;

import app.colorbar.TouchPointRenderer;
import app.icon2.IconDrawable3;

import android.graphics.Canvas;
import android.graphics.PointF;

public final class PairHinter extends BaseHinter {

    public final int variant;

    public PairHinter(int iconType) {
        super(1);
        variant = iconType;
    }

    @Override
    public void initPoints() {
        // The pivot sits at (0.5, 0.97), and the bottom corner reaches 0.45 on the left or 0.55 on
        // the right, past the top corner's 0.4 or 0.6.
        switch (variant) {
            case 0:
                topLeft.set(0.f, 0.9f);
                topRight.set(0.4f , 0.9f);

                pivot.set(0.5f , 0.97f);

                bottomRight.set(0.45f , 1.0f);
                bottomLeft.set(0.f, 1.0f);
                break;

            default:
                topLeft.set(0.6f , 0.9f);
                topRight.set(1.f, 0.9f);

                bottomRight.set(1.0f , 1.0f);
                bottomLeft.set(0.55f , 1.0f);
                pivot.set(0.5f , 0.97f);
        }
    }

    @Override
    public IconDrawable3 createHandle(int iconSize) {
        return switch (variant) {
            case 0 -> new ShapeIcon(iconSize, 2);
            default -> new ShapeIcon(iconSize, 3);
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
                case 0 -> type + 17;
                default -> type + 18;
            };
        } else if (isNear(switch (variant) {
            case 0 -> leftSecondHandle();
            default -> rightSecondHandle();
        }, touch, touchSlop)) {
            return switch (variant) {
                case 0 -> type + 16;
                default -> type + 15;
            };
        } else if (hitsOuter(touch, touchSlop)) {
            return type + 4;
        }
        return 0;
    }

    @Override
    public int getHandleType() {
        return switch (variant) {
            case 0 -> 141;
            default -> 142;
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
                // These two checks match the handle codes from hitTest: 216 and 217 for variant 0,
                // 215 and 218 for the right side.
                case 0 -> 216;
                default -> 215;
            }
            || hit == switch (variant) {
                case 0 -> 217;
                default -> 218;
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
        // Unlike CornerHinter, a second dot is drawn for the extra handle on the same side.
        hint.drawDot(canvas, switch (variant) {
            case 0 -> leftSecondHandle().x;
            default -> rightSecondHandle().x;
        }, switch (variant) {
            case 0 -> leftSecondHandle().y;
            default -> rightSecondHandle().y;
        });
    }
}
