package lineoptions;

import app.pathstyle.BarStyleManager;

/**
 * The host of the line options; OptionsPanel reads the seek bar style from it.
 */
public interface LineOptionsListener extends BarStyleManager {
}
