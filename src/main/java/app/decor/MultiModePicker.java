/*
 * Drives one picker in one of two modes fixed at construction: mode 0 edits the decoration shown
 * in a DecoView, and every other mode edits frame bounds. Both modes share the untyped slots
 * mManager, mListener, mUiListener and mContainer and cast them per mode, so each slot must hold
 * the type its mode expects. bind fills the slots for the frame modes and builds the first list
 * with initList. refreshList later rebuilds the list through update, and onSelect turns a chosen
 * action id into a new decoration or a bounds event. Calls that reach an unset slot throw an
 * uninitialized-property error.
 */
package app.decor;

import app.colorbar.PickerBase;
import app.colorbar.PaletteBase;
import app.color.AppUtils;
import app.collage.ui.ComponentFactory;
import app.deco.DecoView;
import app.dialog.SiaFragment;
import app.icon3.Decoration;
import app.startup.AndroidUtils;

import android.content.res.Resources;

import binding.FontViewBinding;
import app.checks.Preconditions;

import app.bounds.BoundsChangeEvent;
import app.frame.BoundsHost;
import app.frame.FrameContainer;
import app.frame.FrameManager;
import app.bounds.BoundsFactory;
import app.frame.FrameUiListener;

import lazy.LazyValue;

import java.util.ArrayList;

public final class MultiModePicker extends PickerBase {
    /**
     * 0 selects the decoration branch in every switch; any other value selects the frame branch.
     */
    public final int mode;
    public final LazyValue lazyHolder;
    /**
     * Mode 0 expects a SiaFragment here and the frame modes a FrameManager; refreshList and bind
     * read id lists from it.
     */
    public Object mManager;
    // Slots shared by both modes; what they hold depends on mode
    public Object mListener;
    /**
     * Read as DecoSizable in mode 0, where it is the view that receives the new decoration in
     * onSelect; checked as FrameUiListener in the frame modes.
     */
    public Object mUiListener;
    /**
     * Mode 0 reads it as DecoHost and the frame modes as FrameContainer.
     */
    public Object mContainer;

    public MultiModePicker(FontViewBinding binding, Resources res, int mode) {
        super(binding, res);
        this.mode = mode;
        // Mode 0 builds through factory 13, every other mode through 15. getPalette casts to
        // DecorColorPalette in mode 0 and to FramePalette otherwise, so the factory chosen here
        // must yield the matching type.
        this.lazyHolder = this.mode != 0 ? (new LazyValue(new ComponentFactory(15, this))) : (new LazyValue(new ComponentFactory(13, this)));
    }


    @Override
    public final PaletteBase getPalette() {
        PaletteBase palette;
        switch(this.mode) {
            case 0:
                palette = (DecorColorPalette)this.lazyHolder.getValue();
                break;
            default:
                // Frame modes cast the lazy value to BoundsFactory.
                palette = (BoundsFactory)this.lazyHolder.getValue();
        }

        return palette;
    }

    @Override
    public final void checkUiListener(int actionId) {
        // Only checks that the listener slot for the mode is set, and actionId is not used. Mode 0
        // checks mListener and the frame modes check mUiListener.
        switch(this.mode) {
            case 0:
                if ((SiaFragment) this.mListener == null) {
                    Preconditions.throwUninitializedProperty("mUiListener");
                    throw null;
                }
                break;
            default:
                if ((FrameUiListener) this.mUiListener == null) {
                    Preconditions.throwUninitializedProperty("mUiListener");
                    throw null;
                }
        }

    }

    @Override
    public final void onSelect(int c, int actionId) {
        switch(this.mode) {
            case 0: {
                DecoHost container = (DecoHost) this.mContainer;
                if (container == null) {
                    Preconditions.throwUninitializedProperty("mDecorationContainer");
                    throw null;
                }

                Decoration mDeco = ((DecoView)container).getDecoration();
                // The new decoration is built from the action id and tagged with the group c it
                // was picked from.
                Decoration newDeco = AppUtils.createDrawEffect(actionId);
                newDeco.groupId = c;
                // When either id is 0, the new decoration keeps its own transparency and alpha.
                // Example: a current transparency of 100 gives alpha 155; 250 gives 305, capped at
                // 255; -10 gives 45, raised to 55.
                if (mDeco.getId() != 0 && newDeco.getId() != 0) {
                    // alpha follows the current transparency, kept within 55..255
                    newDeco.transparency = mDeco.transparency;
                    int alpha = newDeco.transparency + 55;
                    newDeco.alpha = alpha;
                    if (alpha < 55) {
                        newDeco.alpha = 55;
                    }

                    newDeco.alpha = newDeco.alpha > 255 ? 255 : newDeco.alpha;
                }

                // The new decoration replaces the old one on this view, which is then invalidated
                // so it redraws.
                DecoSizable listener = (DecoSizable) this.mUiListener;
                if (listener == null) {
                    Preconditions.throwUninitializedProperty("mListener");
                    throw null;
                }

                ((DecoView)listener).setDeco(newDeco);
                ((DecoView)listener).invalidate();
                break;
            }
            default: {
                // Frame modes build a bounds event for the action id, stamp it with group c and
                // hand it to the BoundsHost in mListener. No invalidate happens here.
                BoundsChangeEvent event = AndroidUtils.createBoundsEventForId(actionId);
                event.groupId = c;
                BoundsHost listener = (BoundsHost) this.mListener;
                if (listener == null) {
                    Preconditions.throwUninitializedProperty("mListener");
                    throw null;
                }

                listener.onBoundsChanged(event);
            }
        }

    }

    @Override
    public final void refreshList(int actionId) {
        switch(this.mode) {
            case 0: {
                DecoHost container = (DecoHost) this.mContainer;
                if (container == null) {
                    Preconditions.throwUninitializedProperty("mDecorationContainer");
                    throw null;
                }

                // The current decoration's id is passed to update as the selected id.
                int selectedId = ((DecoView)container).getDecoration().getId();
                SiaFragment manager = (SiaFragment) this.mManager;
                if (manager == null) {
                    Preconditions.throwUninitializedProperty("mManager");
                    throw null;
                }

                // extraIds is cleared before the list is fetched and then read back as the pending
                // list, so update receives null unless the fetch changed it.
                extraIds = null;
                if (manager == null) {
                    Preconditions.throwUninitializedProperty("mManager");
                    throw null;
                }

                // The action ids for the tab come from the SiaFragment, keyed by actionId.
                ArrayList tabMode = manager.getActionIdsForTab(actionId);
                ArrayList pending = extraIds;
                update(actionId, selectedId, tabMode, pending);
                break;
            }
            default: {
                FrameContainer container = (FrameContainer) this.mContainer;
                if (container == null) {
                    Preconditions.throwUninitializedProperty("mFrameContainer");
                    throw null;
                }

                BoundsChangeEvent frame = container.getFrame();
                int frameWidth;
                if (frame != null) {
                    frameWidth = frame.getId();
                } else {
                    // Without a frame, the selected value falls back to 200, the same fallback
                    // that bind uses.
                    frameWidth = 200;
                }

                FrameManager manager = (FrameManager) this.mManager;
                if (manager == null) {
                    Preconditions.throwUninitializedProperty("mManager");
                    throw null;
                }

                extraIds = null;
                if (manager == null) {
                    Preconditions.throwUninitializedProperty("mManager");
                    throw null;
                }

                ArrayList tabMode = manager.getIdsForGroup(actionId);
                ArrayList pending = extraIds;
                update(actionId, frameWidth, tabMode, pending);
            }
        }

    }

    /**
     * Prepares the picker for the frame modes. It stores the four collaborators and takes the
     * group from the current frame, or else from the first entry of selectedIds. It then starts
     * the list through initList with the constant 2. With no frame, selectedIds must be non-empty
     * and its first entry non-null, or get or checkNotNullExpressionValue throws.
     */
    public void bind(FrameManager manager, BoundsHost listener, FrameUiListener uiListener, FrameContainer frameContainer, ArrayList selectedIds, ArrayList frameIds) {
        Preconditions.checkNotNullParameter(manager, "manager");
        Preconditions.checkNotNullParameter(listener, "listener");
        Preconditions.checkNotNullParameter(uiListener, "uiListener");
        Preconditions.checkNotNullParameter(frameContainer, "frameContainer");
        this.mManager = manager;
        this.mListener = listener;
        this.mUiListener = uiListener;
        this.mContainer = frameContainer;
        BoundsChangeEvent frame = frameContainer.getFrame();
        int groupId;
        if (frame != null) {
            groupId = frame.groupId;
        } else {
            Object first = selectedIds.get(0);
            Preconditions.checkNotNullExpressionValue(first, "get(...)");
            groupId = ((Number) first).intValue();
        }
        // 200 is the fallback selected id, matching refreshList; the ids of the chosen group are
        // then passed to initList.
        int selectedId = frame != null ? frame.getId() : 200;
        FrameManager currentManager = (FrameManager) this.mManager;
        if (currentManager != null) {
            ArrayList transparentIds = currentManager.getIdsForGroup(groupId);
            if (this.mManager != null) {
                initList(2, selectedIds, frameIds, groupId, transparentIds, null, selectedId);
                return;
            }

            Preconditions.throwUninitializedProperty("mManager");
            throw null;
        } else {
            Preconditions.throwUninitializedProperty("mManager");
            throw null;
        }
    }

}
