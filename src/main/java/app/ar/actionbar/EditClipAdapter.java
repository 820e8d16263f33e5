/*
 * List adapter for the clip-editing screen: each record in the activity's ClipStore becomes a row
 * with its name, last update time and thumbnail. Row styling switches between normal and selection
 * mode. Each row view is mapped to a ThemeBinder holder through the fragment's selectionState, so
 * a view is bound and given the shared ItemClickListener only once. The options-bar image carries
 * the row position as its tag, which ItemClickListener reads. ModeClickListener toggles
 * selectionMode and then refreshes the list.
 */
package app.ar.actionbar;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.clip.store.ClipStore;
import app.colorbar.OptionsPanel;
import app.colorbar.ThemeBinder;
import app.colorbar.ViewTagMap;
import app.crop.ImageRecord;
import app.holders.CalculatorState;
import app.dialogs.ImageLoader;
import app.icon2.IconDrawable2;
import app.icon2.IconStateDrawable;

import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.lite.ui.EditClippedImgTempsActivityKt;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class EditClipAdapter extends BaseAdapter {
	 public final EditClippedImgTempsFragment host;
	 public final LayoutInflater inflater;
	 /**
	  * True while the list is in multi-choice mode; getView then shows each row's checked state
	  * instead of the ripple background.
	  */
	 public boolean selectionMode = false;
	 //
	 public EditClipAdapter(EditClippedImgTempsFragment f, Context context) {
  super();
  host = f;
  LayoutInflater from = LayoutInflater.from(context);
  Intrinsics.checkNotNullExpressionValue(from, "from(...)");
  inflater = from;
 }
	 //
 @Override
	 public final int getCount() {
		 EditClippedImgTempsFragment f = host;
  ClipDialogListener dlg = f.titleHost;
  if (dlg != null) {
					 return ((EditClippedImgTempsActivityKt) dlg).getManagerStatus();
  }
		 return 0;
	 }
 //
	 @Override
	 public final Object getItem(int i) {
		 // Always null; getView reads records straight from the activity's store.
		 return null;
	 }
	 //
	 @Override
	 public final long getItemId(int i) {
		 return 0L;
	 }
	 //
	 @Override
	 public final View getView(int i, View convertView, ViewGroup viewGroup) {
		 ThemeBinder themeBinder;
  EditClippedImgTempsFragment f = host;
  ViewTagMap selectionState = f.selectionState;
  Intrinsics.checkNotNullParameter(viewGroup, "parent");
  // A recycled view normally already has a binder in selectionState; a new one is built only if
  // the lookup misses.
  if (convertView != null) {
						 themeBinder = (ThemeBinder) selectionState.getTag(convertView);
						 if (themeBinder == null) {
								 themeBinder = new ThemeBinder(OptionsPanel.bindStyleItem(convertView));
							 }
								 } else {
						 OptionsPanel optionsX = OptionsPanel.bindStyleItem(inflater.inflate(R.layout.item_edit_selection_bar, viewGroup, false));
						 LinearLayout root = (LinearLayout) optionsX.resources;
						 convertView = root;
								 themeBinder = new ThemeBinder(optionsX);
							 }
		 OptionsPanel options = themeBinder.holder;
  ImageView optionsBar = (ImageView) options.optionsBar;
  // The listener is attached and the binder stored only the first time a view is seen, so a
  // recycled row is not rewired on every bind.
  if (selectionState.getTag(convertView) == null) {
						 ItemClickListener listener = (ItemClickListener) f.lazyHost.getValue();
      Intrinsics.checkNotNullParameter(listener, "listener");
      optionsBar.setOnClickListener(listener);
      selectionState.setTag(convertView, themeBinder);
							 }
		 // Set on every bind, because a recycled view may now stand for another position.
		 optionsBar.setTag(i);
  // Text and image are filled only while the fragment has a host.
  if (f.titleHost != null) {
						 ImageLoader imageLoader = f.onAttach;
      Intrinsics.checkNotNull(imageLoader);
      ClipDialogListener dlg = f.titleHost;
      Intrinsics.checkNotNull(dlg);
      ClipStore manager = ((EditClippedImgTempsActivityKt) dlg).mManager;
      if (manager == null) {
							 Intrinsics.throwUninitializedPropertyAccessException("mManager");
							 throw null;
            }
            ImageRecord item = manager.getItem(i);
      Intrinsics.checkNotNull(item);
      TextView barStyleManager = (TextView) options.barStyleManager;
      ImageView barList = (ImageView) options.barList;
      barStyleManager.setText(item.name);
						 // Formats updateTime, taken as milliseconds since the epoch, as
						 // hour:minute, two spaces, then month/day/year, in the default time zone
						 // and locale.
						 String timePointText = (new SimpleDateFormat("HH:mm  MM/dd/yyyy")).format(new Date(item.updateTime));
						 ((TextView) options.listener).setText(timePointText);
						 if (item.hasTempImage()) {
         imageLoader.loadThumbnail(barList, item.tempImageInfo, i);
							 } else {
								 barList.setImageDrawable(new IconStateDrawable(
          new IconDrawable2(-7829368, 3),
          new IconDrawable2(-1, 3),
          new IconDrawable2(-7829368, 3), 0.8f, 0.68f, 0.8f
         ));
							 }
								 }
								 // Selection styling: transparent background, the theme applied
								 // with true, and the selector image mirroring the ListView's
								 // checked state for this position.
								 if (selectionMode) {
						 convertView.setBackgroundColor(0);
						 Resources res = f.mResources;
      if (res == null) {
							 Intrinsics.throwUninitializedPropertyAccessException("mResources");
							 throw null;
								 }
										 themeBinder.applyTheme(res, true);
										 CalculatorState b = f.binding;
      Intrinsics.checkNotNull(b);
      boolean bl = ((ListView) b.gridView).isItemChecked(i);
      ((ImageView) options.manager).setSelected(bl);
        return convertView;
							 } else {
    convertView.setBackgroundResource(R.drawable.item_ripple_bg_simple_one);
     Resources res0 = f.mResources;
    if (res0 == null) {
								 Intrinsics.throwUninitializedPropertyAccessException("mResources");

								 throw null;
								 }
     themeBinder.applyTheme(res0, false);
     return convertView;
				 }
							 }
								 }
