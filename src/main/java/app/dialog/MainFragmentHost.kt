package app.dialog

/** The activity that hosts the photo editor's main fragment. */
interface MainFragmentHost : SiaHost
