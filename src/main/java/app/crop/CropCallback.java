/*
 * Receives a changed BoundedItem or an int ratio mode from its caller.
 */
package app.crop;

public interface CropCallback
{

    public void onAspectRatioChanged(final BoundedItem ratio);
    public void onSelectionChanged(final int ratioMode);
}
