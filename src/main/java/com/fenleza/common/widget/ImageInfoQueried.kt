/*
 * Pairs an image Uri with an index and can be written to a Parcel; ImageInfoQueriedCreator is the
 * CREATOR that reads it back.
 */
package com.fenleza.common.widget

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.colorbar.ImageInfoQueriedCreator

class ImageInfoQueried : Parcelable
{
    val uri: Uri
    var index: Int

    constructor(uri: Uri, index: Int) {
        this.uri = uri
        this.index = index
    }

    // Parsing the uri's string gives a separate Uri object with the same value.
    fun copy(): ImageInfoQueried = ImageInfoQueried(Uri.parse(this.uri.toString()), this.index)



    ////////////////////////////////////////////////////////////////////////////////////////////////
    //Parcelable implements
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        (other as? ImageInfoQueried)?.let {
            // Equality and hashCode use only the uri, so the same uri at index 2 and at index 5
            // compares equal.
            return (this.uri == it.uri)
        }

        return false
    }

    override fun hashCode() = uri.hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeInt(index)
    }

    companion object {
        @JvmField val CREATOR = ImageInfoQueriedCreator()
    }
}
