package app.filepicker

/** The host of an image grid: told which image was picked. */
interface GridHostListener {
    fun onImageClick(position: Int)
}
