/*
 * Builds the content of a dialog as a vertical stack whose parts are picked by a flags code in the
 * constructor: a title bar, a plain or scrolling message, a check row, a text editor or a list.
 * Each init method creates its views, stores them in the public fields and appends them to this
 * layout, so the order of calls in each case is the top-to-bottom order on screen. The setters
 * then fill in or wire those views through the fields. Only some flags codes build each field, so
 * a setter used for a part that was not built throws a NullPointerException. Pixel sizes come from
 * resource dimensions or from multiples of the scaled density.
 */
package app.colorbar;

import com.fenleza.photofancie.lite.R;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import app.filepicker.ActionClickListener;
import app.filepicker.DispatchClickListener;
import app.icon2.IconStateDrawable;
import app.icon2.PathIcon3;
import app.icon2.RoundRectDrawable;
import app.path2.IconFactory;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class DialogView extends LinearLayout {
    /**
     * Cached from the context at construction and used by the init methods for dimensions, colors
     * and drawables.
     */
    public final Resources resources;
    public final Context context;
    /**
     * Pixels per scaled pixel, which includes the user's font scale, so every size computed as N
     * times this value grows with the font-size setting as well as with screen density; at 2.0, a
     * factor of 10 gives 20 px.
     */
    public final float scaledDensity;
    // Message.
    public TextView messageView;
    // Title.
    public ImageView titleIcon;
    /**
     * Created by initTitle or by the icon title bar of flags 7; null for flags 8 and for unknown
     * codes.
     */
    public TextView titleLabel;
    // Check box.
    public LinearLayout checkColumn;
    /**
     * These three exist only after initCheckRow has run, that is for flags 5 and 6.
     */
    public CheckableImageView checkBox;
    public CheckedTextView checkPrompt;
    // Edit text.
    public LinearLayout editContainer;
    /**
     * Exists only for flags 2, 3 and 6, where it sits inside editContainer.
     */
    public EditText editor;
    // List view.
    public ListView listView;
	/**
     * Constructs a layout view.
     * @param context the owning activity.
     * @param flags selects the set of views to build.
     */
    public DialogView(final int flags,
                      Context context) {
    	super(context);
        this.context = context;
        Resources resources = context.getResources();
        this.resources = resources;
        scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.background);
        // A code outside 0 to 8 leaves the layout empty, with every view field null.
        switch (flags) {
            default: break;
            // Title and message.
            case 0:
                initTitle();
                initMessage();
                break;
            // Title and scrollable message.
            case 1:
                initTitle();
                initScrollMessage();
                break;
            // Title, message and editor.
            case 2:
                initTitle();
                initMessage();
                initEditor();
                break;
            // Title and editor.
            case 3:
                initTitle();
                initEditor();
                break;
            // Title and list.
            case 4:
                initTitle();
                initListView();
                break;
            // Title, scrollable message and check row.
            case 5:
                initTitle();
                initScrollMessage();
                initCheckRow();
                break;
            // Title, message, check row and editor.
            case 6:
                initTitle();
                initMessage();
                initCheckRow();
                initEditor();
                break;
            // Icon title bar and message.
            case 7: {
                // Flags 7 builds its own horizontal title bar instead of calling initTitle, and
                // only this bar creates titleIcon.
                var launcher = new LinearLayout(context);
                launcher.setOrientation(HORIZONTAL);
                // The hex literal is a negative int widened to long; the cast back to int keeps
                // the same ARGB bits.
                long color = 0xfff2f2f2;
                launcher.setBackgroundColor((int) color);
                int iconSize = resources.getDimensionPixelOffset(R.dimen.top_bar_height);
                addView(launcher, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, iconSize));
                titleIcon = new ImageView(context);
                // Padding is 5 times the scaled density, for example 10 px at 2.0, and the icon's
                // left margin is twice that, 20 px.
                int padding = MathKt.roundToInt(5 * scaledDensity);
                titleIcon.setPadding(padding, padding, padding, padding);
                var iconParams = new LayoutParams(iconSize, iconSize);
                iconParams.leftMargin = 2 * padding;
                launcher.addView(titleIcon, iconParams);
                titleLabel = new TextView(context);
                // Fills the rest of the bar beside the fixed-size icon; vertical centering, a
                // single line and an ellipsis keep long titles within the bar height.
                var labelParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                labelParams.setMargins(padding, 0, 0, 0);
                titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                titleLabel.setTypeface(Typeface.DEFAULT_BOLD);
                titleLabel.setTextColor((int) 0xff0090ff);
                titleLabel.setShadowLayer(1, 1, 1, 0xff000000);
                titleLabel.setGravity(Gravity.CENTER_VERTICAL);
                titleLabel.setSingleLine(true);
                titleLabel.setEllipsize(TextUtils.TruncateAt.END);
                launcher.addView(titleLabel, labelParams);
                View divider = new View(context);
                divider.setBackgroundColor(0xff0090ff);
                // A thin line under the bar, the same divider initTitle adds.
                addView(divider, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelSize(R.dimen.top_bar_divider_height)));
                initMessage();
                break;
            }
            // Message only.
            case 8:
                initMessage();
                break;
        }
    }
    /**
     * Works only for flags 7; every other code leaves titleIcon null.
     */
    public void setTitleIcon(Drawable drawable) {
        titleIcon.setImageDrawable(drawable);
    }
    public void initTitle() {
        titleLabel = new TextView(context);
        Resources resources = this.resources;
        // The bar height comes from a resource dimension rather than the scaled density, so it
        // matches the bar built for flags 7.
        int barHeight = resources.getDimensionPixelSize(R.dimen.top_bar_height);
        var labelParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight);
        titleLabel.setBackgroundColor((int) 0xfff2f2f2);
        titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleLabel.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        titleLabel.setTextColor(0xff0090ff);
        titleLabel.setGravity(Gravity.CENTER_VERTICAL);
        int horPadding = resources.getDimensionPixelSize(R.dimen.top_bar_label_padding_hor);
        titleLabel.setPadding(horPadding, 0, horPadding, 0);
        titleLabel.setSingleLine(true);
        titleLabel.setEllipsize(TextUtils.TruncateAt.END);
        int padding = MathKt.roundToInt(10 * scaledDensity);
        titleLabel.setPadding(padding, 0, padding, 0);
        // The title and its divider are appended now, so calling initTitle first puts them above
        // whatever later init calls add.
        addView(titleLabel, labelParams);
        View divider = new View(context);
        divider.setBackgroundColor(0xff0090ff);
        addView(divider, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.top_bar_divider_height)));
    }
    public void initMessage() {
        int color = (int) 0xffdddddd;
        messageView = new TextView(context);
        // The height wraps the text but never drops below the minimum height set below.
        var messageParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        messageView.setTextColor(color);
        messageView.setShadowLayer(1, 1, 1, 0xff000000);
        messageView.setGravity(Gravity.CENTER_VERTICAL);
        float scaledDensity = this.scaledDensity;
        int paddingHor = MathKt.roundToInt(10 * scaledDensity), paddingVer = paddingHor;
        messageView.setPadding(paddingHor, paddingVer, paddingHor, paddingVer);
        // 50 times the scaled density, for example 100 px at 2.0, so a short or empty message
        // still gives a visible band.
        messageView.setMinHeight(MathKt.roundToInt(50 * scaledDensity));
        addView(messageView, messageParams);
    }
    public void initScrollMessage() {
        Context context = this.context;
        var scrollView = new ScrollView(context);
        // Height 0 with weight 1 gives the scroll view whatever height is left after the fixed
        // parts, so a long message scrolls while the check row that flags 5 adds after it stays on
        // screen.
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        messageView = new TextView(context);
        // FrameLayout parameters, because the parent here is the ScrollView, not this
        // LinearLayout.
        var messageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        messageView.setTextColor((int) 0xffdddddd);
        messageView.setShadowLayer(1, 1, 1, 0xff000000);
        messageView.setGravity(Gravity.CENTER_VERTICAL);
        float scaledDensity = this.scaledDensity;
        int padding = MathKt.roundToInt(10 * scaledDensity);
        messageView.setPadding(padding, padding, padding, padding);
        messageView.setMinHeight(MathKt.roundToInt(50 * scaledDensity));
        scrollView.addView(messageView, messageParams);
    }
    /**
     * List view
     */
    private void initListView() {
        listView = new ListView(context);
        Resources resources = this.resources;
        // The background and the cache color hint use the same color as the dialog background, so
        // scrolling draws over that same color.
        listView.setBackgroundColor(IconFactory.getColorCompat(resources, R.color.background));
        listView.setCacheColorHint(IconFactory.getColorCompat(resources, R.color.background));
        listView.setDivider(resources.getDrawable(R.drawable.list_divider, null));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        addView(listView, new LayoutParams(-1, -2));
    }
    public void initCheckRow() {
        float scaledDensity = this.scaledDensity;
        float heightDp = 50;
        float heightPixel = heightDp * scaledDensity;
        // One size, 50 times the scaled density, is both the square size of the check box and the
        // minimum height of the prompt, so the two line up in the row.
        int height = MathKt.roundToInt(heightPixel);
        Context context = this.context;
        var row = checkColumn = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        checkColumn.setBackgroundResource(R.drawable.prompt_row);
        // The two drawables passed to the check box differ only in the color of the first icon.
        var checkBoxState = new IconStateDrawable(
                new PathIcon3(0xffaaaaaa, 0), new PathIcon3(0xffffffff, 0),
                new PathIcon3(0xffffffff, 0),
                0.7f, 0.6f, 0.7f);
        var checkedState = new IconStateDrawable(
                new PathIcon3(0xff0090ff, 0), new PathIcon3(0xffffffff, 0),
                new PathIcon3(0xffffffff, 0), 0.7f, 0.6f, 0.7f);
        checkBox = new CheckableImageView(context, checkBoxState, checkedState);
        checkColumn.addView(checkBox, new LayoutParams(height, height));
        checkPrompt = new CheckedTextView(context);
        LayoutParams promptParams =
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        checkPrompt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        checkPrompt.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC));
        checkPrompt.setTextColor(IconFactory.getColorStateListCompat(resources, R.color.dialog_fg));
        checkPrompt.setGravity(Gravity.CENTER_VERTICAL);
        checkPrompt.setMinHeight(MathKt.roundToInt(heightPixel));
        checkColumn.addView(checkPrompt, promptParams);
        int padding = MathKt.roundToInt(10 * scaledDensity);
        // Only right padding is set, so the prompt sits directly after the check box.
        checkPrompt.setPadding(0, 0, padding, 0);
        LayoutParams rowParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(checkColumn, rowParams);
        // Default click handler for the whole row; setOnCheckBoxClickListener replaces it, since a
        // view holds a single click listener.
        checkColumn.setOnClickListener(new DispatchClickListener(6, this));
    }
    /**
     * Initializes edit text views.
     */
    public void initEditor() {
        Context context = this.context;
        float scaledDensity = this.scaledDensity;
        // The container and the editor share one height, 40 times the scaled density, so the
        // editor fills the rounded background.
        int containerHeight = MathKt.roundToInt(40 * scaledDensity);
        int containerHorPadding = MathKt.roundToInt(10 * scaledDensity), containerVerPadding = MathKt.roundToInt(5 * scaledDensity);
        var row = editContainer = new LinearLayout(context);
        row.setBackground(new RoundRectDrawable());
        var rowParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, containerHeight);
        // Margins, not padding, inset the rounded background from the dialog edges, by 10 times
        // the scaled density horizontally and 5 times vertically.
        rowParams.setMargins(containerHorPadding, containerVerPadding, containerHorPadding, containerVerPadding);
        addView(editContainer, rowParams);
        editor = new EditText(context);
        var editorParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, containerHeight);
        editor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        editor.setTypeface(Typeface.DEFAULT_BOLD);
        editor.setTextColor(0xff000000);
        editor.setPadding(containerHorPadding, 0, containerHorPadding, 0);
        // A transparent editor background lets the container's RoundRectDrawable show through.
        editor.setBackgroundColor(0);
        editor.setCursorVisible(true);
        editContainer.addView(editor, editorParams);
    }
    /**
     * @return the trimmed text.
     */
    public String getEditorContent() {
        // Kotlin's trim removes leading and trailing whitespace, so text of only spaces returns an
        // empty string.
        return StringsKt.trim(editor.getText().toString()).toString();
    }
    public void setEditorContent(String s) {
        editor.setText(s);
        // Puts the cursor after the last character, so typing continues the preset text.
        editor.setSelection(s.length());
    }
    public void setEditorSingleLine(boolean b) {
        editor.setSingleLine(b);
    }
    public void setEditorHint(String hint) {
        editor.setHint(hint);
    }
    public void setEditorHint(int resId) {
        editor.setHint(resId);
    }
    public void setAdapter(BaseAdapter adapter) {
        // Requires flags 4, the only code that creates listView.
        listView.setAdapter(adapter);
    }
    public void setItemClickListener(
            AdapterView.OnItemClickListener l, AlertDialog dialog) {
        // The caller's listener is wrapped together with the dialog before it is installed on the
        // list.
        listView.setOnItemClickListener(new DismissingItemClickListener(l, dialog));
    }
    /**
     * Sets the message text.
     */
    public void setMessage(String string) {
        messageView.setText(string);
    }
    public void setMessage(int content) {
        messageView.setText(content);
    }
    /**
     * Hides or shows the edit text.
     */
    public void setEditorVisibility(int visibility) {
        // Only showing the editor requests focus for it; hiding just changes visibility.
        editContainer.setVisibility(visibility);
        if (visibility == VISIBLE) {
            editor.requestFocus();
        }
    }
    public void setTitle(String string) {
        titleLabel.setText(string);
    }
    public void setTitle(int resId) {
        titleLabel.setText(resId);
    }
    public void setCheckPrompt(String prompt) {
        checkPrompt.setText(prompt);
    }
    public void setCheckPrompt(int promptId) {
        checkPrompt.setText(promptId);
    }
    public void toggleCheck() {
        // After the toggle, the prompt copies the check box state so the two match, and both are
        // then redrawn.
        checkBox.toggle();
        checkPrompt.setChecked(checkBox.checked);
        checkBox.invalidate();
        checkPrompt.invalidate();
    }
    /**
     * @param listener click listener for the check row.
     */
    public void setOnCheckBoxClickListener(final View.OnClickListener listener) {
        // Replaces the row's default DispatchClickListener from initCheckRow; the given listener
        // is passed on, wrapped with this view.
        checkColumn.setOnClickListener(new ActionClickListener(this, 1, listener));
    }
}
