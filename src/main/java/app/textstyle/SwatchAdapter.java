package app.textstyle;

import app.filepicker.MultiClickListener;
import app.icon2.IconStateDrawable;
import app.icon2.SymbolIcon;

import lazy.LazyValue;

import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseViewHolder;
import recycler.FilterAdapter;

import filters.FilterSettings;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Populates a list with the swatch choices.
 */
public final class SwatchAdapter extends FilterAdapter
{
    /** The width of each item view. */
    public final int itemWidth;

    /** A shared click listener for all item views. */
    public final MultiClickListener clickListener;

    /** The item types shown, in order. Each item view is tagged with its type. */
    public final int[] itemTypes;

    /** The drawable for item type 0. */
    public final LazyValue firstSwatch = new LazyValue(new FilterSettings(29));

    /** The drawable for item type 1. */
    public final LazyValue secondSwatch = new LazyValue(new ShapeFactory(0));

    /** The drawable for item type 2. */
    public final LazyValue thirdSwatch = new LazyValue(new ShapeFactory(1));

    /** The drawable for item type 3. */
    public final LazyValue fourthSwatch = new LazyValue(new ShapeFactory(2));

    /** The type of the currently-chosen item. */
    public int selectedPosition;

    /** Determines whether to show all options, or just the 1st. */
    public boolean showAll = true;


    /**
     * Constructor.
     *
     * @param resources     The resources provider
     * @param clickListener The shared click listener for all item views
     */
    public SwatchAdapter(Resources resources, MultiClickListener clickListener)
    {
        // The width is read once here, and every view built in onCreateViewHolder uses it.
        this.itemWidth = resources.getDimensionPixelSize(2131100086);
        this.clickListener = clickListener;
        // A position indexes this array, and the value found there is the item type matched in
        // onBindViewHolder.
        this.itemTypes = new int[] { 0, 1, 2, 3 };
    }


    /**
     * {@inheritDoc}
     *
     * <p>Gets the number of items in the adapter.</p>
     *
     * @return see above
     */
    @Override
    public final int getItemCount()
    {
        // When showAll is false the count is 1, so only the first entry, type 0, is shown.
        return (this.showAll) ? this.itemTypes.length : 1;
    }


    /**
     * {@inheritDoc}
     *
     * <p>Sets the tag, the click listener, the drawable and the selected state on the {@link ImageView}.</p>
     *
     * @param holder   The object that holds the view
     * @param position The item position
     */
    @Override
    public final void onBindViewHolder(final BaseViewHolder holder, final int position)
    {
        // The position must be below the count from getItemCount(), or this index is out of bounds.
        final int itemType = this.itemTypes[position];
        final ImageView imageView = ((SwatchViewHolder) holder).imageView;
        // One listener serves every item, so the boxed type in the tag is the only per-item data
        // the view carries.
        imageView.setTag(itemType);
        imageView.setOnClickListener(this.clickListener);

        // Set the drawable on the view
        final Drawable drawable = switch (itemType)
        {
            case 0 -> (IconStateDrawable) this.firstSwatch.getValue();
            case 1 -> (IconStateDrawable) this.secondSwatch.getValue();
            case 2 -> (IconStateDrawable) this.thirdSwatch.getValue();
            case 3 -> (IconStateDrawable) this.fourthSwatch.getValue();
            default -> null;
        };

        imageView.setImageDrawable(drawable);

        // If the swatch to be bound is currently selected, set the view selected
        imageView.setSelected(this.selectedPosition == itemType);
    }


    /**
     * {@inheritDoc}
     *
     * <p>Creates a {@link ImageView} and wraps it in a view holder.</p>
     *
     * @param parent The parent {@link ViewGroup}
     * @return A view holder
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(final ViewGroup parent)
    {
        final ImageView imageView = new ImageView(parent.getContext());
        // A new background is built for each view, so no state drawable is shared between items.
        final IconStateDrawable background = new IconStateDrawable(
                new SymbolIcon(0xEE555555, 1),
                new SymbolIcon(0xFF46659E, 1),
                new SymbolIcon(0xFF46659E, 1),
                1.0f,
                1.0f,
                1.0f);
        imageView.setBackground(background);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(this.itemWidth, -1));
        return new SwatchViewHolder(imageView);
    }
}
