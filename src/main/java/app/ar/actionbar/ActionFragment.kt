package app.ar.actionbar

import android.graphics.Bitmap
import app.colorbar.FloatSize
import app.crop.AspectRatio

/** The host of ClipRegionFragment: the clip being edited, its region and the bitmap it cuts from. */
interface ActionFragment {
    val clip: AspectRatio
    val clipRegion: FloatSize?
    val sourceBitmap: Bitmap?
}
