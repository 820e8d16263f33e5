/*
 * Applies one style choice to the selected scrapbook element, and type fixes the element kind: 0
 * ellipse, 1 text, any other value curve. The constructor picks the LazyValue factory for that
 * kind, and getStyle casts its product to the matching BaseStyle subclass. setStyleValue writes
 * the chosen value into the selected element and then redraws listener as a StickerBoardView.
 * styleContainer and listener are assigned from outside and must be non-null before setStyleValue
 * is called.
 */
package app.fenrotor;

import app.annotation.shapes.LineComponent;
import app.annotation.shapes.StrokedShape;
import app.annotation.shapes.TextElement;
import app.collage.ui.ComponentFactory;
import app.colorbar.BaseStyle;
import app.colorbar.BaseStyleController;
import app.decoration.DecoStyleFactory;
import binding.FontViewBinding;
import app.grid.GridFactory;
import app.scrapbook.ScrapbookItemManager;
import app.scrapbook.StickerBoardView;
import app.spacing.SpaceFactory;
import app.textstyle.TextStyleListener;
import app.effect.DefaultTextEffect;
import app.effect.ExtendedTextEffect;
import app.effect.StyledTextEffect;
import app.effect.TextEffect;
import lazy.LazyValue;
import app.util.Preconditions;

import android.content.res.Resources;

public final class TypedStyleFactory extends BaseStyleController {
    /**
     * Provides the selected element; while null, setStyleValue ends in
     * Preconditions.throwUninitialized for every type.
     */
    public ScrapbookItemManager styleContainer;
    /**
     * Cast per type to FenroTorHost, TextStyleListener or FenroTorListener and then to
     * StickerBoardView, so it must be a StickerBoardView that implements the interface for this
     * type.
     */
    public Object listener;
    public final LazyValue styleFactory;
    public final int type;

    /**
     * Passes the bars container and resources to BaseStyleController, then builds styleFactory for
     * this type. The field is final, so the kind cannot change later.
     */
    public TypedStyleFactory(FontViewBinding tabStyleBarsContainer, Resources resources, int type) {
        super(tabStyleBarsContainer, resources);

        this.type = type;
        // Every type except 0 and 1 uses the same decoration factory as type 2.
        switch (type) {
            case 0:
                this.styleFactory = new LazyValue(new ComponentFactory(11, this));
                break;
            case 1:
                this.styleFactory = new LazyValue(new ComponentFactory(20, this));
                break;
            default:
                this.styleFactory = new LazyValue(new GridFactory(3, this));
                break;
        }
    }

    @Override
    public final BaseStyle getStyle() {
        // Type 0 needs a DefaultStyleFactory, type 1 a SpaceFactory and any other type a
        // DecoStyleFactory; a factory producing anything else makes the cast throw
        // ClassCastException.
        switch (this.type) {
            case 0:
                return (DefaultStyleFactory) this.styleFactory.get();
            case 1:
                return (SpaceFactory) this.styleFactory.get();
            default: return (DecoStyleFactory) this.styleFactory.get();
        }

    }

    @Override
    public final void setStyleValue(int value) {
        // For type 0, value is stored as the ellipse's componentState. For other types except 1 it
        // goes through setComponentState on the curve. Type 1 instead turns value into a new text
        // effect.
        switch (this.type) {
            case 0:
                ScrapbookItemManager shapeContainer = this.styleContainer;
                if (shapeContainer != null) {
                    LineComponent selectedShape = shapeContainer.getSelectedEllipse();
                    Preconditions.checkNotNull(selectedShape);
                    selectedShape.componentState = value;

                    FenroTorHost fillMode = (FenroTorHost) this.listener;
                    if (fillMode != null) {
                        ((StickerBoardView) fillMode).invalidate();
                        return;
                    } else {
                        Preconditions.throwUninitialized("mListener");
                        throw null;
                    }
                }
                Preconditions.throwUninitialized("mShapeContainer");
                throw null;
            case 1:
                ScrapbookItemManager scrapbookItemManager = this.styleContainer;
                if (scrapbookItemManager != null) {
                    TextElement text = scrapbookItemManager.getSelectedText();
                    Preconditions.checkNotNull(text);

                    // Effect choice: 1 gives StyledTextEffect, 2 gives ExtendedTextEffect, and 0
                    // or any other value gives DefaultTextEffect. For example, value 5 yields
                    // DefaultTextEffect.
                    TextEffect underline;
                    if (value != 0) {
                        if (value != 1) {
                            if (value != 2) {
                                underline = new DefaultTextEffect();
                            } else {
                                underline = new ExtendedTextEffect();
                            }
                        } else {
                            underline = new StyledTextEffect();
                        }
                    } else {
                        underline = new DefaultTextEffect();
                    }
                    // The new effect takes the stroke width and size of the old one, each followed
                    // by its update call, so switching effects keeps those measurements.
                    Preconditions.checkNotNullParameter(text.effect, "underline");
                    underline.strokeWidth = text.effect.strokeWidth;
                    underline.updateStrokeWidth();
                    underline.size = text.effect.size;
                    underline.updateSize();
                    // layoutText(false) runs after the swap, so the text is laid out with the new
                    // effect before the redraw.
                    text.effect = underline;
                    text.layoutText(false);

                    TextStyleListener releaseMode = (TextStyleListener) this.listener;
                    if (releaseMode != null) {
                        ((StickerBoardView) releaseMode).invalidate();
                        return;
                    } else {
                        Preconditions.throwUninitialized("mListener");
                        throw null;
                    }
                }
                Preconditions.throwUninitialized("mTextContainer");
                throw null;
            default:
                ScrapbookItemManager decorationContainer = this.styleContainer;
                if (decorationContainer != null) {
                    StrokedShape decoration = decorationContainer.getSelectedCurve();
                    // The decoration must be selected; checkNotNull runs before setComponentState
                    // touches it.
                    Preconditions.checkNotNull(decoration);
                    decoration.setComponentState(value);

                    FenroTorListener decoListener = (FenroTorListener) this.listener;
                    if (decoListener != null) {
                        ((StickerBoardView) decoListener).invalidate();
                        return;
                    } else {
                        Preconditions.throwUninitialized("mListener");
                        throw null;
                    }
                }
                Preconditions.throwUninitialized("mDecoContainer");
                throw null;
        }


    }
}
