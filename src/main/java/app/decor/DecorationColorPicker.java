/*
 * Applies a picked color to one corner of the current multi-corner decoration. getPalette reads
 * its palette from the lazy value built by ComponentFactory 12. applyColor reads the decoration
 * shown by mDecorationContainer and replaces the corner drawer chosen by mode with a draw effect
 * made from the color. It then redraws the frame once the decoration has a size and invalidates
 * the mListener view. mDecorationContainer must be set before any applyColor call. mListener must
 * be set before a call that reaches a multi-corner decoration.
 */
package app.decor;

import app.colorbar.ColorPickerBase;
import app.colorbar.PaletteBase;
import app.color.AppUtils;
import app.collage.ui.ComponentFactory;
import app.deco.DecoView;
import app.icon3.AbstractShapeDrawer;
import app.icon3.Decoration;
import app.icon3.MultiCornerDrawer;

import android.content.res.Resources;

import binding.FontViewBinding;
import app.checks.Preconditions;
import lazy.LazyValue;

public final class DecorationColorPicker extends ColorPickerBase {
    /**
     * Cast to DecoView and invalidated after a corner changes, so the new color is redrawn.
     */
    public DecoLayer mListener;

    /**
     * Cast to DecoView to read the decoration that applyColor edits.
     */
    public DecoHost mDecorationContainer;

    // Which corner (0..3) a picked value is applied to
    public int mode;

    public DecorationColorPicker(FontViewBinding binding, Resources res) {
        super(binding, res);
        presenter = new LazyValue(new ComponentFactory(12, this));
        // -1 matches no corner case, so until mode is set to 0..3 applyColor changes no corner but
        // still invalidates the listener view.
        this.mode = -1;
    }

    /**
     * getPalette casts this value to DecorColorPalette, so factory 12 must yield that type or the
     * cast throws.
     */
    public final LazyValue presenter;

    @Override
    public final PaletteBase getPalette() {
        return (DecorColorPalette) presenter.getValue();
    }

    @Override
    public final void applyColor(int color) {
        DecoHost decoHost = mDecorationContainer;
        if (decoHost != null) {
            Decoration deco = ((DecoView) decoHost).getDecoration();
            int cid = deco.getId();
            // A color equal to the decoration's id leaves everything as it is, with no redraw or
            // invalidate.
            if (color != cid) {
                // Decorations other than MultiCornerDrawer are left untouched and nothing is
                // invalidated.
                if ((deco instanceof MultiCornerDrawer)) {
                    MultiCornerDrawer mcDeco = (MultiCornerDrawer) deco;
                    switch (mode) {
                        case 0:  mcDeco.mLt = (AbstractShapeDrawer) AppUtils.createDrawEffect(color);
                            // drawFrame runs only when the decoration has a positive size; before
                            // that the new drawer is just stored.
                            if (mcDeco.size > 0.0F) {
                                mcDeco.drawFrame();
                            }
                            break;
                        case 1:  mcDeco.mLb = (AbstractShapeDrawer) AppUtils.createDrawEffect(color);
                            if (mcDeco.size > 0.0F) {
                                mcDeco.drawFrame();
                            }
                            break;
                        case 2:  mcDeco.mRb = (AbstractShapeDrawer) AppUtils.createDrawEffect(color);
                            if (mcDeco.size > 0.0F) {
                                mcDeco.drawFrame();
                            }
                            break;
                        case 3:  mcDeco.mRt = (AbstractShapeDrawer) AppUtils.createDrawEffect(color);
                            if (mcDeco.size > 0.0F) {
                                mcDeco.drawFrame();
                            }
                    }
                    DecoLayer decoLayer = mListener;
                    if (decoLayer != null) {
                        DecoView decoView = (DecoView) decoLayer;

                        decoView.invalidate();
                    } else {
                        Preconditions.throwUninitializedProperty("mListener");
                        throw null;
                    }
                }
            }
        } else {
            Preconditions.throwUninitializedProperty("mDecorationContainer");
            throw null;
        }
    }

}
