/*
 * Wraps a ContentBinding so it can be held as one immutable reference.
 */
package app.colorbar;

import app.layout.binding.ContentBinding;

public final class BindingHolder {
    public final ContentBinding binding;

    public BindingHolder(ContentBinding contentBinding) {
        this.binding = contentBinding;
    }
}
