/*
 * Applies a two-direction seek bar's progress to the StrokeSize in the selected text shadow's c
 * field and redraws the board. textContainer and listener come from the shared FreeClipBinding and
 * must be set before the bar moves. listener must be a StickerBoardView for the cast to succeed.
 */
package app.textstyle;

import checks.Preconditions;

import app.colorbar.SeekBar2DirIntListener;

import com.fenleza.common.widget.SeekBar2DirIntKt;

import data.labelkey.FreeClipBinding;

import app.scrapbook.ScrapbookItemManager;
import app.scrapbook.StickerBoardView;

import app.annotation.shapes.StrokeSize;
import app.annotation.shapes.TextElement;

public final class SizeSeekBarListener implements SeekBar2DirIntListener {
    public SizeSeekBarListener(FreeClipBinding textStylePanel) {
        this.grid = textStylePanel;
    }

    @Override
    public final void onProgressChanged(SeekBar2DirIntKt view, int progress) {
        FreeClipBinding grid = this.grid;
        ScrapbookItemManager textContainer = (ScrapbookItemManager) grid.textContainer;
        if (textContainer == null) {
            Preconditions.throwUninitialized("mTextContainer");
            throw null;
        }
        TextElement textEle = textContainer.getSelectedText();
        if (textEle != null) {
            StrokeSize strokeSize = (StrokeSize) textEle.shadow.c;
            // Example: progress 5 over level 5 does nothing, while 6 calls setLevel(6) and then
            // invalidates; with no selection nothing changes.
            if (progress != strokeSize.level) {
                strokeSize.setLevel(progress);
                ShadowChangeListener listener = (ShadowChangeListener) grid.listener;
                if (listener == null) {
                    Preconditions.throwUninitialized("mListener");
                    throw null;
                }
                ((StickerBoardView) listener).invalidate();
                return;
            }
        }
    }

    public final FreeClipBinding grid;
}
