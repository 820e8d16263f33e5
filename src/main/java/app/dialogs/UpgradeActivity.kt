package app.dialogs

/** A screen that offers to retry the upgrade: told when the user asked to try again. */
interface UpgradeActivity {
    fun onAsktoRetryUpgrading()
}
