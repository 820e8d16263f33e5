/*
 * Dispatches clicks for the text editing fragment's buttons, using the action code fixed at
 * construction. Codes 0 to 2 first hide the soft keyboard tied to binding.h's window. Code 1 also
 * takes the typed text, picks a typeface and sends it through the fragment's FontSelectionListener
 * before closing. Codes 4 and 5 switch the font list between asset fonts and font files: they swap
 * the selected state of binding.d and binding.e, set the shared FontListAdapter's showingPrimary
 * flag, add or remove the fragment's header view, and choose whether ListView binding.j or
 * ScrollView binding.i is shown. Code 3 and the default leave closing to the listener.
 */
package app.fontpicker;

import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;

import app.fonts.FontManager;

import app.util.Preconditions;

import com.google.android.gms.internal.ads.Y3_2;

import java.util.ArrayList;

public final class FontPickerClickListener implements View.OnClickListener {

    // Selects which of the fragment's buttons this listener handles.
    public final int action;
    public final TextEditFragment owner;

    public FontPickerClickListener(TextEditFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    // Fails immediately if the fragment has not yet set its input method manager,
                    // before any binding is touched.
                    InputMethodManager mIMM = owner.inputMethodManager;
                    if (mIMM == null) {
                        Preconditions.throwUninitialized("mIMM");
                        throw null;
                    }
                    Y3_2 binding = owner.getBinding();
                    Preconditions.checkNotNull(binding);
                    mIMM.hideSoftInputFromWindow(((EditText) binding.h).getWindowToken(), 0);
                    // Code 0 closes the fragment without applying anything.
                    owner.handleBackPress();
                    break;
                }
            case 1:
                {
                    InputMethodManager mIMM = owner.inputMethodManager;
                    if (mIMM == null) {
                        Preconditions.throwUninitialized("mIMM");
                        throw null;
                    }
                    Y3_2 binding = owner.getBinding();
                    Preconditions.checkNotNull(binding);
                    mIMM.hideSoftInputFromWindow(((EditText) binding.h).getWindowToken(), 0);
                    binding = owner.getBinding();
                    Preconditions.checkNotNull(binding);
                    // The text is read after the keyboard is hidden, exactly as the field holds
                    // it.
                    String textToApply = ((EditText) binding.h).getText().toString();
                    // With no selection listener, nothing is applied and the fragment stays open.
                    if (owner.selectionListener != null) {
                        FontManager provider;
                        Typeface selectedTypeface;
                        // A selection index of -1 means none: the asset index wins, then the file
                        // index, else asset font 0 is the default; e.g. inside -1 and ext 3 gives
                        // getFileTypeface(3).
                        if (owner.insideTypefaceIndex != -1) {
                            provider = owner.typefaceProvider;
                            Preconditions.checkNotNull(provider);
                            selectedTypeface = provider.getAssetTypeface(owner.insideTypefaceIndex);
                        } else if (owner.extTypefaceIndex != -1) {
                            provider = owner.typefaceProvider;
                            Preconditions.checkNotNull(provider);
                            selectedTypeface = provider.getFileTypeface(owner.extTypefaceIndex);
                        } else {
                            FontManager fontProvider = owner.typefaceProvider;
                            Preconditions.checkNotNull(fontProvider);
                            selectedTypeface = fontProvider.getAssetTypeface(0);
                        }

                        FontSelectionListener listener = owner.selectionListener;
                        Preconditions.checkNotNull(listener);
                        // Alignment and requestCode are passed through unchanged from the
                        // fragment's fields.
                        listener.onFontApplied(textToApply, owner.alignment, selectedTypeface, owner.requestCode);
                        owner.handleBackPress();
                    }
                    break;
                }
            case 2:
                {
                    InputMethodManager mIMM = owner.inputMethodManager;
                    if (mIMM == null) {
                        Preconditions.throwUninitialized("mIMM");
                        throw null;
                    }
                    Y3_2 binding = owner.getBinding();
                    Preconditions.checkNotNull(binding);
                    mIMM.hideSoftInputFromWindow(((EditText) binding.h).getWindowToken(), 0);
                    // Code 2 only dismisses the keyboard and keeps the fragment open.
                    break;
                }
            case 3:
                {
                    FontSelectionListener listener = owner.selectionListener;
                    if (listener != null) {
                        // Codes 3 and default ask the listener to dismiss rather than closing the
                        // fragment themselves.
                        listener.onDismissRequested();
                    }
                    break;
                }
            case 4:
                {
                    Y3_2 binding = owner.getBinding();
                    Preconditions.checkNotNull(binding);
                    ((ImageView) binding.d).setSelected(false);
                    binding = owner.getBinding();
                    Preconditions.checkNotNull(binding);
                    ((ImageView) binding.e).setSelected(true);
                    FontListAdapter listAdapter = owner.listAdapter;
                    Preconditions.checkNotNull(listAdapter);
                    // The flag is set before notifyDataSetChanged so the refreshed getCount and
                    // getView read the asset-font list.
                    listAdapter.showingPrimary = true;
                    BaseAdapter baseAdapter = owner.listAdapter;
                    Preconditions.checkNotNull(baseAdapter);
                    baseAdapter.notifyDataSetChanged();
                    binding = owner.getBinding();
                    Preconditions.checkNotNull(binding);
                    // The header view appears only with the file list, so it is removed when
                    // returning to asset fonts.
                    if (((ListView) binding.j).getHeaderViewsCount() > 0) {
                        binding = owner.getBinding();
                        Preconditions.checkNotNull(binding);
                        ListView listView = (ListView) binding.j;
                        View headerView = owner.headerView;
                        if (headerView == null) {
                            Preconditions.throwUninitialized("mHeaderView");
                            throw null;
                        }
                        listView.removeHeaderView(headerView);
                    }
                    binding = owner.getBinding();
                    Preconditions.checkNotNull(binding);
                    ((ListView) binding.j).setVisibility(View.VISIBLE);
                    binding = owner.getBinding();
                    Preconditions.checkNotNull(binding);
                    ((ScrollView) binding.i).setVisibility(View.GONE);
                    break;
                }
            case 5:
                {
                    Y3_2 binding = owner.getBinding();
                    Preconditions.checkNotNull(binding);
                    ((ImageView) binding.d).setSelected(true);
                    binding = owner.getBinding();
                    Preconditions.checkNotNull(binding);
                    ((ImageView) binding.e).setSelected(false);
                    FontManager provider = owner.typefaceProvider;
                    Preconditions.checkNotNull(provider);
                    // The view switches to the file list only when at least one font file exists;
                    // otherwise the list is hidden and ScrollView binding.i takes its place.
                    if (((ArrayList) provider.fileNames).size() > 0) {
                        FontListAdapter adapter = owner.listAdapter;
                        Preconditions.checkNotNull(adapter);
                        adapter.showingPrimary = false;
                        binding = owner.getBinding();
                        Preconditions.checkNotNull(binding);
                        // The adapter is detached before addHeaderView and set again afterwards,
                        // so the ListView takes it back with the header in place. That second
                        // setAdapter also reloads the rows, so this branch needs no
                        // notifyDataSetChanged.
                        if (((ListView) binding.j).getHeaderViewsCount() == 0) {
                            binding = owner.getBinding();
                            Preconditions.checkNotNull(binding);
                            ((ListView) binding.j).setAdapter(null);
                            binding = owner.getBinding();
                            Preconditions.checkNotNull(binding);
                            ListView listView = (ListView) binding.j;
                            View headerView = owner.headerView;
                            if (headerView == null) {
                                Preconditions.throwUninitialized("mHeaderView");
                                throw null;
                            }
                            // The header is added with no data and as not selectable, so tapping
                            // it selects no font.
                            listView.addHeaderView(headerView, null, false);
                            binding = owner.getBinding();
                            Preconditions.checkNotNull(binding);
                            ((ListView) binding.j).setAdapter(owner.listAdapter);
                        } else {
                            BaseAdapter baseAdapter = owner.listAdapter;
                            Preconditions.checkNotNull(baseAdapter);
                            // The header is already present, so only the rows are refreshed for
                            // the file list.
                            baseAdapter.notifyDataSetChanged();
                        }
                        binding = owner.getBinding();
                        Preconditions.checkNotNull(binding);
                        ((ListView) binding.j).setVisibility(View.VISIBLE);
                        binding = owner.getBinding();
                        Preconditions.checkNotNull(binding);
                        ((ScrollView) binding.i).setVisibility(View.GONE);
                    } else {
                        binding = owner.getBinding();
                        Preconditions.checkNotNull(binding);
                        // With no font files, the header is removed before the list is hidden, so
                        // the asset view opens without it later.
                        if (((ListView) binding.j).getHeaderViewsCount() > 0) {
                            binding = owner.getBinding();
                            Preconditions.checkNotNull(binding);
                            ListView listView = (ListView) binding.j;
                            View headerView = owner.headerView;
                            if (headerView == null) {
                                Preconditions.throwUninitialized("mHeaderView");
                                throw null;
                            }
                            listView.removeHeaderView(headerView);
                        }
                        binding = owner.getBinding();
                        Preconditions.checkNotNull(binding);
                        ((ListView) binding.j).setVisibility(View.GONE);
                        binding = owner.getBinding();
                        Preconditions.checkNotNull(binding);
                        ((ScrollView) binding.i).setVisibility(View.VISIBLE);
                    }
                    break;
                }
            default:
                {
                    FontSelectionListener listener = owner.selectionListener;
                    if (listener != null) {
                        listener.onDismissRequested();
                    }
                    break;
                }
        }
    }
}
