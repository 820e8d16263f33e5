package numberoptions;

import java.util.ArrayList;

/**
 * Supplies the counts and their labels that the number options bar lists.
 */
public interface NumberOptionsHost {
    ArrayList<Integer> getCounts();

    ArrayList<String> getCountLabels();
}
