package app.db;

import androidx.room.RoomDatabase;

import s0.f_2;

public abstract class EntityInserter<T> extends SharedStatement {
    public EntityInserter(RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(f_2 statement, T entity);

    /**
     * The finally block hands the statement back even when bind or stmt.z() throws.
     */
    public final void insert(T entity) {
        final f_2 stmt = acquire();
        try {
            bind(stmt, entity);
            stmt.z();
        } finally {
            release(stmt);
        }
    }
}
