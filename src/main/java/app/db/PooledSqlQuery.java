/*
 * Pools query objects by array capacity: acquire reuses the smallest idle one that fits argCount
 * or allocates one, callers bind values into its typed arrays, the database reads getSql and
 * bindTo, and release returns it to a pool kept small by trimPool. The lock on queryPool guards
 * every change to the pool.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Records each bound argument by 1-based index, then replays them into another statement through
 * bindTo(); instances are reused through queryPool.
 */
public class PooledSqlQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    private volatile String sql;
    /**
     * Keyed by capacity, so at most one idle instance per capacity is kept; putting a second with
     * the same capacity replaces the first.
     */
    final static TreeMap<Integer, PooledSqlQuery> queryPool = new TreeMap<>();

    public static PooledSqlQuery acquire(String sqlQuery, int argCount) {
        synchronized (queryPool) {
            // ceilingEntry picks the smallest capacity not below argCount: with idle capacities 3
            // and 8, a request for 5 takes the 8, and a request for 9 builds a new object.
            Map.Entry<Integer, PooledSqlQuery> entry = queryPool.ceilingEntry(argCount);
            if (entry != null) {
                queryPool.remove(entry.getKey());
                final PooledSqlQuery query = entry.getValue();
                query.init(sqlQuery, argCount);
                return query;
            }
        }
        PooledSqlQuery query = new PooledSqlQuery(argCount);
        query.init(sqlQuery, argCount);
        return query;
    }

    private static void trimPool() {
        // Trims only once more than 15 are idle, then drops the largest capacities down to 10:
        // with 16 entries limit starts at 6 and six keys are removed from the top.
        if (queryPool.size() > 10 + 5) {
            int limit = queryPool.size() - 10;
            final Iterator<Integer> iterator = queryPool.descendingKeySet().iterator();
            while (--limit >= 0) {
                iterator.next();
                iterator.remove();
            }
        }
    }

    /**
     * Earlier bindings stay in the arrays; only sql and argCount change.
     */
    void init(String sqlQuery, int argCount) {
        sql = sqlQuery;
        this.argCount = argCount;
    }

    int argCount;
    /**
     * Fixed at construction and used as the pool key; argCount can be smaller when an instance is
     * reused.
     */
    final int capacity;
    final private int[] argTypes;

    final long[] longArgs;
    final double[] doubleArgs;
    final String[] stringArgs;
    final byte[][] blobArgs;

    private PooledSqlQuery(int capacity) {
        this.capacity = capacity;
        // +1 for 1-indexed args
        argTypes = new int[capacity + 1];
        longArgs = new long[capacity + 1];
        doubleArgs = new double[capacity + 1];
        stringArgs = new String[capacity + 1];
        blobArgs = new byte[capacity + 1][];
    }

    public void release() {
        synchronized (queryPool) {
            queryPool.put(capacity, this);
            trimPool();
        }
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        for (int i = 1; i <= argCount; i++) {
            // Type codes 1 to 5 are null, long, double, string and blob; an index never bound on a
            // new instance stays 0 and binds nothing.
            switch (argTypes[i]) {
                case 1:
                    statement.bindNull(i);
                    break;
                case 2:
                    statement.bindLong(i, longArgs[i]);
                    break;
                case 3:
                    statement.bindDouble(i, doubleArgs[i]);
                    break;
                case 4:
                    statement.bindString(i, stringArgs[i]);
                    break;
                case 5:
                    statement.bindBlob(i, blobArgs[i]);
                    break;
            }
        }
    }

    @Override
    public void close() {
        // no op
    }

    @Override
    public void bindNull(int index) {
        argTypes[index] = 1;
    }

    @Override
    public void bindLong(int index, long value) {
        argTypes[index] = 2;
        longArgs[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        argTypes[index] = 3;
        doubleArgs[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        argTypes[index] = 4;
        stringArgs[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        argTypes[index] = 5;
        blobArgs[index] = value;
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    @Override
    public void clearBindings() {
        // Marks every slot as null and drops string and blob references; long and double values
        // remain but are ignored under type 1.
        Arrays.fill(argTypes, 1);
        Arrays.fill(stringArgs, null);
        Arrays.fill(blobArgs, null);
    }
}
