package app.dialogs

/** An activity that hosts the app's dialog fragments. */
interface ActivityHost
