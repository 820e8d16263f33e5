package imagedata

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import app.colorbar.ImageEntry
import com.fenleza.common.widget.ImageInfoQueried

/**
 * The image data manager shared by the home screen and the image pickers: the folders (buckets)
 * of the device's images, and the images of one folder. One instance is shared; each screen
 * acquires it in onCreate and releases it in onDestroy, and the last release drops the data.
 */
class PointFactory private constructor(context: Context) {
    val context: Context = context.applicationContext

    /** One entry a folder, sorted by name; null until the first load finishes. Guarded by the class lock. */
    var folderList: ArrayList<ImageEntry>? = null

    private var users = 0

    /** Number of folders, 0 before the first load. */
    val count: Int
        get() = synchronized(PointFactory::class.java) { folderList?.size ?: 0 }

    fun getItem(position: Int): ImageEntry = synchronized(PointFactory::class.java) { folderList!![position] }

    /**
     * Reads the folder list on a thread of its own, then tells the delegate on that thread.
     */
    fun load(delegate: FactoryDelegate) {
        Thread {
            val folders = queryFolders()
            synchronized(PointFactory::class.java) {
                folderList = folders
            }
            delegate.onRefreshRequested()
        }.start()
    }

    /**
     * The images of the folder at folderIndex, newest first. Runs on the caller's thread.
     */
    fun loadImageList(context: Context, folderIndex: Int): ArrayList<ImageInfoQueried> {
        val images = ArrayList<ImageInfoQueried>()
        val folder = synchronized(PointFactory::class.java) { folderList?.getOrNull(folderIndex) } ?: return images
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.BUCKET_ID + "=?",
            arrayOf(folder.key),
            MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        ) ?: return images
        cursor.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (it.moveToNext()) {
                // The index is the rotation in degrees; -1 has the decode read it from Exif.
                images.add(ImageInfoQueried(imageUri(it.getLong(idColumn)), -1))
            }
        }
        return images
    }

    /** The last release of the shared instance drops the folder list. */
    fun release() {
        synchronized(PointFactory::class.java) {
            users--
            if (users <= 0) {
                folderList = null
                if (instance === this) instance = null
            }
        }
    }

    private fun queryFolders(): ArrayList<ImageEntry> {
        val folders = LinkedHashMap<String, ImageEntry>()
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            ),
            null,
            null,
            MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )
        cursor?.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val bucketColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            val nameColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (it.moveToNext()) {
                val bucket = it.getString(bucketColumn) ?: continue
                // The newest image of a folder is its cover.
                if (!folders.containsKey(bucket)) {
                    val name = it.getString(nameColumn) ?: ""
                    folders[bucket] = ImageEntry(bucket, name, ImageInfoQueried(imageUri(it.getLong(idColumn)), -1))
                }
            }
        }
        val list = ArrayList(folders.values)
        list.sortBy { it.name }
        return list
    }

    private fun imageUri(id: Long): Uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)

    companion object {
        private var instance: PointFactory? = null

        /** The shared manager; every call must be paired with a release. */
        @JvmStatic
        fun acquireImageDataManager(context: Context): PointFactory = synchronized(PointFactory::class.java) {
            val manager = instance ?: PointFactory(context).also { instance = it }
            manager.users++
            manager
        }
    }
}
