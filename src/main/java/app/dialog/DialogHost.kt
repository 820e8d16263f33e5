package app.dialog

/** An activity that hosts the photo editor's dialogs. */
interface DialogHost
