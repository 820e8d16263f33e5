package app.dialogs

import app.fragment.DialogFragmentBase

/** The host of a prompt opened with a request code: told that code when the prompt's button closes it. */
interface ProviderFactory {
    fun setBackToGooglePlayAsResult(requestCode: Int, fragment: DialogFragmentBase)
}
