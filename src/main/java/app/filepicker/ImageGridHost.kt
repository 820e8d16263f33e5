package app.filepicker

import android.view.View

/** The host of the share grid: asked to go back when the back bar is tapped. */
interface ImageGridHost {
    fun onRequestGoBack(v: View)
}
