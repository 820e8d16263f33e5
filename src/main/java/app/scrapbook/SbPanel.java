package app.scrapbook;

/**
 * The screen that hosts a scrapbook bar controller's panel; BarController keeps it as its panel.
 */
public interface SbPanel extends ItemsHolder {
}
