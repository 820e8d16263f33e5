/*
 * Routes text-toolbar button presses to the TextEditorController's collaborators. Every press
 * first clears all button selections. Actions 0, 1 and 10 delegate to the controller, 2 hands the
 * selected text to the font callback and 9 duplicates it. Actions 3 to 8 toggle: if their own
 * panel is open they only hide it. Otherwise they hide whatever is open, bind the panel to the
 * board's container with the board as listener, seed it from the selected text, show it and mark
 * the pressed button selected. Collaborators are null-checked as read, so such presses throw after
 * onReset.
 */
package app.textstyle;

import android.graphics.PointF;
import android.view.View;
import android.widget.RelativeLayout;

import app.core2.ComponentHolder;

import checks.Preconditions;

import app.colorbar.ActionClickListener2;
import app.colorbar.ItemSource;
import app.colorbar.OnValuesChangedListener;
import app.colorbar.OptionsPanel;

import com.google.android.gms.internal.ads.No;
import com.fenleza.photofancie.lite.R;
import com.fenleza.common.widget.ActionLayerKt;
import com.fenleza.common.widget.ImgLabelBtnBarKt;
import com.fenleza.common.widget.SeekBar2DirIntKt;

import app.panel.AlertDialogBuilder;

import holders.ActionBarHolder;

import lazy.LazyValue;

import app.bridge.MultiTypeBridge;

import data.labelkey.FreeClipBinding;

import app.fenrotor.TabStyleController;
import app.fenrotor.TypedStyleFactory;

import app.picker.PositionValueListener;

import app.layout.binding.SeekBarBinding;

import app.coroutine.impl.VertexFactory;

import app.scrapbook.ScrapbookItemManager;
import app.scrapbook.Presenter;
import app.scrapbook.StickerBoardView;

import app.annotation.shapes.LineSpacing;
import app.annotation.shapes.StrokeSize;
import app.annotation.shapes.TextBody;
import app.annotation.shapes.TextElement;

import app.tabs.TabBarsController;

import recycler.FilterAdapter;

import java.util.ArrayList;

public final class ToolbarActionListener extends ActionClickListener2 {
    /**
     * primary is cast to the button bar and secondary to the StickerBoardView on each use.
     */
    public final TextEditorController owner;

    public ToolbarActionListener(TextEditorController owner) {
        this.owner = owner;
    }

    /**
     * actionId picks the action, and view is the pressed button, which is selected again only when
     * a panel opens.
     */
    @Override
    public final void onActionClick(View view, int actionId) {
        TextEditorController owner = this.owner;
        ImgLabelBtnBarKt actionBar = (ImgLabelBtnBarKt) owner.primary;
        Preconditions.checkNotNull(actionBar);
        // Clearing every button first means only the button whose panel opens below ends up
        // selected, and a toggle that closes leaves none selected.
        actionBar.deselectAll();
        // Stays 0 unless action 5 finds a StrokeSize in the selected text's shadow.
        int shadowWidth = 0;
        switch (actionId) {
            case 0:
                // Actions 0, 1 and 10 hand off to the controller without touching the panels.
                owner.releaseAll();
                return;
            case 1:
                owner.onActionButtonClick(view);
                return;
            case 2:
                {
                    //hide current panel
                    Presenter presenter = owner.tabBars;
                    Preconditions.checkNotNull(presenter);
                    presenter.hidePanel();
                    //apply font
                    StickerBoardView board = (StickerBoardView) owner.secondary;
                    Preconditions.checkNotNull(board);
                    // With no selection the callback is skipped, but the panel has already been
                    // hidden.
                    TextElement textEle = board.getSbItemsContainer().getSelectedText();
                    if (textEle != null) {
                        TextBody textBody = textEle.textLayout;
                        TextStyleCallback callback = owner.callback;
                        Preconditions.checkNotNull(callback);
                        // The callback gets a String built from the body's text, together with the
                        // body's current align and typeface.
                        String textString = new StringBuilder(textBody.text).toString();
                        Preconditions.checkNotNullExpressionValue(textString, "toString(...)");
                        callback.onTypefaceSelected(textString, textBody.align, textBody.typeface);
                    }
                    // This breaks instead of returning, so control leaves the switch and the
                    // pressed button stays unselected after deselectAll.
                    break;
                }
            case 3:
                {
                    TabBarsController tabBars = owner.tabBars;
                    Preconditions.checkNotNull(tabBars);
                    TabStyleController panel = tabBars.getTabDividerBar();
                    // This early check on styleSource throws before any panel changes if the
                    // controller was reset.
                    Preconditions.checkNotNull(owner.styleSource);
                    // Slot 8 is the one passed to setup below, so a second tap on this button
                    // closes the bar it opened.
                    if (panel.barsContainer.isShowing(8)) {
                        //hide panel
                        Presenter presenter = owner.tabBars;
                        Preconditions.checkNotNull(presenter);
                        presenter.hidePanel();
                        return;
                    }
                    //hide current panel
                    Presenter presenter = owner.tabBars;
                    Preconditions.checkNotNull(presenter);
                    presenter.hidePanel();
                    //show panel
                    TabBarsController tabBars2 = owner.tabBars;
                    Preconditions.checkNotNull(tabBars2);
                    // Everything the bar needs is fetched and null-checked before any divider
                    // field is written, so a reset controller throws without leaving the bar half
                    // bound.
                    TabStyleController divider = tabBars2.getTabDividerBar();
                    StickerBoardView board = (StickerBoardView) owner.secondary;
                    Preconditions.checkNotNull(board);
                    PositionValueListener fontSource = owner.fontSource;
                    Preconditions.checkNotNull(fontSource);
                    StickerBoardView board2 = (StickerBoardView) owner.secondary;
                    Preconditions.checkNotNull(board2);
                    ScrapbookItemManager sbItemsContainer = board2.getSbItemsContainer();
                    TextStyleSource styleSource = owner.styleSource;
                    Preconditions.checkNotNull(styleSource);
                    // This list goes to setTabs along with the text colour at index 0.
                    ArrayList list = VertexFactory.createList(false);
                    Preconditions.checkNotNullParameter(sbItemsContainer, "textContainer");
                    divider.listener = board;
                    divider.valueListener = fontSource;
                    divider.itemManager = sbItemsContainer;
                    // The divider's fields are set before setup and show, so the bar opens with
                    // this board's container and 100 as its selected index.
                    divider.selectedIndex = 100;
                    // setup receives slot 8, the style list, then the font list, 0 and the
                    // divider's lazily built click listener; setTabs and show come after, so the
                    // bar is filled before it appears.
                    divider.barsContainer.setup(8, styleSource.getStyleList(), styleSource.getFontList(), 0, (View.OnClickListener) divider.textStyleFactory.get());
                    divider.setTabs(divider.getTextColor(0), list);
                    divider.barsContainer.show();
                    view.setSelected(true);
                    return;
                }
            case 4:
                {
                    TabBarsController tabBars = owner.tabBars;
                    Preconditions.checkNotNull(tabBars);
                    MultiTypeBridge menuBar = tabBars.getTabMenuBar();
                    ToolIndexProvider indexProvider = owner.indexProvider;
                    Preconditions.checkNotNull(indexProvider);
                    // The tab bar index for action 4 comes from indexProvider, and the same index
                    // is used both to test visibility and to open the seek bar.
                    int strokeActionIndex = indexProvider.resolveIndex(4);
                    // A press while that seek bar is showing only hides it.
                    if (((ComponentHolder) menuBar.target).isSeekBarShowing(strokeActionIndex)) {
                        //hide panel
                        Presenter presenter = owner.tabBars;
                        Preconditions.checkNotNull(presenter);
                        presenter.hidePanel();
                        return;
                    }
                    StickerBoardView board = (StickerBoardView) owner.secondary;
                    Preconditions.checkNotNull(board);
                    // The selection is read before the current panel is hidden and must be
                    // non-null below.
                    TextElement textEle = board.getSbItemsContainer().getSelectedText();
                    //hide current panel
                    Presenter presenter = owner.tabBars;
                    Preconditions.checkNotNull(presenter);
                    presenter.hidePanel();
                    //set up listener
                    StickerBoardView board2 = (StickerBoardView) owner.secondary;
                    Preconditions.checkNotNull(board2);
                    // The board's border-width listener receives the seek bar changes; it is set
                    // before forwardThreeInts renders the bar.
                    menuBar.setCallback(board2.getOnTextBorderWidthChangeListener());
                    //render panel
                    Preconditions.checkNotNull(textEle);
                    // Passes the resolved index, 50, and the LineSpacing level held in the text
                    // style's outline field.
                    menuBar.forwardThreeInts(strokeActionIndex, 50, ((LineSpacing) textEle.style.outline).level);
                    view.setSelected(true);
                    return;
                }
            case 5:
                {
                    TabBarsController tabBars = owner.tabBars;
                    Preconditions.checkNotNull(tabBars);
                    // Action 5 works on the options bar, whose panel counts as open only when its
                    // list is visible and its adapter is a SwatchAdapter.
                    ComponentHolder optionsBar = (ComponentHolder) tabBars.getOptionsBar().optionsBar;
                    FilterAdapter currentAdapter = optionsBar.getAdapter3();
                    if (optionsBar.isListVisible() && currentAdapter != null && currentAdapter instanceof SwatchAdapter) {
                        //hide panel
                        Presenter presenter = owner.tabBars;
                        Preconditions.checkNotNull(presenter);
                        presenter.hidePanel();
                        return;
                    }
                    //hide current panel
                    Presenter presenter = owner.tabBars;
                    Preconditions.checkNotNull(presenter);
                    presenter.hidePanel();
                    //set up panel
                    TabBarsController tabBars2 = owner.tabBars;
                    Preconditions.checkNotNull(tabBars2);
                    // getOptionsBar returns the FreeClipBinding whose optionsBar is the
                    // ComponentHolder rendered below.
                    FreeClipBinding panel = tabBars2.getOptionsBar();
                    BarStyleProvider seekBarHost = owner.seekBarHost;
                    Preconditions.checkNotNull(seekBarHost);
                    StickerBoardView board = (StickerBoardView) owner.secondary;
                    Preconditions.checkNotNull(board);
                    ScrapbookItemManager sbItemsContainer = board.getSbItemsContainer();
                    StickerBoardView board2 = (StickerBoardView) owner.secondary;
                    Preconditions.checkNotNull(board2);
                    ComponentHolder panelBar = (ComponentHolder) panel.optionsBar;
                    Preconditions.checkNotNullParameter(sbItemsContainer, "textContainer");
                    // These are assigned before rendering because the showDirSeekBar call below
                    // reads barStyleProvider back from this binding.
                    panel.barStyleProvider = seekBarHost;
                    panel.textContainer = sbItemsContainer;
                    panel.listener = board2;
                    //render panel
                    TextElement textEle = sbItemsContainer.getSelectedText();
                    No shadow;
                    int isEnabled;
                    // isEnabled is 1 only when a text is selected, it has a shadow and shadow.b is
                    // true; no selection or no shadow gives 0.
                    if (textEle != null && (shadow = textEle.shadow) != null) {
                        isEnabled = shadow.b ? 1 : 0;
                    } else {
                        isEnabled = 0;
                    }
                    // showAll and selectedPosition both follow isEnabled: 1 gives true and
                    // position 1, and 0 gives false and position 0.
                    panel.getFontItem().showAll = isEnabled != 0;
                    panel.getFontItem().selectedPosition = isEnabled;
                    FilterAdapter adapter = panelBar.getAdapter3();
                    // Passes null when the bar already holds a SwatchAdapter, and the font item
                    // otherwise.
                    panelBar.showSecondList(adapter != null && adapter instanceof SwatchAdapter ? null : panel.getFontItem());
                    // When enabled, the size listener is attached and the two-direction bar opens
                    // with the style for id 1 and shadowWidth. For example, a StrokeSize level of
                    // 12 gives 12, or 0 when shadow.c is null. When disabled, the bar actions
                    // become INVISIBLE (4) and no seek bar opens.
                    if (isEnabled != 0) {
                        if (textEle != null) {
                            No shadow1 = textEle.shadow;
                            if (shadow1 != null) {
                                StrokeSize strokeSize = (StrokeSize) shadow1.c;
                                if (strokeSize != null) {
                                    shadowWidth = strokeSize.level;
                                }
                            }
                        }
                        //set up listener
                        SizeSeekBarListener listener = (SizeSeekBarListener) ((LazyValue) panel.seekBarListener).get();
                        ((SeekBar2DirIntKt) ((SeekBarBinding) ((AlertDialogBuilder) panelBar.holder).binding).seekBar).setOnSeekBarChangeListener(listener);
                        BarStyleProvider barStyleProvider = (BarStyleProvider) panel.barStyleProvider;
                        if (barStyleProvider == null) {
                            Preconditions.throwUninitialized("mBarStyleManager");
                            throw null;
                        }
                        //render panel
                        panelBar.showDirSeekBar(barStyleProvider.getBarStyle(1), shadowWidth);
                    } else {
                        ((RelativeLayout) ((OptionsPanel) panelBar.owner).barActions).setVisibility(4);
                    }
                    // The button is marked selected on both the enabled and the disabled path.
                    view.setSelected(true);
                    return;
                }
            case 6:
                {
                    TabBarsController tabBars = owner.tabBars;
                    Preconditions.checkNotNull(tabBars);
                    MultiTypeBridge menuBar = tabBars.getTabMenuBar();
                    ToolIndexProvider indexProvider = owner.indexProvider;
                    Preconditions.checkNotNull(indexProvider);
                    // Same toggle as action 4, using the index the provider resolves for 6.
                    int spacingActionIndex = indexProvider.resolveIndex(6);
                    if (((ComponentHolder) menuBar.target).isSeekBarShowing(spacingActionIndex)) {
                        //hide panel
                        Presenter presenter = owner.tabBars;
                        Preconditions.checkNotNull(presenter);
                        presenter.hidePanel();
                        return;
                    }
                    StickerBoardView board = (StickerBoardView) owner.secondary;
                    Preconditions.checkNotNull(board);
                    TextElement textEle = board.getSbItemsContainer().getSelectedText();
                    //hide current panel
                    Presenter presenter = owner.tabBars;
                    Preconditions.checkNotNull(presenter);
                    presenter.hidePanel();
                    // A selected text is required; a null selection throws after the panel has
                    // already been hidden.
                    Preconditions.checkNotNull(textEle);
                    // Spacing is only adjustable with more than one laid-out line. Two or more
                    // lines open the vertical-spacing bar with 100 and the element's spacing
                    // level. A single line instead shows a notice through
                    // resources.onValuesChanged with 0 and leaves the button unselected.
                    if (textEle.textLayout.lines.size() > 1) {
                        //set up listener
                        StickerBoardView board2 = (StickerBoardView) owner.secondary;
                        Preconditions.checkNotNull(board2);
                        menuBar.setCallback(board2.getOnTextVerticalSpacingChangeListener());
                        //render panel
                        menuBar.forwardThreeInts(spacingActionIndex, 100, textEle.spacing.level);
                        view.setSelected(true);
                        return;
                    }
                    OnValuesChangedListener resources = owner.resources;
                    Preconditions.checkNotNull(resources);
                    resources.onValuesChanged(R.string.notice_cannot_set_value_for_single_line, 0);
                    return;
                }
            case 7:
                {
                    TabBarsController tabBars = owner.tabBars;
                    Preconditions.checkNotNull(tabBars);
                    ActionBarHolder holder = tabBars.actionBarBinding;
                    // The alignment holder is created once from the tab bars' options bar and
                    // cached on the tab bars, so later clicks reuse it and its lazy adapter.
                    if (holder == null) {
                        ComponentHolder actionsBar = tabBars.optionsActionsBar;
                        Preconditions.checkNotNullExpressionValue(actionsBar, "optionsActionsBar");
                        holder = new ActionBarHolder(actionsBar);
                    }
                    tabBars.actionBarBinding = holder;
                    ComponentHolder holderBar = (ComponentHolder) holder.actionsBar;
                    // The adapter currently in the holder's options bar decides the toggle: the
                    // panel counts as open only when the action layer is visible and holds a
                    // ColorTagAdapter.
                    ItemSource adapter = ((ActionLayerKt) ((OptionsPanel) holderBar.owner).optionsBar).getAdapter();
                    if (holderBar.isActionLayerVisible() && adapter != null && adapter instanceof ColorTagAdapter) {
                        //hide panel
                        Presenter presenter = owner.tabBars;
                        Preconditions.checkNotNull(presenter);
                        presenter.hidePanel();
                        return;
                    }
                    //hide current panel
                    Presenter presenter = owner.tabBars;
                    Preconditions.checkNotNull(presenter);
                    presenter.hidePanel();
                    TabBarsController tabBars2 = owner.tabBars;
                    Preconditions.checkNotNull(tabBars2);
                    // tabBars is read again after hidePanel, and a holder is created if none is
                    // cached before it is stored back.
                    ActionBarHolder holder1 = tabBars2.actionBarBinding;
                    if (holder1 == null) {
                        ComponentHolder actionsBar = tabBars2.optionsActionsBar;
                        Preconditions.checkNotNullExpressionValue(actionsBar, "optionsActionsBar");
                        holder1 = new ActionBarHolder(actionsBar);
                    }
                    LazyValue adapterLazy = (LazyValue) holder1.adapterLazy;
                    tabBars2.actionBarBinding = holder1;
                    StickerBoardView board = (StickerBoardView) owner.secondary;
                    Preconditions.checkNotNull(board);
                    ScrapbookItemManager sbItemsContainer = board.getSbItemsContainer();
                    StickerBoardView board2 = (StickerBoardView) owner.secondary;
                    Preconditions.checkNotNull(board2);
                    Preconditions.checkNotNullParameter(sbItemsContainer, "textContainer");
                    // ColorTagClickListener reads these two fields when a button is tapped, so
                    // they are set before the bar is shown.
                    holder1.textContainer = sbItemsContainer;
                    holder1.listener = board2;
                    ColorTagAdapter tagAdapter = (ColorTagAdapter) adapterLazy.get();
                    ScrapbookItemManager textContainer = (ScrapbookItemManager) holder1.textContainer;
                    if (textContainer == null) {
                        Preconditions.throwUninitialized("mTextContainer");
                        throw null;
                    }
                    TextElement textEle = textContainer.getSelectedText();
                    Preconditions.checkNotNull(textEle);
                    // Seeding currIndex with the current align makes bindView mark the matching
                    // button; for example, align 2 selects the right icon.
                    tagAdapter.currIndex = textEle.textLayout.align;
                    //show panel
                    ((ComponentHolder) holder1.actionsBar).showActionAdapter((ColorTagAdapter) adapterLazy.get(), (ColorTagClickListener) ((LazyValue) holder1.clickListenerLazy).get());
                    view.setSelected(true);
                    return;
                }
            case 8:
                {
                    TabBarsController tabBars = owner.tabBars;
                    Preconditions.checkNotNull(tabBars);
                    // A second tap on a header bar already showing only hides the panel.
                    if (tabBars.getTabHeaderBar().isShowing()) {
                        Presenter presenter = owner.tabBars;
                        Preconditions.checkNotNull(presenter);
                        presenter.hidePanel();
                        return;
                    }
                    //hide current panel
                    Presenter presenter = owner.tabBars;
                    Preconditions.checkNotNull(presenter);
                    presenter.hidePanel();
                    //set up typed style view
                    TabBarsController tabBars2 = owner.tabBars;
                    Preconditions.checkNotNull(tabBars2);
                    // The header bar gets the board's container as styleContainer and the board as
                    // listener before setStyles runs.
                    TypedStyleFactory typedStyleView = tabBars2.getTabHeaderBar();
                    StickerBoardView board = (StickerBoardView) owner.secondary;
                    Preconditions.checkNotNull(board);
                    ScrapbookItemManager sbItemsContainer = board.getSbItemsContainer();
                    StickerBoardView board2 = (StickerBoardView) owner.secondary;
                    Preconditions.checkNotNull(board2);
                    ItemListSource styleList = owner.styleList;
                    Preconditions.checkNotNull(styleList);
                    ArrayList list = styleList.getItems();
                    Preconditions.checkNotNullParameter(sbItemsContainer, "textContainer");
                    Preconditions.checkNotNullParameter(list, "styles");
                    typedStyleView.styleContainer = sbItemsContainer;
                    typedStyleView.listener = board2;
                    //render typed style view
                    TextElement textEle = sbItemsContainer.getSelectedText();
                    Preconditions.checkNotNull(textEle);
                    // Seeds the header bar with the selected element's effect type and the style
                    // list; a null selection throws first.
                    typedStyleView.setStyles(textEle.effect.getType(), list);
                    view.setSelected(true);
                    return;
                }
            case 9:
                {
                    //hide current panel
                    Presenter presenter = owner.tabBars;
                    Preconditions.checkNotNull(presenter);
                    presenter.hidePanel();
                    //duplicate
                    StickerBoardView board = (StickerBoardView) owner.secondary;
                    Preconditions.checkNotNull(board);
                    ScrapbookItemManager textContainer = board.sbItemsContainer;
                    TextElement textEle = textContainer.getSelectedText();
                    // A selected text is required; null fails checkNotNull.
                    Preconditions.checkNotNull(textEle);
                    // The copy constructor builds the clone, and boundsTag is then set from the
                    // original's getBoundsTag.
                    TextElement clonedItem = new TextElement(textEle);
                    clonedItem.boundsTag = textEle.getBoundsTag();
                    // shift the copy by 0.1 towards the center so it doesn't cover the original
                    PointF position = clonedItem.centerRef;
                    float x = position.x;
                    // Example: x 0.3 becomes 0.4 and x 0.7 becomes 0.6, while x 0.5 is not below
                    // 0.5, so it becomes 0.4; y follows the same rule.
                    float newX = x + (x < 0.5F ? 0.1F : -0.1F);
                    float y = position.y;
                    position.set(newX, y + (y < 0.5F ? 0.1F : -0.1F));
                    // syncPtFromRef runs after centerRef is shifted, so it works from the new
                    // values.
                    clonedItem.syncPtFromRef();
                    // Appending first is what makes selectLastItem pick the clone, and
                    // notifySelection follows that change.
                    textContainer.items.add(clonedItem);
                    board.selectLastItem();
                    textContainer.notifySelection();
                    return;
                }
            case 10:
                owner.bindOrderAction(view);
                return;
            // Any other id does nothing beyond the deselectAll above.
            default:
                break;
        }
    }
}
