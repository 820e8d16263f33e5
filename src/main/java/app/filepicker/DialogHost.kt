package app.filepicker

/** Told the path of the folder the create folder dialog asked for. */
interface DialogHost {
    fun onCreateNewDirectory(path: String)
}
