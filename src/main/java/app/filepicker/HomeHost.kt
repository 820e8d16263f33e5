package app.filepicker

/** The Home screen as seen by its overlay fragments: told when their background was tapped. */
interface HomeHost {
    fun uiOnBackgroundClicked(fragment: BaseBackFragment, which: Int)
}
