/*
 * Applies an alignment picked from the ColorTagAdapter bar to the selected text. The tapped view's
 * Integer tag becomes the text body's align value and the lines are laid out again. The adapter's
 * currIndex moves to that value and the options bar is refreshed, so its buttons can be re-marked
 * against it. Then the board is redrawn. The holder's textContainer and listener must already be
 * assigned, as ToolbarActionListener's action 7 does.
 */
package app.textstyle;

import android.view.View;

import app.core2.ComponentHolder;

import checks.Preconditions;

import app.colorbar.OptionsPanel;

import com.fenleza.common.widget.ActionLayerKt;

import holders.ActionBarHolder;

import lazy.LazyValue;

import app.scrapbook.ScrapbookItemManager;
import app.scrapbook.StickerBoardView;

import app.annotation.shapes.TextBody;
import app.annotation.shapes.TextElement;

public final class ColorTagClickListener implements View.OnClickListener {
    public ColorTagClickListener(ActionBarHolder panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        Object tag = view.getTag();
        // A view without an Integer tag, no selected text, or a tap on the alignment already in
        // place changes nothing.
        if (tag != null && tag instanceof Integer) {
            int mode = ((Number) tag).intValue();
            ActionBarHolder panel = this.panel;
            ScrapbookItemManager textContainer = (ScrapbookItemManager) panel.textContainer;
            if (textContainer == null) {
                Preconditions.throwUninitialized("mTextContainer");
                throw null;
            }
            TextElement textEle = textContainer.getSelectedText();
            if (textEle != null) {
                TextBody textBody = textEle.textLayout;
                if (textBody.align != mode) {
                    textBody.align = mode;
                    // The relayout has to follow the align change so the lines match the new value
                    // before the board is invalidated.
                    textBody.layoutLines();

                    ((ColorTagAdapter) ((LazyValue) panel.adapterLazy).get()).currIndex = mode;
                    ((ActionLayerKt) ((OptionsPanel) ((ComponentHolder) panel.actionsBar).owner).optionsBar).refresh();

                    AlignmentChangeListener listener = (AlignmentChangeListener) panel.listener;
                    if (listener == null) {
                        Preconditions.throwUninitialized("mListener");
                        throw null;
                    }
                    ((StickerBoardView) listener).invalidate();
                    return;
                }
            }
        }
    }

    public final ActionBarHolder panel;
}
