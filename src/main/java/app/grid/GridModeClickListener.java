/*
 * Handles a tap on a view whose tag is an Integer. It records that tag as the new selection on the
 * binding and turns it into a level. It then refreshes the thumbnail list for that level: the
 * level is written into the adapter, which then gives its decoration size as the new item count.
 * The bitmap cache is emptied, the selection is set, the list is redrawn and it is scrolled to the
 * selected position. A tap on the tag that is already selected, or on a view without an Integer
 * tag, changes nothing.
 */
package app.grid;

import android.util.SparseArray;
import android.view.View;

import binding.FontViewBinding;
import app.collage.CollageFragmentBase;
import app.brimenia.ThumbnailAdapter;
import app.util.Preconditions;

import com.google.android.gms.internal.ads.Y3_2;

public final class GridModeClickListener implements android.view.View.OnClickListener {
    /**
     * Read afresh on every click rather than cached, so onClick sees whatever its fields hold at
     * that moment.
     */
    public final Y3_2 owner;

    public GridModeClickListener(Y3_2 host) {
        super();
        this.owner = host;
    }

    @Override
    public final void onClick(View view) {
        FontViewBinding binding = (FontViewBinding) this.owner.b;
        Preconditions.checkNotNullParameter(view, "view");
        Object viewTag = view.getTag();
        if (viewTag != null) {
            if (viewTag instanceof Integer) {
                int viewTag2 = ((Integer) viewTag).intValue();
                // A tag equal to the current selection skips all of the work below, including the
                // cache clear and the scroll.
                if (viewTag2 != binding.getSelected()) {
                    binding.setSelected(viewTag2);
                    int current = 0;
                    // Tags 1 through 9 map to the same level, and any other integer gives level 0;
                    // for example, tag 12 still sets selection 12 but uses level 0.
                    switch (viewTag2) {
                        case 1:
                            current = 1;
                            break;
                        case 2:
                            current = 2;
                            break;
                        case 3:
                            current = 3;
                            break;
                        case 4:
                            current = 4;
                            break;
                        case 5:
                            current = 5;
                            break;
                        case 6:
                            current = 6;
                            break;
                        case 7:
                            current = 7;
                            break;
                        case 8:
                            current = 8;
                            break;
                        case 9:
                            current = 9;
                            break;
                        default:
                            break;
                    }
                    GridsContainer matrixAdapter = (GridsContainer) this.owner.f;
                    if (matrixAdapter != null) {
                        // The pending index is passed on only when the level equals the number of
                        // cells, for example level 4 with 4 cells; otherwise the adapter gets -1.
                        int num = -1;
                        if (current == matrixAdapter.cells.size()) {
                            matrixAdapter = (GridsContainer) this.owner.f;
                            if (matrixAdapter != null) {
                                num = matrixAdapter.pendingIndex;
                            } else {
                                Preconditions.throwUninitializedPropertyAccessException("mGridContainer");
                                throw null;
                            }
                        }
                        matrixAdapter = (GridsContainer) this.owner.f;
                        if (matrixAdapter != null) {
                            // When no adapter is found for the cell limit, the click ends after
                            // the selection change, with no refresh or scroll.
                            ThumbnailAdapter adapter = owner.a(matrixAdapter.getCellLimit());
                            if (adapter != null) {
                                adapter.level = current;
                                // The item count is read from the adapter after its level is set,
                                // so the level has to be written first.
                                current = adapter.getDecorationSize();
                                CollageFragmentBase collageMainFragment = (CollageFragmentBase) this.owner.c;
                                if (collageMainFragment != null) {
                                    adapter.itemCount = current;
                                    ((SparseArray) adapter.bitmapCache.get()).clear();
                                    // The cache is cleared before notifyDataSetChanged() because the
                                    // level and item count just changed.
                                    adapter.selectedPosition = num;
                                    adapter.notifyDataSetChanged();
                                    current = adapter.selectedPosition;
                                    // A selection of -1 is scrolled to as position 0.
                                    if (current < 0) {
                                        current = 0;
                                    }

                                    binding.scrollToPosition(current);
                                } else {
                                    // This fails like an unset property when the fragment is
                                    // missing, and by then the binding's selection has already
                                    // changed.
                                    Preconditions.throwUninitializedPropertyAccessException("mManager");
                                    throw null;
                                }
                            }
                        } else {
                            Preconditions.throwUninitializedPropertyAccessException("mGridContainer");
                            throw null;
                        }
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException("mGridContainer");
                        throw null;
                    }
                }
            }
        }
    }
}
