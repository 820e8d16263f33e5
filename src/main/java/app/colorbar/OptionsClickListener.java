/*
 * Handles clicks in the options panel's two lists, reading an Integer tag from the clicked view.
 * Kind 0 treats the tag as a level code: it writes the code and a derived zoom factor into the
 * ZoomFactorCalculator from the panel's SettingsProvider, moves the level adapter's selection and
 * notifies the panel's OnChangedListener. Any other kind treats the tag as a swatch value,
 * toggling either the settings mode or the style adapter's mode. The panel's manager and listener
 * must be set through OptionsPanel.setup before clicks arrive, or an uninitialized-property error
 * is thrown.
 */
package app.colorbar;

import android.view.View;

import app.tiling.MathUtil;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsClickListener implements View.OnClickListener {
    public final OptionsPanel holder;
    /**
     * 0 selects the level handler; any other value selects the swatch handler.
     */
    public final int kind;

    public OptionsClickListener(OptionsPanel holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            {
                Intrinsics.checkNotNullParameter(view, "view");
                Object tag = view.getTag();
                if (tag == null || !(tag instanceof Integer)) {
                    return;
                }
                int levels = ((Number) tag).intValue();
                OptionsPanel holder = this.holder;

                SettingsProvider manager = (SettingsProvider) holder.manager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mManager");
                    throw null;
                }
                ZoomFactorCalculator zoomFactorCalculator = manager.getSettings();
                // Tapping the level that is already current does nothing: nothing is recomputed,
                // redrawn or reported.
                if (levels != zoomFactorCalculator.code) {
                    zoomFactorCalculator.code = levels;
                    // The factor is (height / width − 1) / scale, rounded. A null size counts as
                    // ratio 1, which gives factor 0. Example: height 1.5, width 1 and scale 0.01
                    // give (1.5 − 1) / 0.01 = 50.
                    FloatSize displayModeSize = com.google.android.gms.internal.play_billing.m0_2.s(levels);
                    zoomFactorCalculator.factor = MathUtil.roundToInt(((displayModeSize == null ? 1.0f : displayModeSize.height / displayModeSize.width) - 1.0f) / zoomFactorCalculator.scale);
                    PreviewAdapter optionsAdapter = holder.getOptionsAdapter();
                    int[] levelValues = optionsAdapter.mLevels;
                    Intrinsics.checkNotNullParameter(levelValues, "<this>");
                    // Linear search for the new code in the adapter's level list. The selected
                    // position stays −1 when the code is not listed.
                    int length = levelValues.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            i = -1;
                            break;
                        } else if (levels == levelValues[i]) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    optionsAdapter.mSelectedPosition = i;
                    holder.getOptionsAdapter().notifyDataSetChanged();
                    OnChangedListener listener = (OnChangedListener) holder.listener;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mListener");
                        throw null;
                    }
                    listener.onChanged();
                }
                return;
            }
            default:
            {
                Intrinsics.checkNotNullParameter(view, "view");
                Object tag = view.getTag();
                if (tag == null || !(tag instanceof Integer)) {
                    return;
                }
                int value = ((Number) tag).intValue();
                OptionsPanel holder = this.holder;
                // Tag 1 flips settings.mode to 0 if it was 1, otherwise to 1. It then pushes the
                // new mode to both adapters and notifies the listener. Tags other than 0 and 1 are
                // ignored.
                if (value != 0) {
                    if (value == 1) {
                        SettingsProvider manager = (SettingsProvider) holder.manager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mManager");
                            throw null;
                        }
                        ZoomFactorCalculator settings = manager.getSettings();
                        settings.mode = settings.mode == 1 ? 0 : 1;
                        holder.setSelectedValue(settings.mode);
                        OnChangedListener listener = (OnChangedListener) holder.listener;
                        if (listener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mListener");
                            throw null;
                        }
                        listener.onChanged();
                        return;
                    }
                    return;
                }
                // Tag 0 toggles the swatch adapter's mode between 0 and 1; any other mode is left
                // unchanged. refresh then shows the seek bar or the level list for the new mode,
                // and no change listener fires on this path.
                SwatchAdapter styleAdapter = holder.getStyleAdapter();
                int mode = styleAdapter.mode;
                if (mode == 0) {
                    styleAdapter.mode = 1;
                } else if (mode == 1) {
                    styleAdapter.mode = 0;
                }
                holder.getStyleAdapter().notifyDataSetChanged();
                holder.refresh();
                return;
            }
        }
    }
}
