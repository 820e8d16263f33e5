package imagedata

/** A screen that shows the image folders: told, on the loading thread, that the folder list is ready. */
interface FactoryDelegate {
    fun onRefreshRequested()
}
