package app.filepicker

/** The multi-image picker as seen by its selected images bar: asked to refresh its views. */
interface ImagePickerHost {
    fun onRefreshRequested()
}
