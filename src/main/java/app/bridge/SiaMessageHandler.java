/*
 * Routes Android messages for one activity and splits them by a mode fixed when the handler is
 * built. In mode 0, message 100 checks that a bitmap was loaded and starts a worker thread.
 * Message 101 builds the main fragment's title bar, footer bars and stack of same-sized layer
 * views, then starts another worker thread. Message 102 matches the zoom setting to the image's
 * aspect ratio and reveals the layers. Mode 1 saves settings and a chosen fonts folder, then posts
 * 200 to the activity's UI handler; any other mode answers 200 by refreshing an open text-edit
 * fragment's font list and closing the dialog. The branches read state straight off the activity
 * and its fragment, so those fields must be set before the matching message arrives.
 */
package app.bridge;

import app.colorbar.ActionClickListener2;
import app.colorbar.AppPrefs;
import app.colorbar.FitSizer;
import app.colorbar.IntSize;
import app.colorbar.OptionsPanel;
import app.colorbar.ZoomFactorCalculator;
import app.color.AppUtils;
import app.core2.ComponentHolder;
import app.delegate.TaggedDelegate;
import app.deco.DecoView;
import app.deco.FrameBackgroundView;
import app.deco.GridImageView;
import app.deco.ImageBoundsController;
import app.deco.TabStyleView;
import app.deco.VignetteView;
import app.dialog.ColorPickerHost;
import app.dialog.FooterClickListener;
import app.dialog.SiaClickListener;
import app.dialog.SiaFragment;
import app.dialog.ToolbarClickListener;
import app.fonts.FontManager;
import app.fonts.ImageState;
import app.fontpicker.TextEditFragment;
import app.fragment.FragmentBase;
import app.icon3.Decoration;
import app.bounds.BoundsChangeEvent;
import app.layout.binding.ContentBinding;
import app.layout.binding.ToolbarBinding;
import titlebar.TitleBar;
import app.path2.IconFactory;
import checks.Preconditions;
import app.scrapbook.ScrapbookItemManager;
import app.scrapbook.StickerBoardView;
import fill.SolidShape;
import app.startup.AndroidUtils;
import app.tabs.TabBarsController;
import app.tiling.MathUtil;
import background.ColorBackground;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.internal.ads.Ni;
import com.fenleza.common.widget.FooterBar0Kt;
import com.fenleza.common.widget.ImgLabelBtnBarKt;
import com.fenleza.sia.ui.SiaActivityKt;

import java.util.ArrayList;

/**
 * A handler whose behaviour is chosen entirely by mode. Each instance acts only on the message
 * codes of its own branch and ignores any other code.
 */
public final class SiaMessageHandler extends Handler {
  /**
   * The activity the branches read and write. It is held strongly, so the activity stays reachable
   * while messages for this handler are still queued.
   */
  public final SiaActivityKt activity;
  /**
   * Selects the branch in handleMessage: 0 for startup, 1 for settings and fonts, and any other
   * value for the font-refresh branch.
   */
  public final int mode;

  /**
   * Binds to the main looper, so messages run on the UI thread, which the view building in mode 0
   * needs. Only mode 2 checks the activity for null here; modes 0, 1 and any other value store it
   * unchecked, so a null shows up only once a message is handled.
   */
  public SiaMessageHandler(SiaActivityKt siaActivity, int i) {
    super(Looper.getMainLooper());
    this.mode = i;
    this.activity = siaActivity;
    switch (i) {
      case 0:
      case 1:
      default:
        return;
      case 2:
        Preconditions.checkNotNullParameter(siaActivity, "activity");
        return;
    }
  }

  /**
   * Runs on the caller's looper and fixes mode 1, so this handler acts only on the settings codes.
   * With a background looper, the preference commits below run off the UI thread.
   */
  public SiaMessageHandler(SiaActivityKt siaActivity, Looper looper) {
    super(looper);
    this.mode = 1;
    this.activity = siaActivity;
  }

  @Override
  public final void handleMessage(Message message) {
    // Both fields are final, so every message sees the mode and activity set at construction.
    int i = mode;
    SiaActivityKt siaActivityKt = activity;
    Preconditions.checkNotNullParameter(message, "msg");
    switch (i) {
      case 0:
        // The base Handler.handleMessage does nothing, so this call leaves the message as it is
        // and the switch below does all the work.
        super.handleMessage(message);
        switch (message.what) {
          case 100:
            // With no bitmap in the image manager, the dialog is dismissed, a toast is shown and
            // the method returns before any worker thread starts.
            if (siaActivityKt.getImgManager().bitmap == null) {
              siaActivityKt.dismissDialog();
              siaActivityKt.showToast(2131624437, 0);
              return;
            }
            // The bitmap exists, so the follow-up work runs on a fresh thread with selector 2,
            // away from this handler's looper.
            new Thread(new SiaInitRunnable(siaActivityKt, 2)).start();
            return;
          case 101:
            SiaActivityKt siaActivity = siaActivityKt;
            // When the activity is not ready, the whole UI build is skipped and only the worker
            // thread below starts. When it is ready, the fragment's views are built first and the
            // same worker, with selector 1, starts at the end.
            if (siaActivity.mIsReady) {
              // A ready activity must already hold its main fragment. A null fragment ends in
              // throwUninitializedProperty rather than a silent skip.
              SiaFragment siaFragment = siaActivity.mMainFragment;
              if (siaFragment != null) {
                Ni ni = siaFragment.binding;
                Preconditions.checkNotNull(ni);
                ToolbarBinding toolbarBinding = (ToolbarBinding) ni.m;
                ComponentHolder componentHolder = new ComponentHolder(toolbarBinding);
                // The title bar shows the default page (the OptionsPanel of source) or the editing
                // page (the ContentBinding of holder).
                TaggedDelegate defaultPage = (TaggedDelegate) componentHolder.source;
                TaggedDelegate editingPage = (TaggedDelegate) componentHolder.holder;
                // The title bar receives the flipper's first child alongside both pages and the
                // editing page's root layout.
                ViewFlipper titlePages = (ViewFlipper) toolbarBinding.flipper;
                // TitleBar is built before any listener is attached, because the following steps
                // read headerBar and titleView back from the fragment's mTitleBar rather than from
                // the local delegates.
                siaFragment.mTitleBar = new TitleBar(editingPage, titlePages.getChildAt(0), defaultPage, ((ContentBinding) editingPage.target).rootLayout);
                TaggedDelegate componentHolder2 = (TaggedDelegate) componentHolder.source;
                ((TextView) ((OptionsPanel) componentHolder2.target).titleTextView).setText(2131624305);
                TitleBar componentHolder3 = siaFragment.mTitleBar;
                if (componentHolder3 != null) {
                  // Clicks on the home indicator and on the options bar go to two
                  // ToolbarClickListener instances that differ only in their second argument, 0
                  // and 1.
                  TaggedDelegate componentHolder4 = (TaggedDelegate) componentHolder3.headerBar;
                  ((ImageView) ((OptionsPanel) componentHolder4.target).homeIndicator).setOnClickListener(new ToolbarClickListener(siaFragment, 0));
                  TitleBar componentHolder5 = siaFragment.mTitleBar;
                  if (componentHolder5 != null) {
                    TaggedDelegate componentHolder6 = (TaggedDelegate) componentHolder5.headerBar;
                    ((LinearLayout) ((OptionsPanel) componentHolder6.target).optionsBar).setOnClickListener(new ToolbarClickListener(siaFragment, 1));
                    Preconditions.checkNotNull(siaFragment.binding);
                    Resources resources = siaFragment.mResources;
                    if (resources != null) {
                      // Both footer bars share one size: the screen width in pixels by a height
                      // taken from a dimension resource, so each bar spans the full display width.
                      int e = resources.getDisplayMetrics().widthPixels;
                      Resources resources2 = siaFragment.mResources;
                      if (resources2 != null) {
                        IntSize intSize = new IntSize(e, resources2.getDimensionPixelSize(2131099843));
                        Ni ni2 = siaFragment.binding;
                        Preconditions.checkNotNull(ni2);
                        ImgLabelBtnBarKt imgLabelBtnBarKt = ((FooterBar0Kt) ni2.g).mainFooterBar;
                        Resources resources3 = siaFragment.mResources;
                        if (resources3 != null) {
                          // The main and sub footer bars get the same size but different colour
                          // resources; the sub bar's back button also gets its own background
                          // drawable.
                          imgLabelBtnBarKt.setup(intSize, IconFactory.getColorCompat(resources3, 2131034265));
                          Ni ni3 = siaFragment.binding;
                          Preconditions.checkNotNull(ni3);
                          ImgLabelBtnBarKt imgLabelBtnBarKt2 = ((FooterBar0Kt) ni3.g).subFooterBar;
                          Resources resources4 = siaFragment.mResources;
                          if (resources4 != null) {
                            imgLabelBtnBarKt2.setup(intSize, IconFactory.getColorCompat(resources4, 2131034257));
                            Ni ni4 = siaFragment.binding;
                            Preconditions.checkNotNull(ni4);
                            ((FooterBar0Kt) ni4.g).subFooterBar.getBtnBack().setBackgroundResource(2131165307);
                            // An existing click listener is reused, so a second pass keeps the
                            // same listener object. Either way, its action list is reset to the
                            // default footer ids before the bar is filled.
                            SiaClickListener siaClickListener = siaFragment.siaClickListener;
                            if (siaClickListener == null) {
                              siaClickListener = new SiaClickListener(0, siaFragment);
                            }
                            siaFragment.siaClickListener = siaClickListener;
                            siaClickListener.mActions = AppUtils.getFooterIdsDefault();
                            Ni ni5 = siaFragment.binding;
                            Preconditions.checkNotNull(ni5);
                            ImgLabelBtnBarKt imgLabelBtnBarKt3 = ((FooterBar0Kt) ni5.g).mainFooterBar;
                            // siaClickListener is read back as ActionClickListener2 only to get
                            // its actions. It is the same object that then receives the clicks, so
                            // the buttons and the action list stay in step.
                            ActionClickListener2 actionClickListener2 = siaFragment.siaClickListener;
                            Preconditions.checkNotNull(actionClickListener2);
                            ArrayList actions = actionClickListener2.getActions();
                            SiaClickListener siaClickListener2 = siaFragment.siaClickListener;
                            Preconditions.checkNotNull(siaClickListener2);
                            // initFooterBar fills the main footer from that action list and routes
                            // the buttons to the listener.
                            AppUtils.initFooterBar(imgLabelBtnBarKt3, actions, siaClickListener2);
                            TitleBar componentHolder7 = siaFragment.mTitleBar;
                            if (componentHolder7 != null) {
                              TaggedDelegate componentHolder8 = (TaggedDelegate) componentHolder7.titleView;
                              ((ContentBinding) componentHolder8.target).iconView.setOnClickListener(new FooterClickListener(siaFragment, 0));
                              Ni ni6 = siaFragment.binding;
                              Preconditions.checkNotNull(ni6);
                              ImgLabelBtnBarKt imgLabelBtnBarKt4 = ((FooterBar0Kt) ni6.g).subFooterBar;
                              FooterClickListener footerClickListener = new FooterClickListener(siaFragment, 1);
                              imgLabelBtnBarKt4.setOnBtnBackClickListener(footerClickListener);
                              // All seven layer views share one fit size, computed from the
                              // density scale and whether the host activity allows ads. The host
                              // must be a SiaActivityKt, or the cast throws ClassCastException.
                              FitSizer fitSizer = siaFragment.mViewSizeCalculator;
                              if (fitSizer != null) {
                                float a = siaFragment.densityProvider.computeScale();
                                ColorPickerHost colorPickerHost = (ColorPickerHost) siaFragment.hostActivity;
                                Preconditions.checkNotNull(colorPickerHost);
                                // computeFitSize takes the scale first and the ads flag second.
                                // The resulting width and height are copied into each layer's
                                // layout params below and are never read from the calculator
                                // again.
                                IntSize mViewSize = fitSizer.computeFitSize(a, ((SiaActivityKt) colorPickerHost).isAdsAllowed());
                                // One TaggedDelegate with selector 15 is set as the listener of
                                // both sticker boards' item managers, so both boards report to the
                                // same delegate object.
                                TaggedDelegate taggedDelegate = new TaggedDelegate(15, siaFragment);
                                int color = GridImageView.DEFAULT_FLAGS;
                                Context context = siaFragment.mContext;
                                if (context != null) {
                                  (siaFragment.mSiaGridView = new GridImageView(context)).getGrid().listener = siaFragment;
                                  View siaGridView2 = siaFragment.mSiaGridView;
                                  if (siaGridView2 != null) {
                                    // The layers stay hidden until message 102
                                    // reveals them after the image is ready.
                                    siaGridView2.setVisibility(View.GONE);
                                    Ni ni7 = siaFragment.binding;
                                    Preconditions.checkNotNull(ni7);
                                    ((LinearLayout) ni7.h).setGravity(17);
                                    Ni ni8 = siaFragment.binding;
                                    Preconditions.checkNotNull(ni8);
                                    ViewGroup viewGroup = (LinearLayout) ni8.h;
                                    View siaGridImageView2 = siaFragment.mSiaGridView;
                                    if (siaGridImageView2 != null) {
                                      int width = mViewSize.width;
                                      int height = mViewSize.height;
                                      // The grid view gets fixed pixel layout params equal to the
                                      // fit size rather than wrap or match, so its size does not
                                      // follow its container.
                                      viewGroup.addView(siaGridImageView2, new LinearLayout.LayoutParams(width, height));
                                      int color2 = StickerBoardView.initialMode;
                                      Context context2 = siaFragment.mContext;
                                      if (context2 != null) {
                                        (siaFragment.mGridSbItemsContainerView = new StickerBoardView(context2)).setBackgroundColor(0);
                                        View gridSbItemsContainerView = siaFragment.mGridSbItemsContainerView;
                                        if (gridSbItemsContainerView != null) {
                                          gridSbItemsContainerView.setVisibility(8);
                                          StickerBoardView stickerBoardView = siaFragment.mGridSbItemsContainerView;
                                          if (stickerBoardView != null) {
                                            ScrapbookItemManager sbItemsContainer = stickerBoardView.getSbItemsContainer();
                                            sbItemsContainer.listener = taggedDelegate;
                                            Ni ni9 = siaFragment.binding;
                                            Preconditions.checkNotNull(ni9);
                                            ((LinearLayout) ni9.i).setGravity(17);
                                            Ni ni10 = siaFragment.binding;
                                            Preconditions.checkNotNull(ni10);
                                            ViewGroup viewGroup3 = (LinearLayout) ni10.i;
                                            View gridSbItemsContainerView2 = siaFragment.mGridSbItemsContainerView;
                                            if (gridSbItemsContainerView2 != null) {
                                              int width2 = mViewSize.width;
                                              int height2 = mViewSize.height;
                                              viewGroup3.addView(gridSbItemsContainerView2, new LinearLayout.LayoutParams(width2, height2));
                                              // The decoration layer starts from draw effect 0
                                              // with its background colour zeroed. Unlike the
                                              // grid, background, vignette and sticker layers, it
                                              // is added without being set to GONE.
                                              Decoration createDrawEffect = AppUtils.createDrawEffect(0);
                                              createDrawEffect.bkgColor = 0;
                                              int i2 = DecoView.DEFAULT_STYLE;
                                              Context context3 = siaFragment.mContext;
                                              if (context3 != null) {
                                                siaFragment.mSiaDecoView = new DecoView(context3, createDrawEffect);
                                                Ni ni11 = siaFragment.binding;
                                                Preconditions.checkNotNull(ni11);
                                                ((LinearLayout) ni11.f).setGravity(17);
                                                Ni ni12 = siaFragment.binding;
                                                Preconditions.checkNotNull(ni12);
                                                ViewGroup viewGroup5 = (LinearLayout) ni12.f;
                                                View siaDecoView = siaFragment.mSiaDecoView;
                                                if (siaDecoView != null) {
                                                  int width3 = mViewSize.width;
                                                  int height3 = mViewSize.height;
                                                  viewGroup5.addView(siaDecoView, new LinearLayout.LayoutParams(width3, height3));
                                                  // The background layer gets a bounds event built for
                                                  // id 200, with group 100, which is handed to
                                                  // applyFrame once the view's size and bounds are
                                                  // set.
                                                  BoundsChangeEvent createIconBuilder = AndroidUtils.createBoundsEventForId(200);
                                                  createIconBuilder.groupId = 100;
                                                  int i3 = FrameBackgroundView.DEFAULT_STYLE;
                                                  Context context4 = siaFragment.mContext;
                                                  if (context4 != null) {
                                                    int i4 = mViewSize.width;
                                                    int i5 = mViewSize.height;
                                                    // The background view's size is written in place and
                                                    // its bounds are set to 0,0,width,height before the
                                                    // colour background and frame are applied, so
                                                    // applyFrame sees the final layer size. For a 1080
                                                    // by 1080 fit size, the bounds become 0,0,1080,1080.
                                                    ColorBackground bkg = new ColorBackground();
                                                    bkg.color = new SolidShape(-1);
                                                    FrameBackgroundView bkgView = new FrameBackgroundView(context4);
                                                    IntSize bkgViewSize = bkgView.getMViewSize();
                                                    bkgViewSize.width = i4;
                                                    bkgViewSize.height = i5;
                                                    bkgView.getMViewBounds().set(0, 0, i4, i5);
                                                    bkgView.setColorBkg(bkg);
                                                    FrameBackgroundView.applyFrame(bkgView, createIconBuilder);
                                                    siaFragment.mSiaBkgView = bkgView;
                                                    // Like the grid view, the background layer stays
                                                    // GONE until message 102.
                                                    bkgView.setVisibility(8);
                                                    Ni ni13 = siaFragment.binding;
                                                    Preconditions.checkNotNull(ni13);
                                                    ((LinearLayout) ni13.e).setGravity(17);
                                                    Ni ni14 = siaFragment.binding;
                                                    Preconditions.checkNotNull(ni14);
                                                    ViewGroup viewGroup7 = (LinearLayout) ni14.e;
                                                    View siaBkgView2 = siaFragment.mSiaBkgView;
                                                    if (siaBkgView2 != null) {
                                                      int width4 = mViewSize.width;
                                                      int height4 = mViewSize.height;
                                                      viewGroup7.addView(siaBkgView2, new LinearLayout.LayoutParams(width4, height4));
                                                      int i6 = VignetteView.DEFAULT_STYLE;
                                                      Context context5 = siaFragment.mContext;
                                                      if (context5 != null) {
                                                        // The vignette layer starts with colour 0 and
                                                        // hidden. Message 102 later calls updateVisibility
                                                        // on it instead of forcing it to VISIBLE.
                                                        VignetteView siaVignetteView = new VignetteView(context5);
                                                        siaVignetteView.setColor(0);
                                                        siaFragment.mSiaInnerAreaView = siaVignetteView;
                                                        siaVignetteView.setVisibility(8);
                                                        Ni ni15 = siaFragment.binding;
                                                        Preconditions.checkNotNull(ni15);
                                                        ((LinearLayout) ni15.j).setGravity(17);
                                                        Ni ni16 = siaFragment.binding;
                                                        Preconditions.checkNotNull(ni16);
                                                        ViewGroup viewGroup9 = (LinearLayout) ni16.j;
                                                        View siaInnerAreaView2 = siaFragment.mSiaInnerAreaView;
                                                        if (siaInnerAreaView2 != null) {
                                                          int width5 = mViewSize.width;
                                                          int height5 = mViewSize.height;
                                                          viewGroup9.addView(siaInnerAreaView2, new LinearLayout.LayoutParams(width5, height5));
                                                          Context context6 = siaFragment.mContext;
                                                          if (context6 != null) {
                                                            (siaFragment.mSbItemsContainerView = new StickerBoardView(context6)).setBackgroundColor(0);
                                                            View sbItemsContainerView = siaFragment.mSbItemsContainerView;
                                                            if (sbItemsContainerView != null) {
                                                              sbItemsContainerView.setVisibility(8);
                                                              StickerBoardView stickerBoardView2 = siaFragment.mSbItemsContainerView;
                                                              if (stickerBoardView2 != null) {
                                                                ScrapbookItemManager sbItemsContainer2 = stickerBoardView2.getSbItemsContainer();
                                                                sbItemsContainer2.listener = taggedDelegate;
                                                                Ni ni17 = siaFragment.binding;
                                                                Preconditions.checkNotNull(ni17);
                                                                ((LinearLayout) ni17.l).setGravity(17);
                                                                Ni ni18 = siaFragment.binding;
                                                                Preconditions.checkNotNull(ni18);
                                                                ViewGroup viewGroup11 = (LinearLayout) ni18.l;
                                                                StickerBoardView stickerBoardView3 = siaFragment.mSbItemsContainerView;
                                                                if (stickerBoardView3 != null) {
                                                                  int width6 = mViewSize.width;
                                                                  int height6 = mViewSize.height;
                                                                  viewGroup11.addView(stickerBoardView3, new LinearLayout.LayoutParams(width6, height6));
                                                                  Context context7 = siaFragment.mContext;
                                                                  if (context7 != null) {
                                                                    // The touch layer is a plain View, added last at the
                                                                    // same size, and it is not hidden.
                                                                    siaFragment.mSiaTouchView = new View(context7);
                                                                    Ni ni19 = siaFragment.binding;
                                                                    Preconditions.checkNotNull(ni19);
                                                                    ((LinearLayout) ni19.n).setGravity(17);
                                                                    Ni ni20 = siaFragment.binding;
                                                                    Preconditions.checkNotNull(ni20);
                                                                    ViewGroup viewGroup13 = (LinearLayout) ni20.n;
                                                                    View siaTouchView = siaFragment.mSiaTouchView;
                                                                    if (siaTouchView != null) {
                                                                      int width7 = mViewSize.width;
                                                                      int height7 = mViewSize.height;
                                                                      viewGroup13.addView(siaTouchView, new LinearLayout.LayoutParams(width7, height7));
                                                                      int width8 = mViewSize.width;
                                                                      int height8 = mViewSize.height;
                                                                      // Each field is read from the fragment and
                                                                      // null-checked once more, because
                                                                      // ImageBoundsController takes all seven layers and
                                                                      // the fit size together.
                                                                      GridImageView siaGridView3 = siaFragment.mSiaGridView;
                                                                      if (siaGridView3 != null) {
                                                                        StickerBoardView gridSbItemsContainerView3 = siaFragment.mGridSbItemsContainerView;
                                                                        if (gridSbItemsContainerView3 != null) {
                                                                          DecoView siaDecoView2 = siaFragment.mSiaDecoView;
                                                                          if (siaDecoView2 != null) {
                                                                            FrameBackgroundView siaBkgView3 = siaFragment.mSiaBkgView;
                                                                            if (siaBkgView3 != null) {
                                                                              VignetteView siaInnerAreaView3 = siaFragment.mSiaInnerAreaView;
                                                                              if (siaInnerAreaView3 != null) {
                                                                                StickerBoardView sbItemsContainerView2 = siaFragment.mSbItemsContainerView;
                                                                                if (sbItemsContainerView2 != null) {
                                                                                  View siaTouchView2 = siaFragment.mSiaTouchView;
                                                                                  if (siaTouchView2 != null) {
                                                                                    // The controller is built before the TabStyleView
                                                                                    // and the worker thread, so siaController is already
                                                                                    // set by the time the thread starts.
                                                                                    siaFragment.siaController = new ImageBoundsController(width8, height8, siaGridView3, gridSbItemsContainerView3, siaDecoView2, siaBkgView3, siaInnerAreaView3, sbItemsContainerView2, siaTouchView2);
                                                                                    Resources mResources = siaFragment.getResources();
                                                                                    Preconditions.checkNotNullExpressionValue(mResources, "getResources(...)");
                                                                                    // The TabStyleView is stored in
                                                                                    // mActionItemsBarContainer, which message 102 later
                                                                                    // uses through getTabPresenter to sync the zoom
                                                                                    // mode.
                                                                                    siaFragment.mActionItemsBarContainer = new TabStyleView(siaFragment, mResources);
                                                                                    // Selector 1 is the same one the not-ready path
                                                                                    // uses, so both paths start the same worker; only
                                                                                    // the ready path builds the views first.
                                                                                    new Thread(new SiaInitRunnable(siaActivity, 1)).start();
                                                                                    return;
                                                                                  }
                                                                                  // Each missing field ends the build by passing its
                                                                                  // name to throwUninitializedProperty. The throw null
                                                                                  // after it means no branch falls through into the
                                                                                  // next step.
                                                                                  Preconditions.throwUninitializedProperty("mSiaTouchView");
                                                                                  throw null;
                                                                                }
                                                                                Preconditions.throwUninitializedProperty("mSbItemsContainerView");
                                                                                throw null;
                                                                              }
                                                                              Preconditions.throwUninitializedProperty("mSiaInnerAreaView");
                                                                              throw null;
                                                                            }
                                                                            Preconditions.throwUninitializedProperty("mSiaBkgView");
                                                                            throw null;
                                                                          }
                                                                          Preconditions.throwUninitializedProperty("mSiaDecoView");
                                                                          throw null;
                                                                        }
                                                                        Preconditions.throwUninitializedProperty("mGridSbItemsContainerView");
                                                                        throw null;
                                                                      }
                                                                      Preconditions.throwUninitializedProperty("mSiaGridView");
                                                                      throw null;
                                                                    }
                                                                    Preconditions.throwUninitializedProperty("mSiaTouchView");
                                                                    throw null;
                                                                  }
                                                                  Preconditions.throwUninitializedProperty("mContext");
                                                                  throw null;
                                                                }
                                                                Preconditions.throwUninitializedProperty("mSbItemsContainerView");
                                                                throw null;
                                                              }
                                                              Preconditions.throwUninitializedProperty("mSbItemsContainerView");
                                                              throw null;
                                                            }
                                                            Preconditions.throwUninitializedProperty("mSbItemsContainerView");
                                                            throw null;
                                                          }
                                                          Preconditions.throwUninitializedProperty("mContext");
                                                          throw null;
                                                        }
                                                        Preconditions.throwUninitializedProperty("mSiaInnerAreaView");
                                                        throw null;
                                                      }
                                                      Preconditions.throwUninitializedProperty("mContext");
                                                      throw null;
                                                    }
                                                    Preconditions.throwUninitializedProperty("mSiaBkgView");
                                                    throw null;
                                                  }
                                                  Preconditions.throwUninitializedProperty("mContext");
                                                  throw null;
                                                }
                                                Preconditions.throwUninitializedProperty("mSiaDecoView");
                                                throw null;
                                              }
                                              Preconditions.throwUninitializedProperty("mContext");
                                              throw null;
                                            }
                                            Preconditions.throwUninitializedProperty("mGridSbItemsContainerView");
                                            throw null;
                                          }
                                          Preconditions.throwUninitializedProperty("mGridSbItemsContainerView");
                                          throw null;
                                        }
                                        Preconditions.throwUninitializedProperty("mGridSbItemsContainerView");
                                        throw null;
                                      }
                                      Preconditions.throwUninitializedProperty("mContext");
                                      throw null;
                                    }
                                    Preconditions.throwUninitializedProperty("mSiaGridView");
                                    throw null;
                                  }
                                  Preconditions.throwUninitializedProperty("mSiaGridView");
                                  throw null;
                                }
                                Preconditions.throwUninitializedProperty("mContext");
                                throw null;
                              }
                              Preconditions.throwUninitializedProperty("mViewSizeCalculator");
                              throw null;
                            }
                            Preconditions.throwUninitializedProperty("mTitleBar");
                            throw null;
                          }
                          Preconditions.throwUninitializedProperty("mResources");
                          throw null;
                        }
                        Preconditions.throwUninitializedProperty("mResources");
                        throw null;
                      }
                      Preconditions.throwUninitializedProperty("mResources");
                      throw null;
                    }
                    Preconditions.throwUninitializedProperty("mResources");
                    throw null;
                  }
                  Preconditions.throwUninitializedProperty("mTitleBar");
                  throw null;
                }
                Preconditions.throwUninitializedProperty("mTitleBar");
                throw null;
              }
              Preconditions.throwUninitializedProperty("mMainFragment");
              throw null;
            }
            // Not-ready path: no views are built and the worker thread starts straight away.
            new Thread(new SiaInitRunnable(siaActivity, 1)).start();
            return;
          case 102:
            // Code 102 dismisses the dialog first, even when the activity is not ready and nothing
            // else happens.
            SiaActivityKt siaActivity2 = siaActivityKt;
            siaActivity2.dismissDialog();
            if (siaActivity2.mIsReady) {
              SiaFragment siaFragment2 = siaActivity2.mMainFragment;
              if (siaFragment2 != null) {
                ImageState imgManager = siaActivity2.getImgManager();
                // A missing bitmap gives a size of 0 by 0. The ratio below is then 0/0, which is
                // NaN in float math, so both comparisons are false and the zoom setting is left
                // unchanged before the layers are shown.
                IntSize intSize2 = imgManager.bitmap != null ? new IntSize(imgManager.bitmap.getWidth(), imgManager.bitmap.getHeight()) : new IntSize(0, 0);
                ZoomFactorCalculator zoomFactorCalculator = siaFragment2.densityProvider;
                // The ratio is width over height. A square image gives exactly 1.0 and skips both
                // branches, keeping the current zoom mode and factor.
                float width9 = intSize2.width * 1.0f / intSize2.height;
                // 1.3333334 is the float nearest to 4/3, the largest ratio the factor reflects in
                // either orientation.
                float f = 1.3333334f;
                if (width9 > 1.0f) {
                  // A landscape image needs mode 0. If the mode is 1, it is switched (the ternary
                  // yields 0 here) and the tab bar's selection is moved to match, so the tab bar
                  // and the calculator agree.
                  if (zoomFactorCalculator.mode == 1) {
                    zoomFactorCalculator.mode = zoomFactorCalculator.mode == 1 ? 0 : 1;
                    TabBarsController tabBarsController = siaFragment2.mActionItemsBarContainer;
                    if (tabBarsController != null) {
                      // setSelectedValue receives the new mode, keeping the tab selection equal to
                      // the calculator's mode.
                      tabBarsController.getTabPresenter().setSelectedValue(zoomFactorCalculator.mode);
                    } else {
                      Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                      throw null;
                    }
                  }
                  // The ratio is capped at 4/3 before scaling. A 1600 by 1200 image gives
                  // 1.3333334, and a 2000 by 1000 image is capped to the same value; both give
                  // round(0.3333334 / scale). A 1200 by 1000 image gives round(0.2 / scale).
                  zoomFactorCalculator.factor = MathUtil.round(((width9 > 1.3333334f ? 1.3333334f : width9) - 1.0f) / zoomFactorCalculator.scale);
                  // updateViewSizes runs only after mode, factor and code are all set for the new
                  // ratio.
                  zoomFactorCalculator.code = -1;
                  siaFragment2.updateViewSizes();
                } else if (width9 < 1.0f) {
                  // A portrait image needs mode 1, so the mode is switched only when it differs,
                  // and the tab bar follows.
                  if (zoomFactorCalculator.mode != 1) {
                    zoomFactorCalculator.mode = zoomFactorCalculator.mode == 1 ? 0 : 1;
                    TabBarsController tabBarsController2 = siaFragment2.mActionItemsBarContainer;
                    if (tabBarsController2 != null) {
                      tabBarsController2.getTabPresenter().setSelectedValue(zoomFactorCalculator.mode);
                    } else {
                      Preconditions.throwUninitializedProperty("mActionItemsBarContainer");
                      throw null;
                    }
                  }
                  // Portrait uses the inverse ratio, height over width, capped at 4/3. A 1200 by
                  // 1600 image gives 0.75, which is not below the limit, so 1/0.75 yields 1.3333
                  // and the factor matches the 1600 by 1200 case. A 1000 by 2000 image gives 0.5,
                  // which is below 0.75, so it takes f directly.
                  zoomFactorCalculator.factor = MathUtil.round(((width9 < 0.75f ? f : 1.0f / width9) - 1.0f) / zoomFactorCalculator.scale);
                  zoomFactorCalculator.code = -1;
                  siaFragment2.updateViewSizes();
                }
                // The layers are revealed in order. The vignette goes through updateVisibility, so
                // the vignette view itself decides its visibility, while the others are set to
                // VISIBLE (0).
                View siaGridView4 = siaFragment2.mSiaGridView;
                if (siaGridView4 != null) {
                  siaGridView4.setVisibility(0);
                  View gridSbItemsContainerView4 = siaFragment2.mGridSbItemsContainerView;
                  if (gridSbItemsContainerView4 != null) {
                    gridSbItemsContainerView4.setVisibility(0);
                    View siaDecoView4 = siaFragment2.mSiaDecoView;
                    if (siaDecoView4 != null) {
                      siaDecoView4.setVisibility(0);
                      View siaBkgView4 = siaFragment2.mSiaBkgView;
                      if (siaBkgView4 != null) {
                        siaBkgView4.setVisibility(0);
                        VignetteView siaInnerAreaView5 = siaFragment2.mSiaInnerAreaView;
                        if (siaInnerAreaView5 != null) {
                          siaInnerAreaView5.updateVisibility();
                          View sbItemsContainerView3 = siaFragment2.mSbItemsContainerView;
                          if (sbItemsContainerView3 != null) {
                            sbItemsContainerView3.setVisibility(0);
                            // viewsReady is set only after the layers are shown, and
                            // onLicenseChecked runs last, once the views are in place.
                            siaFragment2.viewsReady = true;
                            siaActivity2.onLicenseChecked();
                            return;
                          }
                          Preconditions.throwUninitializedProperty("mSbItemsContainerView");
                          throw null;
                        }
                        Preconditions.throwUninitializedProperty("mSiaInnerAreaView");
                        throw null;
                      }
                      Preconditions.throwUninitializedProperty("mSiaBkgView");
                      throw null;
                    }
                    Preconditions.throwUninitializedProperty("mSiaDecoView");
                    throw null;
                  }
                  Preconditions.throwUninitializedProperty("mGridSbItemsContainerView");
                  throw null;
                }
                Preconditions.throwUninitializedProperty("mSiaGridView");
                throw null;
              }
              Preconditions.throwUninitializedProperty("mMainFragment");
              throw null;
            }
            return;
          default:
            return;
        }
      case 1:
        SiaActivityKt siaActivity3 = siaActivityKt;
        // Mode 1 drops every message once the activity is finishing, so no preferences are written
        // and no fonts are loaded for an activity being torn down.
        if (!siaActivity3.isFinishing()) {
          super.handleMessage(message);
          int i7 = message.what;
          switch (i7) {
            case 102:
              // A String payload is taken as the new fonts directory path. Any other payload,
              // including null, skips the save and reload but still sends 200 below.
              Object obj2 = message.obj;
              if (obj2 != null && (obj2 instanceof String)) {
                FontManager fontManager = siaActivity3.mFontManager;
                if (fontManager != null) {
                  String str = (String) obj2;
                  SharedPreferences sharedPreferences = (SharedPreferences) fontManager.prefs;
                  Preconditions.checkNotNull(sharedPreferences);
                  SharedPreferences.Editor edit = sharedPreferences.edit();
                  edit.putString("FontsDirPath", str);
                  // commit writes synchronously, so the path is stored before loadFileFonts runs.
                  edit.commit();
                  FontManager fontManager2 = siaActivity3.mFontManager;
                  if (fontManager2 != null) {
                    fontManager2.loadFileFonts();
                  } else {
                    Preconditions.throwUninitializedProperty("mFontManager");
                    throw null;
                  }
                } else {
                  Preconditions.throwUninitializedProperty("mFontManager");
                  throw null;
                }
              }
              // The UI handler is sent 200 whether or not a path was saved. An instance of this
              // class in any mode other than 0 or 1 answers 200 by refreshing the font list and
              // dismissing the dialog.
              Handler handler = siaActivity3.mUiHandler;
              if (handler != null) {
                handler.sendMessage(Message.obtain(handler, 200));
                return;
              } else {
                Preconditions.throwUninitializedProperty("mUiHandler");
                throw null;
              }
            case 105:
              // Code 105 saves the image for whatever action is pending on the activity when the
              // message is handled, not when it was sent.
              siaActivity3.saveImage(siaActivity3.mPendingAction);
              return;
            case 106:
              // Code 106 stores the current save format and output size together in one commit,
              // both read at handling time, so the two keys change as a pair.
              AppPrefs appPrefs = siaActivity3.mAppPrefs;
              if (appPrefs != null) {
                int i8 = siaActivity3.saveFormat;
                int i9 = siaActivity3.mOutputImageSize;
                SharedPreferences.Editor edit2 = ((SharedPreferences) appPrefs.prefs).edit();
                edit2.putInt("compressFormat", i8);
                edit2.putInt("outputSize", i9);
                edit2.commit();
                return;
              }
              Preconditions.throwUninitializedProperty("mAppPrefs");
              throw null;
            case 107:
              AppPrefs appPrefs2 = siaActivity3.mAppPrefs;
              if (appPrefs2 != null) {
                // Code 107 records the prompt flag through AppPrefs.setTrue; sending it more than
                // once sets the same key again.
                appPrefs2.setTrue("hasGroupPromptShown");
                return;
              } else {
                Preconditions.throwUninitializedProperty("mAppPrefs");
                throw null;
              }
            default:
              return;
          }
        }
        return;
      default:
        SiaActivityKt siaActivity4 = siaActivityKt;
        // Like mode 1, this branch ignores messages while the activity is finishing.
        if (!siaActivity4.isFinishing()) {
          super.handleMessage(message);
          // Only code 200 is handled here; all other codes are ignored.
          if (message.what == 200) {
            // Only a fragment tagged SubFragment that is also a TextEditFragment has its font list
            // refreshed. With no fragment under that tag, or one of another type, the dialog is
            // still dismissed.
            androidx.fragment.app.Fragment subFragment = siaActivity4.getSupportFragmentManager2().findFragmentByTag("SubFragment");
            if (subFragment != null && (subFragment instanceof TextEditFragment)) {
              ((TextEditFragment) subFragment).refreshFontList();
            }
            siaActivity4.dismissDialog();
            return;
          }
          return;
        }
        return;
    }
  }
}
