/*
 * Shares one lazily compiled statement: acquire gives the cached statement to whoever sets inUse
 * first, and any caller arriving while it is held gets a freshly compiled one. Subclasses supply
 * the SQL through createSql, and EntityInserter brackets each insert with acquire and release.
 */
package app.db;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SharedStatement {
    private final RoomDatabase database;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private volatile SupportSQLiteStatement statement;

    public SharedStatement(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createSql();

    private SupportSQLiteStatement createStatement() {
        String query = createSql();
        return database.compileStatement(query);
    }

    private SupportSQLiteStatement obtainStatement(boolean canUseCached) {
        if (canUseCached) {
            if (statement == null) {
                statement = createStatement();
            }
            return statement;
        } else {
            return createStatement();
        }
    }

    public SupportSQLiteStatement acquire() {
        assertNotMainThread();
        return obtainStatement(inUse.compareAndSet(false, true));
    }

    protected void assertNotMainThread() {
        database.assertNotMainThread();
    }

    public void release(SupportSQLiteStatement statement) {
        // Identity check: releasing a freshly compiled statement leaves the flag set, so only
        // returning the cached one frees it.
        if (statement == this.statement) {
            inUse.set(false);
        }
    }
}
