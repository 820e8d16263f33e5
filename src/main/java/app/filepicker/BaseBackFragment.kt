package app.filepicker

import android.content.Context
import app.colorbar.ItemTapListener
import app.fragment.FragmentBase

abstract class BaseBackFragment : FragmentBase() {

    var listener: ItemTapListener? = null

    /** Set when the fragment's back icon was tapped. */
    var prohibitClickWhileAnim = false

    override fun onAttach2(context: Context) {
        super.onAttach2(context)
        listener = context as? ItemTapListener
    }

    abstract fun getCloseStep(): Int

    /**
     * Does nothing if the host context is not an ItemTapListener. Otherwise it reports this
     * fragment together with its close step.
     */
    open fun handleBackPress() {
        if (listener != null) {
            listener!!.onItemTapped(this, getCloseStep());
        }
    }

    /** The back icon's action: the same as a back press. */
    fun close() = handleBackPress()
}
