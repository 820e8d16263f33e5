/*
 * Checks the starting output of two ChannelCurve modes and the output each gives for one slider
 * value, and that mode 1 takes a negative value without throwing.
 */
package app.colorfilter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChannelCurveTest {
    @Test
    public void eachModeMapsTheSliderValueFromItsOwnStart() {
        ChannelCurve brightness = new ChannelCurve(0);
        ChannelCurve contrast = new ChannelCurve(2);
        assertEquals(0f, brightness.output, 0f);
        assertEquals(1f, contrast.output, 0f);
        brightness.setValue(10);
        contrast.setValue(5);
        assertEquals(40f, brightness.output, 1e-6f);
        assertEquals(1.5f, contrast.output, 1e-6f);
        new ChannelCurve(1).setValue(-20);
    }
}
