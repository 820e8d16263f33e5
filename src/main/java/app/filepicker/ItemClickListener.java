/*
 * Serves item clicks for several lists from one class: kind, fixed at construction, selects a
 * branch and the concrete type that target is cast to, so a mismatched non-null target fails with
 * ClassCastException on the first click. Branches forward the row to a fragment's listener, share
 * an image with a chosen app, return the row as an activity result, relay a popup click to its
 * anchor list, start image picking from a two-row menu, or switch a text field's typeface.
 * Listeners and hosts are read from the target on each click, and a null one drops the click.
 */
package app.filepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.gms.internal.ads.Y3_2;
import com.fenleza.photofancie.lite.ui.ClippedImgTempPickerActivityKt;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;

import java.io.File;
import java.util.ArrayList;

import app.ar.actionbar.ClipEventListener;
import app.ar.actionbar.ClippedImgTempPickerFragment;
import app.bridge.BaseSaveActivity;
import app.checks.Preconditions;
import app.fontpicker.CategoryFragment;
import app.fontpicker.IndexPairListener;
import app.fontpicker.ItemSelectedListener;
import app.fontpicker.ItemStyleFragment;
import app.fontpicker.TextEditFragment;
import app.fonts.FontManager;
import app.popup.PopupDialog;
import render.PathRenderer;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Values 0 to 7 have dedicated branches; every other value runs the typeface branch.
     */
    public final int kind;
    /**
     * Untyped so one field serves all branches; its runtime class must match what the chosen
     * branch casts to.
     */
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch (kind) {
            case 0: {
                Preconditions.checkNotNullParameter((Object) adapterView, "parent");
                Preconditions.checkNotNullParameter((Object) view, "view");
                // The fragment's selectListener gets the raw adapter position; the row id is not
                // used here or elsewhere.
                ItemSelectListener listener = ((FolderListFragment) target).selectListener;
                if (listener != null) {
                    listener.onItemSelected(position);
                }
                break;
            }

            case 1: {
                Preconditions.checkNotNullParameter((Object) adapterView, "parent");
                Preconditions.checkNotNullParameter((Object) view, "view");
                // Same pattern for the image grid: the position goes to the parent listener's
                // onImageClick.
                GridHostListener listener = ((ImageGridFragment) target).parentListener;
                if (listener != null) {
                    listener.onImageClick(position);
                }
                break;
            }

            case 2: {
                ArrayList<ResolveInfo> resolveInfos;
                Preconditions.checkNotNullParameter((Object) adapterView, "parent");
                Preconditions.checkNotNullParameter((Object) view, "view");

                // Shares the fragment's image with the app whose activity was listed at this
                // position.
                ImageGridFragment2 fragment = (ImageGridFragment2) target;
                ImageGridHost imageGridHost = fragment.host;
                ResolveInfo resolveInfo = null;

                if (imageGridHost != null) {
                    // The host is cast to BaseSaveActivity, whose mSaveAvailableResolveInfos list
                    // is indexed by position, so that list must line up with the adapter rows; a
                    // null host or list leaves resolveInfo null and the click does nothing.
                    resolveInfos = ((BaseSaveActivity) imageGridHost).mSaveAvailableResolveInfos;
                    if (resolveInfos != null) {
                        resolveInfo = (ResolveInfo) resolveInfos.get(position);
                    }
                    if (resolveInfo != null) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        Preconditions.checkNotNullParameter((Object) (
                                "clicked item: " + activityInfo.packageName + ", class: " + activityInfo.name)
                                , "log");
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        ActivityInfo targetInfo = resolveInfo.activityInfo;
                        // The explicit component from the clicked ResolveInfo sends the intent
                        // straight to that activity instead of showing a chooser.
                        intent.setClassName(targetInfo.packageName, targetInfo.name);
                        intent.setType("image/*");

                        Uri uri = fragment.imageUri;
                        Preconditions.checkNotNull(uri);
                        String str = uri.getScheme();
                        Preconditions.checkNotNull(str);

                        // The scheme comparison ignores case; content URIs pass through unchanged,
                        // file URIs are rewritten through FileProvider, and any other scheme still
                        // starts the activity, only with no stream extra.
                        if (str.equalsIgnoreCase("content")) {
                            intent.putExtra(Intent.EXTRA_STREAM, fragment.imageUri);
                        } else if (str.equalsIgnoreCase("file")) {
                            Context context = fragment.requireContext();
                            // The authority is derived from the application package name and
                            // ".fileprovider"; it must equal the authority declared for the
                            // provider in the manifest, or getUriForFile fails.
                            String authority = PathRenderer.concat(context.getApplicationContext().getPackageName(),
                                    ".fileprovider");
                            uri = fragment.imageUri;
                            Preconditions.checkNotNull(uri);
                            String filePath = uri.getPath();
                            Preconditions.checkNotNull(filePath);
                            File file = new File(filePath);
                            // The FileProvider maps the file to a content URI under the longest
                            // configured root (res/xml/file_paths.xml) that contains it; a file
                            // outside every root throws IllegalArgumentException.
                            intent.putExtra(Intent.EXTRA_STREAM,
                                    FileProvider.getUriForFile(context, authority, file));
                        }

                        intent.addFlags(1); // Intent.FLAG_GRANT_READ_URI_PERMISSION
                        // Any launch failure, such as the target activity no longer being
                        // installed, is swallowed, so the click just has no effect.
                        try {
                            fragment.requireContext().startActivity(intent);
                        } catch (Exception ignored) {
                        }
                        break;
                    }
                }
                break;
            }

            case 3: {
                Preconditions.checkNotNullParameter((Object) adapterView, "parent");
                Preconditions.checkNotNullParameter((Object) view, "view");
                ClipEventListener listener = ((ClippedImgTempPickerFragment) target).pickerListener;
                if (listener != null) {
                    Preconditions.checkNotNull(listener);

                    // The listener is taken to be the picker activity itself, which answers its
                    // caller and then closes.
                    ClippedImgTempPickerActivityKt activity = (ClippedImgTempPickerActivityKt) listener;
                    Intent intent = new Intent();
                    intent.putExtra("CommonExtraName_SelectedItemIndex", position);
                    // The caller reads the clicked index from the extra.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    break;
                }
                break;
            }

            case 4: {
                // Relays a click in the popup list to its anchor AdapterView: the row becomes the
                // anchor's selection, the anchor's own item-click listener fires with the popup
                // adapter's id for that row only when one is set, and the popup is dismissed in
                // every case.
                PopupDialog dialog = (PopupDialog) target;
                AdapterView anchor = dialog.anchorView;
                anchor.setSelection(position);
                if (anchor.getOnItemClickListener() != null) {
                    anchor.performItemClick(view, position, dialog.adapter.getItemId(position));
                }
                dialog.dismiss();
                break;
            }

            case 5: {
                final CollageActivityKt activity = (CollageActivityKt) target;
                Preconditions.checkNotNullParameter((Object) adapterView, "parent");
                Preconditions.checkNotNullParameter((Object) view, "view");
                // Fixed two-row menu: row 0 calls pickSingleImage(110), and row 1 launches the
                // clipped-image picker intent with 106, putting what isAdsAllowed() returns into
                // the isPro extra; any other row is ignored.
                switch (position) {
                    case 0:
                        activity.pickSingleImage(110);
                        break;

                    case 1:
                        activity.getClass();
                        Intent intent = new Intent("com.fenleza.photofancie.lite.ui.clipped_img_temp_picker");
                        intent.putExtra("CommonExtraName_isPro", activity.isAdsAllowed());
                        activity.launchActivityForResult(106, intent);
                        break;

                    default:
                        break;
                }
                break;
            }

            case 6: {
                Preconditions.checkNotNullParameter((Object) adapterView, "parent");
                Preconditions.checkNotNullParameter((Object) view, "view");
                ItemStyleFragment fragment = (ItemStyleFragment) target;
                IndexPairListener listener = fragment.host;
                if (listener != null) {
                    // Reports the fragment's styleType together with the style value stored at
                    // this row; for example, row 2 with itemStyles {4, 7, 9} sends
                    // onRangeChanged(styleType, 9). A null itemStyles goes to the
                    // uninitialized-property helper, named mItemStyles, instead.
                    int type = fragment.styleType;
                    int[] styleArr = fragment.itemStyles;
                    if (styleArr == null) Preconditions.throwUninitializedPropertyAccessException("mItemStyles");
                    listener.onRangeChanged(type, styleArr[position]);
                }
                break;
            }

            case 7: {
                Preconditions.checkNotNullParameter((Object) adapterView, "parent");
                Preconditions.checkNotNullParameter((Object) view, "view");
                CategoryFragment fragment = (CategoryFragment) target;
                ItemSelectedListener listener = fragment.host;
                if (listener != null) {
                    // Translates the row into a category value, so the listener receives
                    // categories[position], not the row index.
                    int[] categories = fragment.mCategoryArray;
                    if (categories == null) Preconditions.throwUninitializedPropertyAccessException("mCategoryArray");
                    listener.onPositionSelected(categories[position]);
                }
                break;
            }

            default: {
                Preconditions.checkNotNullParameter((Object) adapterView, "parent");
                Preconditions.checkNotNullParameter((Object) view, "view");

                // Default branch: applies the font clicked in the list to the fragment's text
                // field.
                TextEditFragment fragment = (TextEditFragment) target;
                Y3_2 binding = fragment.getBinding();
                Preconditions.checkNotNull(binding);
                // Two font sources share this list. When this view is selected, the position is an
                // asset typeface index used as is; otherwise row 0 is skipped and row n selects
                // file typeface n - 1. After a change, exactly one of insideTypefaceIndex and
                // extTypefaceIndex holds a font, and the other is set to -1.
                if (((ImageView) binding.e).isSelected()) {
                    fragment.insideTypefaceIndex = position;
                    fragment.extTypefaceIndex = -1;
                    binding = fragment.getBinding();
                    Preconditions.checkNotNull(binding);
                    TextView textView = ((EditText) binding.h);
                    FontManager fontManager = fragment.typefaceProvider;
                    Preconditions.checkNotNull(fontManager);

                    textView.setTypeface(fontManager.getAssetTypeface(position));
                } else {
                    Preconditions.checkNotNullParameter((Object) ("position = " + position), "log");
                    // Row 0 changes nothing in this mode; for example, row 3 sets extTypefaceIndex
                    // 2 and insideTypefaceIndex -1, then loads file typeface 2.
                    if (position > 0) {
                        position -= 1;
                        fragment.insideTypefaceIndex = -1;
                        fragment.extTypefaceIndex = position;
                        Y3_2 currentBinding = fragment.getBinding();
                        Preconditions.checkNotNull(currentBinding);
                        EditText editText = ((EditText) currentBinding.h);
                        FontManager fontManager = fragment.typefaceProvider;
                        Preconditions.checkNotNull(fontManager);
                        editText.setTypeface(fontManager.getFileTypeface(position));
                    }
                }
                // Runs after either mode, even when row 0 changed nothing, so the list redraws
                // against the updated indexes.
                BaseAdapter listAdapter = fragment.listAdapter;
                Preconditions.checkNotNull(listAdapter);
                listAdapter.notifyDataSetChanged();
            }
        }

    }
}
