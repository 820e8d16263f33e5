package app.dialog

/** An edit task of the photo editor; the main fragment keeps the pending and the current one. */
class SiaTask
