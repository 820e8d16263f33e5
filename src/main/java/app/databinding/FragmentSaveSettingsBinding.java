package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.fenleza.photofancie.lite.R;
import com.google.android.gms.internal.ads.Xg;
import com.google.android.gms.internal.ads.gd;

import app.layout.binding.ButtonRowBinding;
import app.layout.binding.ContentBinding;

/**
 * The view binding of fragment_save_settings. {@code content} holds the views in the order the
 * settings-done helper (ComponentHolder kind 4) reads them: a the content root, b the format row,
 * c the size row, d the save row, e the folder row, f the share row, g h i the dividers under the
 * format, size and folder rows, j the title row. Each row is a gd of its root, icon, title and
 * value. bind throws NullPointerException naming the first missing view.
 */
public final class FragmentSaveSettingsBinding {
    public final LinearLayout root;
    public final Xg content;

    private FragmentSaveSettingsBinding(LinearLayout root, Xg content) {
        this.root = root;
        this.content = content;
    }

    public static FragmentSaveSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_save_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentSaveSettingsBinding bind(View view) {
        ButtonRowBinding titleRow = ButtonRowBinding.bind(find(view, R.id.save_settings_title_row));
        LinearLayout contentRoot = find(view, R.id.save_settings_content);
        gd sizeRow = bindRow(find(view, R.id.save_settings_size_row));
        ImageView sizeDivider = find(view, R.id.save_settings_size_divider);
        gd formatRow = bindRow(find(view, R.id.save_settings_format_row));
        ImageView formatDivider = find(view, R.id.save_settings_format_divider);
        gd folderRow = bindRow(find(view, R.id.save_settings_folder_row));
        ImageView folderDivider = find(view, R.id.save_settings_folder_divider);
        ContentBinding saveRow = new ContentBinding((LinearLayout) find(view, R.id.save_settings_save),
                (ImageView) find(view, R.id.save_settings_save_icon), (TextView) find(view, R.id.save_settings_save_label));
        ContentBinding shareRow = new ContentBinding((LinearLayout) find(view, R.id.save_settings_share),
                (ImageView) find(view, R.id.save_settings_share_icon), (TextView) find(view, R.id.save_settings_share_label));
        Xg content = new Xg(contentRoot, formatRow, sizeRow, saveRow, folderRow, shareRow,
                formatDivider, sizeDivider, folderDivider, titleRow);
        return new FragmentSaveSettingsBinding((LinearLayout) view, content);
    }

    /** A row of view_save_settings_row: j its root, k its icon, l its title, m its value. */
    private static gd bindRow(RelativeLayout row) {
        ImageView icon = find(row, R.id.save_settings_row_icon);
        TextView title = find(row, R.id.save_settings_row_title);
        TextView value = find(row, R.id.save_settings_row_value);
        return new gd(row, icon, title, value, 30);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View parent, int id) {
        View child = ViewBindings.findChildViewById(parent, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return (T) child;
    }
}
