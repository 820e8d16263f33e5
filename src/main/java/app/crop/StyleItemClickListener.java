/*
 * Turns a click on a style list entry into a call on the host activity. The clicked position
 * indexes styles.mStyles, and only a style different from styles.mSelected triggers anything.
 * Styles 0, 1 and 2 each open a different picker, and style 2 can also show a prompt.
 */
package app.crop;

import app.bridge.CollageUpdateTask;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;
import style.StyleList;
import render.PathRenderer;

import android.view.View;
import android.widget.AdapterView;

public final class StyleItemClickListener implements AdapterView.OnItemClickListener {
    public StyleItemClickListener(StyleList list) {
        super();

        this.styles = list;
    }

    ////////////////////////////////////////////////////////////////////////////////
    //fields

    public ScrollableHost listener;

    public final StyleList styles;

    ////////////////////////////////////////////////////////////////////////////////
    //implementations

    @Override
    public void onItemClick(
            AdapterView<?> parent,
            View view,
            int position,
            long id
    ) {
        StyleList styles = this.styles;
        int[] styleArray = (int[]) styles.mStyles;
        int style = styleArray[position];
        if (style != styles.mSelected) {
            // listener must hold a CollageActivityKt by the time a different style is clicked,
            // because it is cast and called directly.
            CollageActivityKt exActivity = (CollageActivityKt) this.listener;
            if (style == 0) {
                exActivity.showArTypePicker();
            } else if (style == 1) {
                exActivity.showTypeSelector();
            } else if (style == 2) {
                exActivity.showTypePicker();
                // The shown flag is set right after the dialog, so later clicks on style 2 skip
                // the prompt while the flag stays true. A CollageUpdateTask is started on a new
                // thread with the activity and the code 3.
                if (!exActivity.getFreeClipPromptShown()) {
                    String title = PathRenderer.join(exActivity.getLocalResources().getString(2131624007), " - ",
                            exActivity.getLocalResources().getString(2131624008));
                    String prompt = exActivity.getLocalResources().getString(2131624075);
                    exActivity.showPromptDialog(title, prompt);
                    exActivity.setFreeClipPromptShown(true);
                    new Thread(new CollageUpdateTask(exActivity, 3)).start();
                }
            }
        }
    }
}
