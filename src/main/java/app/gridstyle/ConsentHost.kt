package app.gridstyle

/** The host of GridStyleFragment: applies a chosen grid style and starts the pro purchase. */
interface ConsentHost {
    fun onFreePuzzlesItemSelected(style: Int)
    fun startPay(from: String): Boolean
}
