package t0;

/**
 * Stand-in for WorkManager's constraints, as WorkRequestBuilder copies them: network type, the
 * charging, idle, storage and battery flags, trigger delays and content uri triggers.
 */
public final class c_2 {
    public static final c_2 i = new c_2(0);

    public int a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public long f;
    public long g;
    public e h;

    public c_2(int unused) {
        this.a = 1;
        this.f = -1L;
        this.g = -1L;
        this.h = new e();
    }
}
