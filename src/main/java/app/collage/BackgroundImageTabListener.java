/*
 * Handles clicks on the three action items of the background image tab. Each click first clears
 * the sub-footer selection. Item 0 closes the action bars and calls showArActionBarPicker(false),
 * and item 1 closes them and opens the filter/vignette screen; both reach the activity only when
 * the background view holds an image. Item 2 always closes the bars and starts a single-image
 * pick. Any other item id only clears the selection.
 */
package app.collage;

import android.view.View;

import app.checks.Preconditions;
import app.colorbar.ActionClickListener2;
import app.layout.binding.EditorBinding;
import app.tabs.CollageListener;
import background.ImageBackground;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;

public final class BackgroundImageTabListener extends ActionClickListener2 {
    public final CollageFragmentBase fragment;

    public BackgroundImageTabListener(CollageFragmentBase fragment) { this.fragment = fragment; }

    @Override
    public void onActionClick(View v, int itemId) {
        CollageFragmentBase frgmt = fragment;
        // The fragment's binding is checked non-null before its footer bar is used.
        EditorBinding frgmt_b = frgmt.binding; Preconditions.checkNotNull(frgmt_b);
        frgmt_b.footerBar.subFooterBar.deselectAll();

        switch (itemId) {
            case 0:
                frgmt.getActionItemsBarContainer().hideAll();
                if (frgmt.bkgView.isImgBkg()) {
                    ((CollageActivityKt) frgmt.getListener()).showArActionBarPicker(false);
                }
                break;
            case 1:
                frgmt.getActionItemsBarContainer().hideAll();
                if (frgmt.bkgView.isImgBkg()) {
                    // isImgBkg returned true just above, so this background image is expected to
                    // exist. The check below enforces that before its fields are read.
                    ImageBackground imgB = frgmt.bkgView.getImgBkg();
                    CollageListener lsnr = frgmt.getListener();
                    Preconditions.checkNotNull(imgB);
                    ((CollageActivityKt) lsnr).showFilterVignette(imgB.filterIndex, imgB.rotation);
                }
                break;
            case 2:
                frgmt.getActionItemsBarContainer().hideAll();
                ((CollageActivityKt) frgmt.getListener()).pickSingleImage(109);
                break;
        }
    }
}
