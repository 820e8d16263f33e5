package app.options

import app.fragment.FragmentBase

/** The host of the pro options page: its upgrade row checks the network, then starts the purchase. */
interface ChangeListener {
    fun checkNetworkAndShow(fragment: FragmentBase)
}
