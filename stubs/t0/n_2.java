package t0;

import java.util.Set;
import java.util.UUID;

/** Stand-in for a built WorkManager work request: its id, work spec and tags. */
public final class n_2 {
    public UUID a;
    public C0.i_2 b;
    public Set c;
}
