/*
 * Edits the colors of the selected scrapbook element and drives the tab list used to pick them.
 * The type field fixes the element kind: 0 the selected ellipse, 1 the selected text, any other
 * value the selected curve. The get*Color methods read the fields that applyColor writes. Within a
 * kind, the position selected in barsContainer picks which color field changes, and then listener
 * is redrawn as a StickerBoardView. itemManager and listener are set from outside and must be
 * non-null before any color read or write, and setTabs installs the adapter and items that
 * setSelectedIndex later updates.
 */
package app.fenrotor;

import app.annotation.shapes.ComponentState;
import app.annotation.shapes.LineComponent;
import app.annotation.shapes.StrokedShape;
import app.annotation.shapes.TextElement;
import binding.FontViewBinding;
import app.model.Bound;
import app.picker.ControlFactory;
import app.picker.ListSelectListener;
import app.picker.PositionClickListener;
import app.picker.PositionValueListener;
import app.picker.ThumbnailAdapter;
import app.scrapbook.ScrapbookItemManager;
import app.scrapbook.StickerBoardView;
import app.textstyle.TextStyleChangeListener;
import lazy.LazyValue;
import app.util.Preconditions;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class TabStyleController {

    /**
     * Hosts the tab list: its getSelected result is the mode that applyColor uses to pick a color
     * field, and setTabs attaches the adapter to its primaryList.
     */
    public final FontViewBinding barsContainer;
    public final Resources resources;
    /**
     * Yields the adapter returned by getState. setTabs and setSelectedIndex set fields on separate
     * getState results, so those writes reach one adapter only if this yields the same object each
     * time.
     */
    public final LazyValue stateFactory;
    /**
     * Cast per type to FenroTorHost, TextStyleChangeListener or FenroTorListener and then to
     * StickerBoardView, so it must be a StickerBoardView that implements the interface for this
     * type.
     */
    public Object listener;
    /**
     * Starts at -1; setSelectedIndex and setTabs keep the selection on the adapter rather than in
     * this field.
     */
    public int selectedIndex;
    public final LazyValue textStyleFactory;
    /**
     * Supplies the ListSelectListener that setTabs installs on the adapter.
     */
    public final LazyValue listenerFactory;
    /**
     * Supplies the PositionClickListener that setTabs passes to showConfirm.
     */
    public final LazyValue barStyleFactory;
    public PositionValueListener valueListener;
    /**
     * Source of the selected ellipse, text and curve; while null, each color getter and applyColor
     * ends in Preconditions.throwUninitialized.
     */
    public ScrapbookItemManager itemManager;
    /**
     * Final, so one controller edits only one element kind.
     */
    public final int type;

    /**
     * Checks both arguments for null before storing them, and wraps four ControlFactory instances
     * numbered 0 to 3 in LazyValue, each given this controller.
     */
    public TabStyleController(FontViewBinding tabStyleBarsContainer, Resources resources, int type) {
        this.type = type;
        Preconditions.checkNotNullParameter(tabStyleBarsContainer, "tabStyleBarsContainer");
        Preconditions.checkNotNullParameter(resources, "resources");
        this.barsContainer = tabStyleBarsContainer;
        this.resources = resources;
        this.stateFactory = new LazyValue(new ControlFactory(this, 0));
        this.selectedIndex = -1;

        this.textStyleFactory = new LazyValue(new ControlFactory(this, 1));
        this.listenerFactory = new LazyValue(new ControlFactory(this, 2));
        this.barStyleFactory = new LazyValue(new ControlFactory(this, 3));
    }

    /**
     * Index 0 gives colorState.color and 1 gives spacingState.state, the fields that applyColor
     * writes in modes 0 and 1 when type is neither 0 nor 1. Any other index, or no selected curve,
     * returns the fallback -16777216.
     */
    public int getDecoColor(int value) {
        ScrapbookItemManager scrapbookItemManager = this.itemManager;
        if (scrapbookItemManager != null) {
            StrokedShape selectedCurve = scrapbookItemManager.getSelectedCurve();
            if (selectedCurve != null) {
                if (value == 0) {
                    return selectedCurve.colorState.color;
                }
                if (value == 1) {
                    return selectedCurve.spacingState.state;
                }
                return -16777216;
            }
            return -16777216;
        }
        Preconditions.throwUninitialized("mDecoContainer");
        throw null;
    }

    /**
     * Indexes 0 and 2 both return colorState.color and 1 returns lineState.state. This matches
     * applyColor for type 0, where mode 2 writes both fields: after applyColor(7) in mode 2,
     * indexes 0, 1 and 2 all read 7. Other indexes or no selection give -16777216.
     */
    public int getShapeColor(int value) {
        ScrapbookItemManager scrapbookItemManager = this.itemManager;
        if (scrapbookItemManager != null) {
            LineComponent selectedEllipse = scrapbookItemManager.getSelectedEllipse();
            if (selectedEllipse != null) {
                Bound bound = selectedEllipse.colorState;
                if (value == 0) {
                    return bound.color;
                }
                if (value == 1) {
                    return selectedEllipse.lineState.state;
                }
                if (value == 2) {
                    return bound.color;
                }
                return -16777216;
            }
            return -16777216;
        }
        Preconditions.throwUninitialized("mShapeContainer");
        throw null;
    }

    /**
     * Index 0 gives the layout color, 1 the outline color and 2 the shadow's a field, matching the
     * three text modes of applyColor. Other indexes or no selected text give -16777216.
     */
    public int getTextColor(int value) {
        ScrapbookItemManager scrapbookItemManager = this.itemManager;
        if (scrapbookItemManager != null) {
            TextElement selectedText = scrapbookItemManager.getSelectedText();
            if (selectedText != null) {
                if (value == 0) {
                    return selectedText.textLayout.color;
                }
                if (value == 1) {
                    return selectedText.style.outlineColor;
                }
                if (value == 2) {
                    return selectedText.shadow.a;
                }
                return -16777216;
            }
            return -16777216;
        }
        Preconditions.throwUninitialized("mTextContainer");
        throw null;
    }

    /**
     * The factory must produce a ThumbnailAdapter, or this cast throws ClassCastException.
     */
    public final ThumbnailAdapter getState() {
        return (ThumbnailAdapter) this.stateFactory.get();
    }

    /**
     * The element kind comes from type and the field from barsContainer.getSelected(). For
     * example, type 1 with selected position 1 sets the selected text's outlineColor. A mode with
     * no field, or no selected element, returns without change or redraw, and a null itemManager
     * or listener never returns normally.
     */
    public final void applyColor(int value) {
        switch (type){
            case 0:
                ScrapbookItemManager scrapbookItemManager = this.itemManager;
                if (scrapbookItemManager != null) {
                    LineComponent selectedEllipse = scrapbookItemManager.getSelectedEllipse();
                    if (selectedEllipse != null) {
                        ComponentState componentState = selectedEllipse.lineState;
                        Bound bound = selectedEllipse.colorState;
                        // Mode 0 sets only the fill color, mode 1 only lineState.state, and mode 2
                        // sets both to the same value.
                        int mode = this.barsContainer.getSelected();
                        if (mode != 0) {
                            if (mode != 1) {
                                if (mode != 2) {
                                    return;
                                }
                                bound.color = value;
                                componentState.state = value;

                                // invalidate makes the view redraw so the changed color becomes
                                // visible.
                                FenroTorHost scrollableHost = (FenroTorHost) this.listener;
                                if (scrollableHost != null) {
                                    ((StickerBoardView) scrollableHost).invalidate();
                                    return;
                                } else {
                                    Preconditions.throwUninitialized("mListener");
                                    throw null;
                                }
                            }
                            componentState.state = value;

                            FenroTorHost scrollableHost = (FenroTorHost) this.listener;
                            if (scrollableHost != null) {
                                ((StickerBoardView) scrollableHost).invalidate();
                                return;
                            } else {
                                Preconditions.throwUninitialized("mListener");
                                throw null;
                            }
                        }
                        bound.color = value;

                        FenroTorHost scrollableHost = (FenroTorHost) this.listener;
                        if (scrollableHost != null) {
                            ((StickerBoardView) scrollableHost).invalidate();
                            return;
                        } else {
                            Preconditions.throwUninitialized("mListener");
                            throw null;
                        }
                    }
                    return;
                }
                Preconditions.throwUninitialized("mShapeContainer");
                throw null;
            case 1:
                ScrapbookItemManager scrapbookItemManager2 = this.itemManager;
                if (scrapbookItemManager2 != null) {
                    TextElement selectedText = scrapbookItemManager2.getSelectedText();
                    if (selectedText != null) {
                        // Text modes: 0 is the layout color, 1 the outline color and 2 the
                        // shadow's a field; any other mode leaves the text unchanged.
                        int mode2 = this.barsContainer.getSelected();
                        if (mode2 == 0) {
                            selectedText.textLayout.color = value;
                            TextStyleChangeListener releaseMode = (TextStyleChangeListener) this.listener;
                            if (releaseMode != null) {
                                ((StickerBoardView) releaseMode).invalidate();
                                return;
                            } else {
                                Preconditions.throwUninitialized("mListener");
                                throw null;
                            }
                        } else if (mode2 == 1) {
                            selectedText.style.outlineColor = value;
                            TextStyleChangeListener releaseMode2 = (TextStyleChangeListener) this.listener;
                            if (releaseMode2 != null) {
                                ((StickerBoardView) releaseMode2).invalidate();
                                return;
                            } else {
                                Preconditions.throwUninitialized("mListener");
                                throw null;
                            }
                        } else if (mode2 != 2) {
                            return;
                        } else {
                            selectedText.shadow.a = value;
                            TextStyleChangeListener releaseMode3 = (TextStyleChangeListener) this.listener;
                            if (releaseMode3 != null) {
                                ((StickerBoardView) releaseMode3).invalidate();
                                return;
                            } else {
                                Preconditions.throwUninitialized("mListener");
                                throw null;
                            }
                        }

                    }
                    return;
                }
                Preconditions.throwUninitialized("mTextContainer");
                throw null;
            default:
                ScrapbookItemManager scrapbookItemManager3 = this.itemManager;
                if (scrapbookItemManager3 != null) {
                    StrokedShape selectedCurve = scrapbookItemManager3.getSelectedCurve();
                    if (selectedCurve != null) {
                        // Curve modes: 0 is colorState.color and 1 is spacingState.state; every
                        // other mode returns without a redraw.
                        int mode3 = this.barsContainer.getSelected();
                        if (mode3 == 0) {
                            selectedCurve.colorState.color = value;

                            FenroTorListener decoListener = (FenroTorListener) this.listener;
                            if (decoListener != null) {
                                ((StickerBoardView) decoListener).invalidate();
                                return;
                            } else {
                                Preconditions.throwUninitialized("mListener");
                                throw null;
                            }
                        } else if (mode3 != 1) {
                            return;
                        } else {
                            selectedCurve.spacingState.state = value;

                            FenroTorListener decoListener2 = (FenroTorListener) this.listener;
                            if (decoListener2 != null) {
                                ((StickerBoardView) decoListener2).invalidate();
                                return;
                            } else {
                                Preconditions.throwUninitialized("mListener");
                                throw null;
                            }
                        }
                    }
                    return;
                }
                Preconditions.throwUninitialized("mDecoContainer");
                throw null;
        }
    }

    /**
     * Uses one value twice, as the adapter's selected value and as the color applied to the
     * element. Selection runs first, so the list is refreshed and scrolled before the element
     * changes and the board redraws.
     */
    public final void selectTab(int value) {
        setSelectedIndex(value);
        applyColor(value);
    }

    /**
     * Stores value on the adapter and refreshes all rows with notifyDataSetChanged.
     */
    public final void setSelectedIndex(int value) {
        getState().selected = value;
        getState().notifyDataSetChanged();
        // A negative position from indexOfSelected leaves the scroll position alone.
        int selectedIndex = getState().indexOfSelected();
        if (selectedIndex >= 0) {
            this.barsContainer.scrollToPosition(selectedIndex);
        }
    }

    /**
     * Clears the container selection and the adapter's pending value to -1 before loading the new
     * listener, items and selected value.
     */
    public final void setTabs(int selectedIndex, ArrayList tabs) {
        this.barsContainer.setSelection(-1);
        this.barsContainer.showConfirm((PositionClickListener) this.barStyleFactory.get());
        getState().pending = -1;

        ThumbnailAdapter state = getState();
        ListSelectListener selectListener = (ListSelectListener) this.listenerFactory.get();
        Preconditions.checkNotNullParameter(selectListener, "listener");
        state.listener = selectListener;
        getState().items = tabs;
        getState().selected = selectedIndex;

        // If the adapter is already primaryList's adapter, notifying it refreshes the rows;
        // otherwise it is handed to barsContainer.setAdapter.
        if (Preconditions.areEqual(getState(), ((RecyclerView) this.barsContainer.primaryList).getAdapter())) {
            getState().notifyDataSetChanged();
        } else {
            this.barsContainer.setAdapter(getState());
        }
        // A negative position falls back to 0, so the list scrolls to its first row.
        int selectedIndex2 = getState().indexOfSelected();
        if (selectedIndex2 < 0) {
            selectedIndex2 = 0;
        }
        this.barsContainer.scrollToPosition(selectedIndex2);
    }
}
