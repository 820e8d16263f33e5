package data.labelkey;

/**
 * Stand-in for the WorkManager system id record; only the members the app calls.
 */
public final class SystemIdInfo {
    public final String workSpecId;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}
