/*
 * Listens to a seek bar and writes its progress into the decoration held by a DecoView, then asks
 * that view to redraw. The `type` given at construction picks what the progress controls: 0 sets
 * the decoration offset and any other value sets its transparency and derived alpha. Nothing
 * happens unless the view currently has a decoration and the new progress differs from the stored
 * value.
 */
package app.deco;

import app.colorbar.SeekBarListener;

import app.icon3.Decoration;

import render.PathRenderer;

import com.fenleza.common.widget.SeekBar1DirIntKt;

public final class DecoSeekBarListener implements SeekBarListener {

    /**
     * Fixed at construction; DecoView creates type 0 for its offset listener and type 1 for its
     * transparency listener.
     */
    public final int type;
    public final DecoView decoView;

    public DecoSeekBarListener(DecoView decoView, int type) {
        this.type = type;
        this.decoView = decoView;
    }

    private void onAltTrackingStarted(SeekBar1DirIntKt seekBar1DirIntKt) {

    }

    private void onAltTrackingStopped(SeekBar1DirIntKt seekBar1DirIntKt) {

    }

    private void onTrackingStarted2(SeekBar1DirIntKt seekBar1DirIntKt) {

    }

    private void onTrackingStopped2(SeekBar1DirIntKt seekBar1DirIntKt) {

    }

    @Override
    public final void onTrackingStarted(SeekBar1DirIntKt seekBar) {
       // Tracking start and stop do nothing for any type; only progress changes touch the
       // decoration.
       switch (this.type){
           case 0:
           case 1: {
           }
       }
    }

    @Override
    public final void onTrackingStopped(SeekBar1DirIntKt seekBar) {
       switch (this.type){
           case 0:
           case 1: {
           }
       }
    }

    @Override
    public final void onProgressChanged(SeekBar1DirIntKt seekBar, int progress) {

       // The default block is written before case 0 but ends in break, so type 0 reaches only the
       // offset branch and every other type reaches only the transparency branch.
       switch (this.type){
           default: {
               {
                   var decoView = this.decoView;
                   if (decoView.hasDeco()) {
                       Decoration deco = decoView.getDecoration();
                       // An unchanged value returns early, with no alpha update and no redraw.
                       if (deco.transparency != progress) {

                           deco.transparency = progress;
                           // Alpha is progress plus 55, clamped to 55..255: progress 100 gives
                           // 155, 250 gives 305 and is clamped to 255, and -60 gives -5 and is
                           // raised to 55.
                           int alpha = progress + 55;
                           deco.alpha = alpha;
                           if (alpha < 55) {
                               alpha = 55;
                           }

                           deco.alpha = alpha;
                           deco.alpha = alpha > 255 ? 255 : alpha;
                           decoView.invalidate();
                       }
                   }
                   break;
               }
           }
           case 0: {
               {
                   PathRenderer.logValue(progress, "progress = ", "log");
                   var decoView = this.decoView;
                   if (decoView.hasDeco()) {
                       Decoration deco = decoView.getDecoration();
                       if (deco.offset != progress) {
                           deco.offset = progress;
                           // The decoration is rebuilt only once it has a positive size, which it
                           // gets from setGridFrame or setDeco; the redraw happens either way.
                           if (deco.size > 0.0F) {
                               deco.rebuild();
                           }
                           decoView.invalidate();
                       }
                   }
               }}
       }
   }
}
