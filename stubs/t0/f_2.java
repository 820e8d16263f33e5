package t0;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for WorkManager's key-value work data, as WorkRequestBuilder copies it. */
public final class f_2 {
    public static final f_2 c = new f_2();

    public final Map<String, Object> a;

    public f_2() {
        this.a = new HashMap<>();
    }

    public f_2(f_2 other) {
        this.a = new HashMap<>(other.a);
    }
}
