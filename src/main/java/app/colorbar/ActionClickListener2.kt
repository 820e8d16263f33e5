/*
 * Turns a click into an action: the view's Int tag indexes mActions, which must be assigned first,
 * and onActionClick receives that entry.
 */
package app.colorbar

import android.view.View

abstract class ActionClickListener2 : View.OnClickListener {
    lateinit var mActions: ArrayList<Int>

    fun getActions(): ArrayList<Int> = mActions

    abstract fun onActionClick(v: View, action: Int)

    final override fun onClick(view: View) {
        val actionIndex = (view.tag as Int)
        val action = mActions[actionIndex]
        onActionClick(view, action)
    }
}
