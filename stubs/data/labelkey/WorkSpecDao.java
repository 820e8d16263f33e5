package data.labelkey;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for the WorkManager insertion adapters; kind 2 inserts a SystemIdInfo; only the members the app calls.
 */
public final class WorkSpecDao {
    public final RoomDatabase database;
    public final int kind;

    public WorkSpecDao(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    /**
     * Unlike Room's adapter, compiles a new statement per call and skips the main-thread check.
     */
    public void insert(Object entity) {
        SystemIdInfo info = (SystemIdInfo) entity;
        SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)");
        if (info.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, info.workSpecId);
        }
        statement.bindLong(2, info.systemId);
        statement.executeInsert();
    }
}
