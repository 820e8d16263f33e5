package app.filepicker

import com.fenleza.common.widget.ImageInfoQueried

/** The images an image grid shows. */
interface PhotoSource {
    fun getImageCount(): Int
    fun getImageInfo(position: Int): ImageInfoQueried
}
