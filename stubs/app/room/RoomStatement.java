package app.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for a pooled Room query with bound arguments; only the members the app calls.
 */
public final class RoomStatement implements SupportSQLiteQuery {
    public final String sql;
    public final Object[] args;

    private RoomStatement(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /**
     * Each call builds a new query; Room instead reuses a pooled query when a large enough one is
     * free.
     */
    public static RoomStatement acquire(String sql, int argCount) {
        return new RoomStatement(sql, argCount);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(String value, int index) {
        args[index - 1] = value;
    }

    /**
     * Empty here, whereas Room returns the query to its pool.
     */
    public void release() {
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, (String) args[i]);
            }
        }
    }

    @Override
    public int getArgCount() {
        return args.length;
    }
}
