/*
 * Hosts one file browser fragment, configures it from the launching intent, and serves as its
 * dialog and picker host. onCreate reads the start directory, the write mode, the add-button flag
 * and the file types, and falls back to external storage when no directory is given. It then
 * passes all of these to the fragment as arguments. Folder creation returns through
 * createDialogFragment and onCreateNewDirectory, which write into the directory on top of the
 * browser's stack and reload its list. The back key toggles the browser's panel, and a tap
 * reported for the browser closes the activity.
 */
package com.fenleza.common.ui

import android.os.Bundle
import android.os.Environment
import java.io.File
import android.view.View
import android.widget.LinearLayout
import app.bridge.BaseFragmentActivity
import app.colorbar.ItemTapListener
import app.filepicker.BaseBackFragment
import app.filepicker.CreateFolderDialogFragment
import app.filepicker.DialogHost
import app.filepicker.FileBrowserFragment
import app.filepicker.FilePickerHost
import app.fragment.DialogFragmentBase
import com.fenleza.photofancie.lite.R

class DocPickerActivityKt : BaseFragmentActivity(),
                            FilePickerHost,
                            DialogHost,
                            ItemTapListener {
    override fun onItemTapped(tag: BaseBackFragment?, tapIndex: Int) {
        // Only taps tagged with the file browser end the activity; taps with any other tag are
        // ignored.
        if (tag is FileBrowserFragment) {
            finish()
        }
    }

    //implement DialogHost
    override fun createDialogFragment(dialogId: Int, args: Bundle?): DialogFragmentBase {
        val dr = Bundle()
        dr.putInt("DialogId", dialogId)

        // The caller's args are copied after the id, so a "DialogId" key in args replaces the
        // passed id; every dialogId yields the folder dialog.
        if (args != null) dr.putAll(args)

        val f = CreateFolderDialogFragment()
        f.setArgs(dr)

        return f
    }

    //implement DialogHost
    override fun onCreateNewDirectory(path: String) {
        // Returns without creating anything until onCreate has set the fragment.
        val browser = fragment ?: return
        // The typed name becomes a folder of the directory the browser shows, which is then listed again.
        File(browser.dirStack[browser.dirStack.size - 1], path).mkdirs()
        browser.loadFiles()
        browser.fileAdapter?.notifyDataSetChanged()
    }

    private var fragment: FileBrowserFragment? = null

    override fun onBackPressed() {
        // Once onCreate has set the fragment, back only shows or hides the panel l, and the
        // adapter is notified before the panel is shown again.
        if (fragment != null) {
            //the drawer is closed first, otherwise the list is refreshed and the drawer shown
            if ((fragment!!.binding!!.l as LinearLayout).visibility == View.VISIBLE) {
                (fragment!!.binding!!.l as LinearLayout).visibility = View.GONE
            } else {
                fragment!!.fileAdapter!!.notifyDataSetChanged()
                (fragment!!.binding!!.l as LinearLayout).visibility = View.VISIBLE
            }
        } else {
            super.onBackPressed()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_doc_picker)

        val i = intent
        val dirPath: String? = i.getStringExtra("DefaultDirPath")
        val forWrite = i.getBooleanExtra("forWrite", false)
        val showBtnAdd = i.getBooleanExtra("showBtnAdd", false)
        // fileTypesToShow must be in the intent; without it, !! throws before any fragment is
        // created.
        val fileTypesToShow = i.getIntArrayExtra("fileTypesToShow")!!

        if (dirPath != null) {
            fragment = FileBrowserFragment()
            //add extra parameters to args of FileBrowserFragment
            val args = Bundle()
            args.putString("DefaultDirPath", dirPath)
            args.putBoolean("forWrite" , forWrite)
            args.putBoolean("showBtnAdd", showBtnAdd)
            args.putIntArray("fileTypesToShow", fileTypesToShow)
            fragment!!.setArgs(args)
        } else {
            val externalPath = Environment.getExternalStorageDirectory().path
            fragment = FileBrowserFragment()
            //add forWrite to args of FileBrowserFragment
            val args = Bundle()
            args.putString("DefaultDirPath", externalPath)
            args.putBoolean("forWrite" , forWrite)
            args.putBoolean("showBtnAdd", showBtnAdd)
            args.putIntArray("fileTypesToShow", fileTypesToShow)
            fragment!!.setArgs(args)
        }
        addFragment(R.id.fl_body, fragment!!, "fragmentTag")
    }
}
