package app.holders;

/**
 * The views of the picker's image grid screen: the root, the banner slot, the grid and the top
 * bar's binding. kind tells the screen's layout and flag is kept as given.
 */
public final class CalculatorState {
    public final Object root;
    public final Object bannerContainer;
    public final Object gridView;
    public final Object contentBinding;
    public final int kind;
    public final boolean flag;

    public CalculatorState(Object root, Object bannerContainer, Object gridView, Object contentBinding, int kind,
            boolean flag) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.gridView = gridView;
        this.contentBinding = contentBinding;
        this.kind = kind;
        this.flag = flag;
    }
}
