/*
 * Rebuilds ImageInfoQueried from a Parcel by reading a Uri, then an Int; the writer must use that
 * order, and a null Uri throws.
 */
package app.colorbar

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.fenleza.common.widget.ImageInfoQueried

class ImageInfoQueriedCreator : Parcelable.Creator<ImageInfoQueried> {
    override fun createFromParcel(source: Parcel) =
        ImageInfoQueried(source.readParcelable(Uri::class.java.classLoader)!!, source.readInt())

    override fun newArray(size: Int) = arrayOfNulls<ImageInfoQueried>(size)
}
