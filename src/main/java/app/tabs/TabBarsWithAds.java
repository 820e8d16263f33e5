/*
 * Adds an ad container, taken from the editor binding's right button, to the tab bars, so that
 * hideBars and isAnyBarVisible also cover it. It also adds two panels on the root container, each
 * built on first call and then reused from its field.
 */
package app.tabs;

import app.collage.CollageFragmentBase;

import app.colorbar.OptionsPanel;

import app.function.Factory;
import app.grid.LayoutItemClickListener;

import app.layout.binding.EditorBinding;

import app.pathstyle.PanelViews;

import lazy.LazyValue;

import app.checks.Preconditions;

import binding.FontViewBinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.Y3_2;

public final class TabBarsWithAds extends TabBarsController {
    public OptionsPanel adPresenter;
    public final RelativeLayout adContainer;
    public Y3_2 adBar;
    public final PanelViews adTabBinding;

    public TabBarsWithAds(CollageFragmentBase bindingsContainer, Resources resources) {
        // The fragment serves as the TabBinding, so the base constructor has already rejected null
        // before the check below.
        super(bindingsContainer, resources);
        Preconditions.checkNotNullParameter(bindingsContainer, "bindingsContainer");
        // The fragment's binding must be set before construction, or this fails; adContainer and
        // adTabBinding both come from rightButton.
        EditorBinding ctx = bindingsContainer.binding;
        Preconditions.checkNotNull(ctx);
        this.adContainer = (RelativeLayout) ctx.rightButton.rootView;
        EditorBinding ctx2 = bindingsContainer.binding;
        Preconditions.checkNotNull(ctx2);
        this.adTabBinding = new PanelViews(ctx2.rightButton, false);
    }

    @Override
    public final void hideBars() {
        // The base bars hide first, including the banner release, and then the ad container goes
        // GONE if it is VISIBLE.
        super.hideBars();
        RelativeLayout container = this.adContainer;
        int visibility = container.getVisibility();
        if (visibility == 0) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean isAnyBarVisible() {
        // The ad container is checked only after every base bar reports hidden.
        boolean base = super.isAnyBarVisible();
        if (base) return true;
        RelativeLayout container = this.adContainer;
        int visibility = container.getVisibility();
        if (visibility == 0) return true;
        return false;
    }

    /**
     * Built over the root container and resources on the first call, then stored in adBar.
     */
    public final Y3_2 getAdBar() {
        Y3_2 ad = this.adBar;
        if (ad == null) {
            FontViewBinding tabStyleBarsContainer = super.tabStyleBarsContainer;
            Preconditions.checkNotNullParameter(tabStyleBarsContainer, "tabStyleBarsContainer");
            ad = new Y3_2(tabStyleBarsContainer, super.resources);
        }
        this.adBar = ad;
        return ad;
    }

    public final OptionsPanel getAdPresenter() {
        OptionsPanel opt = this.adPresenter;
        if (opt == null) {
            FontViewBinding tabStyleBarsContainer = super.tabStyleBarsContainer;
            Preconditions.checkNotNullParameter(tabStyleBarsContainer, "tabStyleBarsContainer");
            Preconditions.checkNotNullParameter(tabStyleBarsContainer, "tabStyleBarsContainer");
            // Filled field by field: resources and the root container go in, and barActions gets a
            // lazy value whose factory creates a LayoutItemClickListener.
            OptionsPanel p = new OptionsPanel();
            p.resources = super.resources;
            p.optionsBar = tabStyleBarsContainer;
            // The lambda captures p, so the listener it builds is tied to this same panel.
            Factory ga = () -> new LayoutItemClickListener(p);
            LazyValue lv = new LazyValue(ga);
            p.barActions = lv;
            opt = p;
        }
        this.adPresenter = opt;
        return opt;
    }
}
