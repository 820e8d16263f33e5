package app.filepicker

/** The host of the recommended apps panel: opens this app's store listing. */
interface AboutHost {
    fun openPlayStoreListing()
}
