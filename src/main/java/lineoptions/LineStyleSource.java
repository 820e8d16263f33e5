package lineoptions;

import bindings.ScrollBarBinding;

/**
 * Supplies the bar that the line options show the line point positions in.
 */
public interface LineStyleSource {
    ScrollBarBinding getLinePtPosBar();
}
