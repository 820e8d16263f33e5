/*
 * Pushes an outline seek bar's progress into the selected text. Each change is logged and written
 * to the StrokeSize held in the text shadow's e field, then the board is redrawn. Tracking start
 * and stop are ignored. textContainer and listener are read from the shared FreeClipBinding, so
 * both must be assigned before the bar moves, and listener must be a StickerBoardView for the
 * cast.
 */
package app.textstyle;

import checks.Preconditions;

import app.colorbar.SeekBarListener;

import com.fenleza.common.widget.SeekBar1DirIntKt;

import app.logging.DebugLog;

import data.labelkey.FreeClipBinding;

import app.scrapbook.ScrapbookItemManager;
import app.scrapbook.StickerBoardView;

import app.annotation.shapes.StrokeSize;
import app.annotation.shapes.TextElement;

public final class OutlineSeekBarListener implements SeekBarListener {
    public OutlineSeekBarListener(FreeClipBinding textStylePanel) {
        this.grid = textStylePanel;
    }

    @Override
    public final void onTrackingStarted(SeekBar1DirIntKt view) {}

    @Override
    public final void onProgressChanged(SeekBar1DirIntKt view, int progress) {
        DebugLog.logValue(progress, "Inner progress = ", "log");
        FreeClipBinding grid = this.grid;
        ScrapbookItemManager textContainer = (ScrapbookItemManager) grid.textContainer;
        if (textContainer == null) {
            Preconditions.throwUninitialized("mTextContainer");
            throw null;
        }
        TextElement textEle = textContainer.getSelectedText();
        if (textEle != null) {
            StrokeSize outlineStroke = (StrokeSize) textEle.shadow.e;
            // Equal progress is skipped, so repeated callbacks with one value cause no redraw;
            // with no selected text the change is dropped.
            if (progress != outlineStroke.level) {
                outlineStroke.setLevel(progress);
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

    @Override
    public final void onTrackingStopped(SeekBar1DirIntKt view) {}

    public final FreeClipBinding grid;
}
