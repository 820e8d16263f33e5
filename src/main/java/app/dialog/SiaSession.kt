package app.dialog

/** The editing session of the photo editor's main fragment. */
class SiaSession
