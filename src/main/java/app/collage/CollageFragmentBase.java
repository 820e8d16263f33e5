package app.collage;

import app.fragment.FragmentBase;

/**
 * The collage editor's main fragment: lays out the grids, the background, the scrapbook items
 * and the bars around them.
 */
public abstract class CollageFragmentBase extends FragmentBase {
}
