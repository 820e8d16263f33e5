/*
 * Supplies the values behind lazily created components. create switches on an integer kind and
 * casts the stored owner to the type that kind expects. It usually returns a new listener, adapter
 * or resource-backed factory built from that owner. A few kinds only run side effects, such as
 * reporting the activity fully drawn, registering a back callback or opening a promo fragment, and
 * return null or Unit.INSTANCE. Kind 0 is the one CollageBarPresenter uses for its toolbar
 * listener.
 */
package app.collage.ui;

import calc.CalculatorState;

import app.filepicker.MultiClickListener;

import style.StyleList;

import app.colorbar.ActionClickListener;
import app.colorbar.BarItemFactory;
import app.colorbar.ClipEditorState;
import app.icons.FontItem;
import app.colorbar.FontSupplier;
import app.colorbar.IconListAdapter;
import app.colorbar.ItemClickHandler;
import app.colorbar.MarkerDrawableFactory;
import app.colorbar.ScreenAdapter;
import app.colorbar.ScreenConfig;
import app.colorbar.StyleListAdapter;
import app.colorbar.SwatchListView;

import app.core2.ComponentHolder;

import app.fenrotor.BarClickListener;
import app.fenrotor.BarController;
import app.fenrotor.DefaultStyleFactory;
import app.fenrotor.TypedStyleFactory;

import app.fragment.FragmentBase;

import app.pathstyle.LineOptionsController;
import app.pathstyle.LineWidthSeekListener;
import app.pathstyle.PanelClickListener;
import app.pathstyle.PanelViews;

import app.textstyle.ColorTagClickListener;
import app.textstyle.TextEditorController;

import holders.ActionBarHolder;

import app.decor.DecorColorPalette;
import app.decor.DecorationColorPicker;
import app.decor.MultiModePicker;

import app.bounds.BoundsFactory;
import app.bounds.BoundsPresenter;
import app.bounds.BoundsSettings;
import app.bounds.ItemBoundsFactory;

import app.spans.SpanFactory;
import app.spans.SpanHost;
import app.spacing.SpaceFactory;

import app.res.ResourceFactory;
import app.res.ResourcesHolder;

import binding.FontViewBinding;

import kotlin.Unit;

import app.back.BackCallback;
import app.back.BackHost;

import app.crop.StyleItemClickListener;

import androidx.activity.ComponentActivity;

import app.promo.PromoFragment;
import app.layout.binding.MainBinding;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.M_2;
import androidx.lifecycle.X_2;

import com.google.android.gms.internal.ads.gd;
import com.fenleza.photofancie.lite.ui.HomeActivityKt;

import app.ar.actionbar.EditClippedImgTempsFragment;
import app.ar.actionbar.ItemClickListener;

import app.function.Factory;

/**
 * Creates one of several lazily built components; {@code kind} selects which one and
 * {@code data} is its owner.
 */
public final class ComponentFactory implements Factory {

	/**
	 * Fixed at construction; any value outside 0–28 reaches the default branch.
	 */
	public final int kind;
	/**
	 * Must match the type the chosen kind casts to, or create throws ClassCastException.
	 */
	public final Object data;

	public ComponentFactory(int id, Object o) {
		kind = id;
		data = o;
	}

	@Override
	public final Object create() {
		switch (kind) {
			case 0: {
				// The listener keeps the presenter and reads its collaborators on every click.
				return new ToolbarActionListener(( (CollageBarPresenter) data ));
			}
			case 1: {
				return new ClipEditorState(( (BarItemFactory) data ));
			}
			case 2: {
				return new app.colorbar.StyleItemClickListener(( (gd) data ));
			}
			case 3: {
				return new FontSupplier(( (FontItem) data ));
			}
			case 4: {
				return new ActionClickListener(( (CalculatorState) data ));
			}
			case 5: {
				return new ItemClickHandler(( (gd) data ));
			}
			case 6: {
				// The owner's resources field is cast to Resources before the factory is built;
				// kinds 11, 20 and 28 cast a field of their owner the same way.
				return new MarkerDrawableFactory((Resources) ( (SwatchListView) data ).resources);
			}
			case 7: {
				return new ScreenAdapter(( (ScreenConfig) data ));
			}
			case 8: {
				// Unlike most kinds, this returns a LayoutInflater obtained for the owner's
				// mListener context rather than a new object.
				return LayoutInflater.from(( (StyleListAdapter) data ).mListener);
			}
			case 9: {
				return new IconListAdapter(( (Resources) ( (ComponentHolder) data ).owner ));
			}
			case 10: {
				return new BarClickListener(( (BarController) data ));
			}
			case 11: {
				return new DefaultStyleFactory((Resources) ( (TypedStyleFactory) data ).resources);
			}
			case 12: {
				return new DecorColorPalette((Resources) ( (DecorationColorPicker) data ).res);
			}
			case 13: {
				// Kinds 12 and 13 build the same palette type from two different owners.
				return new DecorColorPalette(( (MultiModePicker) data ).resources);
			}
			case 14: {
				return new SpanFactory(( (SpanHost) data ));
			}
			case 15: {
				return new BoundsFactory(( (MultiModePicker) data ).resources);
			}
			case 16: {
				return new app.pathstyle.ToolbarActionListener(( (LineOptionsController) data ));
			}
			case 17: {
				return new PanelClickListener(( (PanelViews) data ));
			}
			case 18: {
				return new app.textstyle.ToolbarActionListener(( (TextEditorController) data ));
			}
			case 19: {
				return new ColorTagClickListener(( (ActionBarHolder) data ));
			}
			case 20: {
				return new SpaceFactory((Resources) ( (TypedStyleFactory) data ).resources);
			}
			case 21: {
				return new BoundsPresenter(( (BoundsSettings) data ).resources);
			}
			case 22: {
				return M_2.f(( (X_2) data ));
			}
			case 23: {
				((ComponentActivity) data).reportFullyDrawn();
				// The only work is the reportFullyDrawn side effect; null is the result.
				return null;
			}
			case 24: {
				return new ResourceFactory(( (ResourcesHolder) data ).resources);
			}
			case 25: {
				return new ItemClickListener(( (EditClippedImgTempsFragment) data ));
			}
			case 26: {
				return new StyleItemClickListener(( (StyleList) data ));
			}
			case 27: {
				BackHost backHost = (BackHost) data;
				// Each creation of this kind registers one more back callback on the host's
				// dispatcher.
				backHost.getDispatcher().addCallback(new BackCallback(backHost, 0));
				// Unit.INSTANCE gives side-effect-only kinds a non-null result.
				return Unit.INSTANCE;
			}
			case 28: {
				FontViewBinding binding = (FontViewBinding) data;
				// The same binding supplies both the Resources cast of its rootView and, through
				// MultiClickListener kind 10, the click listener.
				return new ItemBoundsFactory((Resources) binding.rootView,
						new MultiClickListener(10, binding));
			}
			default: {
				// Every kind not matched above lands here and expects a HomeActivityKt owner.
				HomeActivityKt activity = (HomeActivityKt) data;
				activity.hideFragmentOverlay();
				MainBinding viewBinding = activity.mViewBinding;
				// The fragment base is tinted before the promo fragment is added as a dialog
				// fragment with empty arguments under the tag FragmentTag.
				viewBinding.layoutFragmentBase.setBackgroundColor(1996488704);
				FragmentBase fragment = new PromoFragment();
				fragment.setArguments(new Bundle());
				activity.addDialogFragment(2131231230, fragment, "FragmentTag");
				return Unit.INSTANCE;
			}
		}
	}
}
