/*
 * Holds two shared LazyValue wrappers around FilterSettings built with 11 and 12.
 */
package shape.constants;

import lazy.LazyValue;
import filters.FilterSettings;

public abstract class ShapeConstantsC {

    public static final LazyValue firstShape = new LazyValue(new FilterSettings(11));

    public static final LazyValue secondShape = new LazyValue(new FilterSettings(12));
}
