package app.db;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import s0.f_2;

/**
 * One cached statement is shared; a caller that finds it in use gets a fresh, uncached one
 * instead.
 */
public abstract class SharedStatement {
    private final RoomDatabase database;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private volatile f_2 statement;

    public SharedStatement(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createSql();

    private f_2 createStatement() {
        String query = createSql();
        return database.d(query);
    }

    private f_2 obtainStatement(boolean canUseCached) {
        if (canUseCached) {
            if (statement == null) {
                statement = createStatement();
            }
            return statement;
        } else {
            return createStatement();
        }
    }

    public f_2 acquire() {
        assertNotMainThread();
        // compareAndSet claims the cached statement only when it is free, so just one caller holds
        // it at a time.
        return obtainStatement(inUse.compareAndSet(false, true));
    }

    protected void assertNotMainThread() {
        database.a();
    }

    public void release(f_2 statement) {
        // Only the cached statement clears the flag; fresh statements are not tracked.
        if (statement == this.statement) {
            inUse.set(false);
        }
    }
}
