/*
 * Holds one shared LazyValue wrapping a FilterSettings built with 13.
 */
package shape.constants;

import lazy.LazyValue;
import filters.FilterSettings;

public abstract class ShapeConstantsD {

    public static final LazyValue firstShape = new LazyValue(new FilterSettings(13));
}
