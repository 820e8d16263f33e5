package app.crop

/** The screen that StyleItemClickListener opens the chosen clip style's editor on. */
interface ScrollableHost
