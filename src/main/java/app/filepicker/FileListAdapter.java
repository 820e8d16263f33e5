/*
 * Adapts a file browser fragment's two lists for ListViews and reads them from the fragment on
 * every call instead of copying them. listType 0 shows dirStack, the chain of opened directories,
 * and any other type shows fileList, the current directory's entries. getView reuses recycled rows
 * through a ViewTagMap that keeps one holder per row view. It fills each row with the file's name
 * and either an indent or an icon picked from the file's kind and extension. Because nothing is
 * copied, the fragment's code calls notifyDataSetChanged after changing a list.
 */
package app.filepicker;

import com.fenleza.photofancie.lite.R;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.colorbar.BindingHolder;
import app.colorbar.ImagePreviewHolder;
import app.colorbar.ViewTagMap;
import app.icon2.CurveDrawable;
import app.icon2.IconDrawable;
import app.icon2.IconDrawable2;
import app.icon2.IconStateDrawable;
import app.layout.binding.ContentBinding;
import app.text.StringUtils;
import app.util.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

// Type 0 lists the opened directory path, any other type the entries of the current directory.
public final class FileListAdapter extends BaseAdapter {
    public final int listType;
    public final FileBrowserFragment owner;
    public final LayoutInflater inflater;
    public final ViewTagMap holderCache;

    /**
     * Both branches build the same inflater and holder cache, and only listType differs;
     * requireContext means the fragment must be attached when the adapter is created.
     */
    public FileListAdapter(FileBrowserFragment fileBrowserFragment, int i) {
        this.listType = i;
        switch (i) {
            case 1:
                this.owner = fileBrowserFragment;
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(fileBrowserFragment.requireContext());
                Preconditions.checkNotNullValue(layoutInflaterFrom, "from(...)");
                this.inflater = layoutInflaterFrom;
                this.holderCache = new ViewTagMap();
                break;
            default:
                this.owner = fileBrowserFragment;
                LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(fileBrowserFragment.requireContext());
                Preconditions.checkNotNullValue(layoutInflaterFrom2, "from(...)");
                this.inflater = layoutInflaterFrom2;
                this.holderCache = new ViewTagMap();
                break;
        }
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        switch (this.listType) {
            case 0:
                // The count is read from the fragment on each call, so it follows changes to its
                // lists.
                return this.owner.dirStack.size();
            default:
                return this.owner.fileList.size();
        }
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        switch (this.listType) {
            case 0:
                ArrayList arrayList = this.owner.dirStack;
                // An out-of-range position returns null instead of throwing.
                if (i < 0 || i >= arrayList.size()) {
                    return null;
                }
                return (File) arrayList.get(i);
            default:
                ArrayList arrayList2 = this.owner.fileList;
                if (i < 0 || i >= arrayList2.size()) {
                    return null;
                }
                return (File) arrayList2.get(i);
        }
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        switch (this.listType) {
            case 0:
                // Every row reports id 0 in both list types.
                return 0L;
            default:
                return 0L;
        }
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        File file;
        View view2 = view;
        switch (this.listType) {
            case 0:
                Preconditions.checkNotNullParameter(viewGroup, "parent");
                ViewTagMap viewTagMap = this.holderCache;
                ImagePreviewHolder imagePreviewHolder;
                // A row is inflated only when no recycled view is offered; a recycled view reuses
                // its tagged holder, or gets a new holder bound to it if it has none.
                if (view == null) {
                    ContentBinding inflatedBinding = ContentBinding.bindCaptioned(this.inflater.inflate(R.layout.page_of_image_list, viewGroup, false));
                    LinearLayout rootLayout = inflatedBinding.rootLayout;
                    imagePreviewHolder = new ImagePreviewHolder(inflatedBinding);
                    view2 = rootLayout;
                } else {
                    ImagePreviewHolder taggedHolder = (ImagePreviewHolder) viewTagMap.getTag(view);
                    imagePreviewHolder = taggedHolder == null ? new ImagePreviewHolder(ContentBinding.bindCaptioned(view)) : taggedHolder;
                }
                // A holder is tagged only once per row view, so later calls find it without
                // binding again.
                if (viewTagMap.getTag(view2) == null) {
                    viewTagMap.setTag(view2, imagePreviewHolder);
                }
                ArrayList arrayList = this.owner.dirStack;
                if (i >= 0 && i < arrayList.size()) {
                    file = (File) arrayList.get(i);
                } else {
                    file = null;
                }
                if (file != null) {
                    String name = file.getName();
                    Preconditions.checkNotNullValue(name, "getName(...)");
                    ContentBinding contentBinding = imagePreviewHolder.binding;
                    TextView labelView = contentBinding.labelView;
                    ImageView iconView = contentBinding.iconView;
                    labelView.setText(name);
                    Resources resources = labelView.getResources();
                    Preconditions.checkNotNullValue(resources, "getResources(...)");
                    // The first path entry has no icon and a small indent; deeper entries show the
                    // icon with a larger indent.
                    if (i == 0) {
                        iconView.setVisibility(8);
                        labelView.setPadding(resources.getDimensionPixelSize(R.dimen.space_size_2), 0, 0, 0);
                    } else {
                        iconView.setVisibility(0);
                        labelView.setPadding(resources.getDimensionPixelSize(R.dimen.space_size_16), 0, 0, 0);
                    }
                }
                return view2;
            default:
                Preconditions.checkNotNullParameter(viewGroup, "parent");
                ViewTagMap viewTagMap2 = this.holderCache;
                BindingHolder holder2;
                if (view == null) {
                    ContentBinding inflatedBinding2 = ContentBinding.bindAlt(this.inflater.inflate(R.layout.page_of_filename_list, viewGroup, false));
                    LinearLayout rootLayout2 = inflatedBinding2.rootLayout;
                    holder2 = new BindingHolder(inflatedBinding2);
                    view2 = rootLayout2;
                } else {
                    BindingHolder taggedHolder2 = (BindingHolder) viewTagMap2.getTag(view);
                    holder2 = taggedHolder2 == null ? new BindingHolder(ContentBinding.bindAlt(view)) : taggedHolder2;
                }
                if (viewTagMap2.getTag(view2) == null) {
                    viewTagMap2.setTag(view2, holder2);
                }
                ArrayList arrayList2 = this.owner.fileList;
                if (i >= 0 && i < arrayList2.size()) {
                    file = (File) arrayList2.get(i);
                } else {
                    file = null;
                }
                if (file != null) {
                    ContentBinding binding = holder2.binding;
                    TextView labelView2 = binding.labelView;
                    ImageView iconView2 = binding.iconView;
                    labelView2.setText(file.getName());
                    if (file.isDirectory()) {
                        iconView2.setImageDrawable(new IconStateDrawable(new CurveDrawable(-7829368, 12), new CurveDrawable(-1, 12), new CurveDrawable(-1, 12), 1.0f, 1.0f, 1.0f));
                    } else if (file.isFile()) {
                        String path = file.getPath();
                        Preconditions.checkNotNullValue(path, "getPath(...)");
                        // The extension is the text after the last dot the lookup finds,
                        // lowercased with the English locale so matching does not depend on the
                        // device locale; for example, photo.JPG gives jpg.
                        String string = path.substring(StringUtils.lastIndexOf(6, path, ".") + 1);
                        Preconditions.checkNotNullValue(string, "substring(...)");
                        Locale locale = Locale.ENGLISH;
                        Preconditions.checkNotNullValue(locale, "ENGLISH");
                        String strToLowerCase = string.toLowerCase(locale);
                        Preconditions.checkNotNullValue(strToLowerCase, "toLowerCase(...)");
                        // jpeg, jpg and png share one icon, otf, ttf and ttc share another, and
                        // any other extension gets a third.
                        if (strToLowerCase.equals("jpeg") || strToLowerCase.equals("jpg") || strToLowerCase.equals("png")) {
                            iconView2.setImageDrawable(new IconStateDrawable(new IconDrawable2(-7829368, 3), new IconDrawable2(-1, 3), new IconDrawable2(-1, 3), 1.0f, 1.0f, 1.0f));
                        } else if (strToLowerCase.equals("otf") || strToLowerCase.equals("ttf") || strToLowerCase.equals("ttc")) {
                            iconView2.setImageDrawable(new IconStateDrawable(new IconDrawable(-7829368), new IconDrawable(-1), new IconDrawable(-1), 1.0f, 1.0f, 1.0f));
                        } else {
                            iconView2.setImageDrawable(new IconStateDrawable(new CurveDrawable(-7829368, 11), new CurveDrawable(-1, 11), new CurveDrawable(-1, 11), 1.0f, 1.0f, 1.0f));
                        }
                    }
                }
                return view2;
        }
    }
}
