package app.prefs

import app.fragment.FragmentBase
import app.tabs.AdUnitIdProvider

/**
 * The home screen as its ad and upgrade parts see it: its title, the ad settings and the network
 * check before an upgrade.
 */
interface FragmentHost {
    fun uiGetToolbarTitle(): String

    fun initAdConfig(): AdUnitIdProvider?

    val adFrequency: Int

    fun checkConnectivity(fragment: FragmentBase)
}
