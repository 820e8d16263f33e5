/*
 * Reacts to footer and sub-footer clicks in SiaFragment, with mode choosing the behavior. Modes 0
 * and 1 cancel: the items presenter's selection when the bounds controller's dragState is 2,
 * otherwise the whole edit. Mode 2 reads an Integer tag from the clicked view and toggles either
 * the background style options or the tile size selector. Other modes use the tag as an index into
 * the current decoration's id list to toggle the offset, scale or transparency seekbar, flip the
 * shadow, or open a corner picker. Each seekbar or background toggle closes all bars if its bar is
 * already showing; otherwise it opens the bar and marks the view selected.
 */
package app.dialog;

import android.view.View;

import app.checks.Preconditions;
import app.deco.DecoView;
import app.deco.FrameBackgroundView;
import app.deco.ImageBoundsController;
import app.icon3.Decoration;
import app.tabs.TabBarsController;
import com.google.android.gms.internal.ads.Ni;
import com.fenleza.common.widget.FooterBar0Kt;

import background.TileBackground;

public final class FooterClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Supplies every controller, view and bar this listener reads; any field a click reaches must
     * be initialized first, or an uninitialized-property error is thrown.
     */
    public final SiaFragment fragment;

    public FooterClickListener(SiaFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch(mode) {
            case 0: {
                Preconditions.checkNotNullParameter(v, "v");
                SiaFragment owner = this.fragment;
                ImageBoundsController controller = owner.siaController;
                Preconditions.checkNotNull(controller);
                // Only dragState 2 narrows the cancel to the current selection; every other state
                // cancels editing.
                if (controller.dragState == 2) {
                    owner.getSbItemsPresenter().cancelSelection();
                } else {
                    owner.cancelEditing();
                }
                return;
            }
            case 1: {
                Preconditions.checkNotNullParameter(v, "v");
                SiaFragment owner = this.fragment;
                ImageBoundsController controller = owner.siaController;
                Preconditions.checkNotNull(controller);
                // Same as mode 0.
                if (controller.dragState == 2) {
                    owner.getSbItemsPresenter().cancelSelection();
                } else {
                    owner.cancelEditing();
                }
                return;
            }
            case 2: {
                Preconditions.checkNotNullParameter(v, "view");
                SiaFragment owner = this.fragment;
                Ni footerBar = owner.binding;
                Preconditions.checkNotNull(footerBar);
                ((FooterBar0Kt) footerBar.g).subFooterBar.deselectAll();
                // The sub footer bar is deselected before the tag is read, so this happens even
                // for a view without an Integer tag.
                Object tag = v.getTag();
                // A null or non-Integer tag ends the click after the deselect.
                if (tag != null && tag instanceof Integer) {
                    int fid = ((Number) tag).intValue();
                    // Tag 0 opens the background style options and tag 1 the tile size selector;
                    // any other number does nothing more.
                    if (fid != 0) {
                        if (fid == 1) {
                            TabBarsController bars = owner.mActionItemsBarContainer;
                            if (bars == null) {
                                Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                                throw null;
                            }
                            // If bar 5 is already showing, the press closes all bars and leaves
                            // the view unselected, so repeated presses toggle.
                            if (bars.getTabModel().isShowing(5)) {
                                TabBarsController openBars = owner.mActionItemsBarContainer;
                                if (openBars == null) {
                                    Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                                    throw null;
                                }
                                openBars.hideAll();
                            } else {
                                FrameBackgroundView bkgView = owner.mSiaBkgView;
                                if (bkgView == null) {
                                    Preconditions.throwUninitializedProperty("mSiaBkgView");
                                    throw null;
                                }
                                TileBackground tileImgBkg = bkgView.getTileImgBkg();
                                // Falls back to 100 when no tile background is set. The second
                                // value is then derived from that fallback.
                                int size;
                                if (tileImgBkg != null) {
                                    size = tileImgBkg.col;
                                } else {
                                    size = 100;
                                }
                                FrameBackgroundView sizeView = owner.mSiaBkgView;
                                if (sizeView == null) {
                                    Preconditions.throwUninitializedProperty("mSiaBkgView");
                                    throw null;
                                }
                                // The selector gets the tile's columns together with its rows (-1
                                // when no tile of that size is set).
                                owner.showSizeSelector(size, sizeView.getTileImgBkgColor(size));
                                v.setSelected(true);
                            }
                        }
                    } else {
                        TabBarsController bars = owner.mActionItemsBarContainer;
                        if (bars == null) {
                            Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                            throw null;
                        }
                        // Unlike tag 1, the showing check for tag 0 goes through the style bars
                        // node's binding, with bar 6.
                        if (bars.getTabStyleBarsNode().binding.isShowing(6)) {
                            TabBarsController openBars = owner.mActionItemsBarContainer;
                            if (openBars == null) {
                                Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                                throw null;
                            }
                            openBars.hideAll();
                        } else {
                            FrameBackgroundView bkgView = owner.mSiaBkgView;
                            if (bkgView == null) {
                                Preconditions.throwUninitializedProperty("mSiaBkgView");
                                throw null;
                            }
                            // A color style opens options 0. Gradient and every other style open
                            // options 2, since both branches below pass 2.
                            if (bkgView.isColorBkgStyle()) {
                                owner.showBkgStyleOptions(0);
                            } else {
                                FrameBackgroundView checkedView = owner.mSiaBkgView;
                                if (checkedView == null) {
                                    Preconditions.throwUninitializedProperty("mSiaBkgView");
                                    throw null;
                                }
                                if (checkedView.isGradientBkgStyle()) {
                                    owner.showBkgStyleOptions(2);
                                } else {
                                    owner.showBkgStyleOptions(2);
                                }
                            }
                            // The view is marked selected only when options were opened, after
                            // deselectAll cleared the sub footer bar.
                            v.setSelected(true);
                        }
                    }
                }
                return;
            }
            default: {
                Preconditions.checkNotNullParameter(v, "view");
                SiaFragment owner = this.fragment;
                // As in mode 2, the sub footer bar is cleared before the tag is checked.
                Ni footerBar = owner.binding;
                Preconditions.checkNotNull(footerBar);
                ((FooterBar0Kt) footerBar.g).subFooterBar.deselectAll();
                Object tag = v.getTag();
                if (tag != null && tag instanceof Integer) {
                    // The tag is a position, not an id: the decoration's id at that position picks
                    // the action. Example: with ids [5, 1], tag 1 gives id 1 and opens the scale
                    // bar. A position outside the list makes get throw, and a null entry fails
                    // when unboxed for the switch.
                    int index = ((Number) tag).intValue();
                    DecoView decoView = owner.mSiaDecoView;
                    if (decoView == null) {
                        Preconditions.throwUninitializedProperty("mSiaDecoView");
                        throw null;
                    }
                    switch ((Integer) decoView.getDeco().getIds().get(index)) {
                        case 0: {
                            TabBarsController bars = owner.mActionItemsBarContainer;
                            if (bars == null) {
                                Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                                throw null;
                            }
                            // Bar 14 is the offset seekbar; if it is already showing, the press
                            // only closes all bars.
                            if (bars.optionsActionsBar.isSeekBarShowing(14)) {
                                TabBarsController openBars = owner.mActionItemsBarContainer;
                                if (openBars == null) {
                                    Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                                    throw null;
                                }
                                openBars.hideAll();
                                break;
                            }
                            DecoView currentView = owner.mSiaDecoView;
                            if (currentView == null) {
                                Preconditions.throwUninitializedProperty("mSiaDecoView");
                                throw null;
                            }
                            Decoration deco = currentView.getDeco();
                            TabBarsController openBars = owner.mActionItemsBarContainer;
                            if (openBars == null) {
                                Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                                throw null;
                            }
                            // Closing all bars first leaves the offset bar as the only one open.
                            openBars.hideAll();
                            TabBarsController seekBars = owner.mActionItemsBarContainer;
                            if (seekBars == null) {
                                Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                                throw null;
                            }
                            DecoView listenerView = owner.mSiaDecoView;
                            if (listenerView == null) {
                                Preconditions.throwUninitializedProperty("mSiaDecoView");
                                throw null;
                            }
                            // The DecoView's offset listener is attached before bar 14 is opened
                            // with the decoration's maximum and current offset.
                            seekBars.setTabListener(listenerView.getOnDecoOffsetSeekBarChangeListener());
                            TabBarsController shownBars = owner.mActionItemsBarContainer;
                            if (shownBars == null) {
                                Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                                throw null;
                            }
                            shownBars.applyTabStyle(14, deco.getMaxOffset(), deco.offset);
                            v.setSelected(true);
                            break;
                        }
                        case 1: {
                            TabBarsController bars = owner.mActionItemsBarContainer;
                            if (bars == null) {
                                Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                                throw null;
                            }
                            // Scale follows the same pattern with bar 16, the scale listener, and
                            // the decoration's maximum and current scale.
                            if (bars.optionsActionsBar.isSeekBarShowing(16)) {
                                TabBarsController openBars = owner.mActionItemsBarContainer;
                                if (openBars == null) {
                                    Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                                    throw null;
                                }
                                openBars.hideAll();
                                break;
                            }
                            DecoView currentView = owner.mSiaDecoView;
                            if (currentView == null) {
                                Preconditions.throwUninitializedProperty("mSiaDecoView");
                                throw null;
                            }
                            Decoration deco = currentView.getDeco();
                            TabBarsController openBars = owner.mActionItemsBarContainer;
                            if (openBars == null) {
                                Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                                throw null;
                            }
                            openBars.hideAll();
                            TabBarsController seekBars = owner.mActionItemsBarContainer;
                            if (seekBars == null) {
                                Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                                throw null;
                            }
                            DecoView listenerView = owner.mSiaDecoView;
                            if (listenerView == null) {
                                Preconditions.throwUninitializedProperty("mSiaDecoView");
                                throw null;
                            }
                            seekBars.setTabListener(listenerView.getOnDecoScaleSeekBarChangeListener());
                            TabBarsController shownBars = owner.mActionItemsBarContainer;
                            if (shownBars == null) {
                                Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                                throw null;
                            }
                            shownBars.applyTabStyle(16, deco.getMaxScale(), deco.scale);
                            v.setSelected(true);
                            break;
                        }
                        case 2: {
                            TabBarsController bars = owner.mActionItemsBarContainer;
                            if (bars == null) {
                                Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                                throw null;
                            }
                            // Transparency uses bar 15 and the same close-or-open toggle.
                            if (bars.optionsActionsBar.isSeekBarShowing(15)) {
                                TabBarsController openBars = owner.mActionItemsBarContainer;
                                if (openBars == null) {
                                    Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                                    throw null;
                                }
                                openBars.hideAll();
                                break;
                            }
                            DecoView currentView = owner.mSiaDecoView;
                            if (currentView == null) {
                                Preconditions.throwUninitializedProperty("mSiaDecoView");
                                throw null;
                            }
                            Decoration deco = currentView.getDeco();
                            TabBarsController openBars = owner.mActionItemsBarContainer;
                            if (openBars == null) {
                                Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                                throw null;
                            }
                            openBars.hideAll();
                            TabBarsController seekBars = owner.mActionItemsBarContainer;
                            if (seekBars == null) {
                                Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                                throw null;
                            }
                            DecoView listenerView = owner.mSiaDecoView;
                            if (listenerView == null) {
                                Preconditions.throwUninitializedProperty("mSiaDecoView");
                                throw null;
                            }
                            seekBars.setTabListener(listenerView.getOnDecoTransparencySeekBarChangeListener());
                            TabBarsController shownBars = owner.mActionItemsBarContainer;
                            if (shownBars == null) {
                                Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                                throw null;
                            }
                            // The maximum is fixed at 200 instead of being read from the
                            // decoration. In MultiModePicker.onSelect, alpha is transparency + 55,
                            // and a transparency of 200 is exactly the value that reaches the 255
                            // cap.
                            shownBars.applyTabStyle(15, 200, deco.transparency);
                            v.setSelected(true);
                            break;
                        }
                        case 3: {
                            TabBarsController bars = owner.mActionItemsBarContainer;
                            if (bars == null) {
                                Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                                throw null;
                            }
                            // The shadow toggle closes any open bar and shows none. The button is
                            // not marked selected.
                            bars.hideAll();
                            DecoView currentView = owner.mSiaDecoView;
                            if (currentView == null) {
                                Preconditions.throwUninitializedProperty("mSiaDecoView");
                                throw null;
                            }
                            // XOR with true inverts the flag, so each press toggles the shadow.
                            currentView.getDeco().shadowEnabled ^= true;
                            // The view is invalidated so the toggled shadow is redrawn.
                            currentView.invalidate();
                            break;
                        }
                        // corner pickers, 0..3
                        case 5:
                            // Ids 5 to 8 open the picker for corners 0 to 3 in order.
                            SiaFragment.onCornerItemClicked(owner, v, 0);
                            break;
                        case 6:
                            SiaFragment.onCornerItemClicked(owner, v, 1);
                            break;
                        case 7:
                            SiaFragment.onCornerItemClicked(owner, v, 2);
                            break;
                        case 8:
                            SiaFragment.onCornerItemClicked(owner, v, 3);
                            break;
                        // Any other id, such as 4, does nothing beyond the deselect.
                        default:
                            break;
                    }
                }
                return;
            }
        }

    }
}
