package holders;

import app.core2.ComponentHolder;
import app.textstyle.ColorTagAdapter;
import app.textstyle.ColorTagClickListener;

import lazy.LazyValue;

/**
 * The text alignment panel on the options actions bar: its icon list and click listener, made on
 * first use, and the text container and board it edits, which the toolbar sets before showing it.
 */
public final class ActionBarHolder {
    public final Object actionsBar;
    public final Object adapterLazy;
    public final Object clickListenerLazy;
    public Object textContainer;
    public Object listener;

    public ActionBarHolder(ComponentHolder actionsBar) {
        this.actionsBar = actionsBar;
        this.adapterLazy = new LazyValue(() -> new ColorTagAdapter());
        this.clickListenerLazy = new LazyValue(() -> new ColorTagClickListener(this));
    }
}
