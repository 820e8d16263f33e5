/*
 * An image view that acts as a Checkable by swapping between two drawables given at construction.
 * The unchecked one is shown first, and setChecked or toggle switch the image to match the flag.
 */
package app.colorbar;

import android.widget.Checkable;

import android.content.Context;
import app.icon2.IconStateDrawable;
import androidx.appcompat.widget.AppCompatImageView;

public final class CheckableImageView extends AppCompatImageView implements Checkable {
    public final IconStateDrawable uncheckedDrawable;
    public final IconStateDrawable checkedDrawable;
    public boolean checked;

    public CheckableImageView(Context ctx, IconStateDrawable uncheckedDrawable, IconStateDrawable checkedDrawable) {
        super(ctx);
        this.uncheckedDrawable = uncheckedDrawable;
        this.checkedDrawable = checkedDrawable;
        this.setImageDrawable(uncheckedDrawable);
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // The drawable is reapplied even when the value is unchanged.
        this.checked = checked;
        this.setImageDrawable(checked ? this.checkedDrawable : this.uncheckedDrawable);
    }

    @Override
    public final void toggle() {
        this.setChecked(!this.isChecked());
    }
}
