package data.labelkey;

import androidx.room.RoomDatabase;

import app.sqlite.SqlStatement;

/**
 * Stand-in for the WorkManager statement that deletes a system id by work spec id; only the members the app calls.
 */
public final class SystemIdInfoDao {
    public final RoomDatabase database;
    public final int kind;

    public SystemIdInfoDao(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public SqlStatement acquire() {
        database.assertNotMainThread();
        return new SqlStatement(database.compileStatement("DELETE FROM SystemIdInfo where work_spec_id=?"));
    }

    public void release(SqlStatement statement) {
    }
}
