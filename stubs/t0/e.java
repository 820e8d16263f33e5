package t0;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for WorkManager's content uri triggers: the set of triggers. */
public final class e {
    public final Set<Object> a = new HashSet<>();
}
