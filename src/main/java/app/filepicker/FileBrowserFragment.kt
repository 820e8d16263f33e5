/*
 * Runs a folder browser whose current location is the last entry of dirStack. loadFiles refills
 * fileList from that directory, and updateTitleBar sets the title, up control and action row from
 * it. onAttach reads the arguments, builds dirStack and loads files before onCreateView looks up
 * the views and attaches two FileListAdapter instances, in modes 1 and 0. Title-bar and row clicks
 * go to PickerClickListener with codes 0 to 4, and list taps go to FileItemClickListener with 0 or
 * 1.
 */
package app.filepicker

import com.fenleza.photofancie.lite.R

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.bridge.MultiTypeBridge
import app.fonts.FontFileFilter
import app.pathstyle.PanelViews
import com.google.android.gms.internal.ads.gd
import java.io.File

class FileBrowserFragment : BaseBackFragment() {
    private lateinit var mTitleBar: MultiTypeBridge

    @JvmField var binding: gd? = null
    @JvmField var dirAdapter: FileListAdapter? = null
    @JvmField var fileAdapter: FileListAdapter? = null
    private var fileTypes: IntArray? = null
    private var forWrite: Boolean = false
    @JvmField var callback: FilePickerHost? = null
    private var showAddButton: Boolean = false

    /**
     * Holds the path from the outermost ancestor with a non-blank name down to the current
     * directory. It is non-empty after onAttach, and loadFiles and updateTitleBar rely on that
     * when they read its last element.
     */
    @JvmField val dirStack: ArrayList<File> = ArrayList()
    /**
     * Refilled by loadFiles for the directory at the end of dirStack.
     */
    @JvmField val fileList: ArrayList<File> = ArrayList()

    private val ROOT_DIR = Environment.getExternalStorageDirectory().path

    override fun getCloseStep() = 200

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val args = requireArguments()
        // DefaultDirPath is required; if the argument is missing, !! throws NullPointerException.
        var defaultPath = args.getString("DefaultDirPath")!!
        forWrite = args.getBoolean("forWrite")
        showAddButton = args.getBoolean("showBtnAdd")
        dirStack.add(File(defaultPath))
        fileTypes = args.getIntArray("fileTypesToShow")
        // Put every ancestor with a non-blank name in front of the starting directory
        while(true) {
            // Example: starting at /storage/emulated/0/Pictures gives [/storage,
            // /storage/emulated, /storage/emulated/0, /storage/emulated/0/Pictures]. The loop
            // stops when the parent is /, because its name is empty.
            val parent = File(defaultPath).parentFile ?: break
            if (parent.name.trim { it <= ' ' }.isEmpty()) break
            dirStack.add(0, parent)
            defaultPath = parent.path
        }

        // Runs before any view exists, so fileList is already filled when onCreateView attaches
        // the adapters.
        loadFiles()

        // The as? cast leaves callback null when the host doesn't implement FilePickerHost.
        callback = context as? FilePickerHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dir_file_picker, container, false)

        // missingId tracks the ID looked up most recently, so the exception below names the first
        // required child that was not found.
        var missingId = 2131230959
        val fileListView = ViewBindings.findChildViewById<ListView>(view, 2131230959)
        if (fileListView != null) {
            missingId = 2131230960
            val pathRow = ViewBindings.findChildViewById<LinearLayout>(view, 2131230960)
            if (pathRow != null) {
                val root = view as RelativeLayout
                missingId = 2131231108
                val dirListView = ViewBindings.findChildViewById<ListView>(view, 2131231108)
                if (dirListView != null) {
                    missingId = 2131231261
                    val panelView = ViewBindings.findChildViewById<View>(view, 2131231261)
                    if (panelView != null) {
                        val panel = PanelViews.bind(panelView)
                        val binding = gd(root, fileListView, pathRow, dirListView, panel, 27)

                        this.binding = binding
                        this.mTitleBar = MultiTypeBridge(panel)

                        //titleBar row
                        (panel.addRow as LinearLayout).visibility = if (showAddButton) View.VISIBLE else View.GONE

                        ((mTitleBar.target as PanelViews).btnBack as ImageView).setOnClickListener(PickerClickListener(this, 0))
                        ((mTitleBar.target as PanelViews).btnHome as ImageView).setOnClickListener(PickerClickListener(this, 1))
                        ((mTitleBar.target as PanelViews).btnRefresh as ImageView).setOnClickListener(PickerClickListener(this, 2))
                        ((mTitleBar.target as PanelViews).btnCrumb as RelativeLayout).setOnClickListener(PickerClickListener(this, 3))

                        // Must run after mTitleBar is assigned above; it shows the starting
                        // directory taken from dirStack.
                        updateTitleBar()

                        //dir row
                        dirAdapter = FileListAdapter(this, 1)
                        (binding.m as ListView).adapter = dirAdapter
                        (binding.m as ListView).onItemClickListener = FileItemClickListener(this, 0)
                        (binding.l as LinearLayout).setOnClickListener(PickerClickListener(this, 4))

                        //file row
                        fileAdapter = FileListAdapter(this, 0)
                        (binding.k as ListView).adapter = fileAdapter
                        (binding.k as ListView).onItemClickListener = FileItemClickListener(this, 1)

                        // binding.j is returned as the fragment's root view.
                        return binding.j as RelativeLayout
                    }
                }
            }
        }
        // Reached only when one of the four findChildViewById lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDetach() {
        // Clears callback and the tags in both adapters' holder caches before the base detach; the
        // ?. calls cover adapters that were never created because no view was made.
        callback = null

        dirAdapter?.holderCache?.clearTags()
        fileAdapter?.holderCache?.clearTags()

        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Only binding is dropped with the view; the adapters, dirStack and fileList stay until
        // detach.
        binding = null
    }

    fun loadFiles() {
        val dirPath = dirStack[dirStack.size - 1]

        // fileList is cleared once, then each requested type appends its own sorted group. With
        // types [100, 101], folders come first and fonts follow, and the combined list is never
        // sorted as a whole.
        fileList.clear()

        // fileTypesToShow must be present, since !! throws without it; type codes other than 100
        // and 101 add nothing.
        for (fileType in fileTypes!!) {
            val comparator = FileNameComparator.INSTANCE

            when (fileType) {
                100 -> {
                    val files = dirPath.listFiles(WritableDirFilter.INSTANCE)
                    // listFiles returns null when the path can't be listed as a directory; that
                    // case and an empty result leave fileList unchanged for this type.
                    if (files != null && files.isNotEmpty()) {
                        files.sortWith(comparator)

                        fileList.addAll(files.toList())
                    }
                }
                101 -> {
                    val files = dirPath.listFiles(FontFileFilter.INSTANCE)
                    if (files != null && files.isNotEmpty()) {
                        files.sortWith(comparator)

                        fileList.addAll(files.toList())
                    }
                }
            }
        }
    }

    fun updateTitleBar() {
        //update title
        val dirPath = dirStack[dirStack.size - 1]
        ((mTitleBar.target as PanelViews).titleText as TextView).text = dirPath.name

        //update btnUp
        val showBtnUp = dirStack.size > 1
        // The up control is enabled and its icon shown only when dirStack has an entry above the
        // current one: a stack of size 4 shows it, a stack of size 1 hides it.
        val panel = mTitleBar.target as PanelViews
        (panel.btnCrumb as RelativeLayout).isEnabled = showBtnUp
        (panel.btnUpIcon as ImageView).visibility = if (showBtnUp) View.VISIBLE else View.GONE

        //update action buttons
        val dirCanBeOperated = if (forWrite) {
            // In write mode the action row needs a writable directory; otherwise a readable one is
            // enough.
            dirPath.canWrite()
        } else dirPath.canRead()
        ((mTitleBar.target as PanelViews).actionRow as LinearLayout).visibility = if (dirCanBeOperated) View.VISIBLE else View.GONE
    }
}
