package C0;

/**
 * Stand-in for WorkManager's work spec, as WorkRequestBuilder uses it: id, state, worker and
 * input merger class names, input and output data, delays, constraints, attempt and backoff
 * settings, expedited flag and quota policy.
 */
public final class i_2 {
    public String a;
    public int b;
    public String c;
    public String d;
    public t0.f_2 e;
    public t0.f_2 f;
    public long g;
    public long h;
    public long i;
    public t0.c_2 j;
    public int k;
    public int l;
    public long m;
    public long n;
    public long o;
    public long p;
    public boolean q;
    public int r;

    public i_2() {
    }

    public i_2(String id, String workerClassName) {
        this.a = id;
        this.c = workerClassName;
        this.b = 1;
        this.e = t0.f_2.c;
        this.f = t0.f_2.c;
        this.j = t0.c_2.i;
        this.l = 1;
        this.m = 30000L;
        this.p = -1L;
        this.r = 1;
    }
}
