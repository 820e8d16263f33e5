package app.dialog

/** The photo editor screen as seen by its main fragment and that fragment's listeners. */
interface SiaHost
