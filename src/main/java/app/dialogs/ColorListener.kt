package app.dialogs

/** The app info screen as its about dialog sees it. */
interface ColorListener
