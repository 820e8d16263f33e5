package app.frame;

import java.util.ArrayList;

/**
 * Supplies the frame ids of a group for the frame list.
 */
public interface FrameManager {
    ArrayList getIdsForGroup(int groupId);
}
