package app.filter.ui

/**
 * The photo editor screen, as the filter panel's side bars see it.
 */
interface ScrollableHost
