package app.filter.ui

/**
 * The screen hosting the filter panel, as the filter list sees it.
 */
interface FontListAdapter
