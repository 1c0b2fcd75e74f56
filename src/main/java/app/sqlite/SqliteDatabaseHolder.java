/*
 * Adapts an android SQLiteDatabase to SupportDatabase. close forwards straight to the wrapped
 * database.
 */
package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

import app.math.LazyFactory;

import kotlin.LazyThreadSafetyMode;
import w4.LazyInitializer;

import x2.SupportDatabase;

public final class SqliteDatabaseHolder implements SupportDatabase {

    public static final SqliteDatabaseHolderCompanion Companion = new SqliteDatabaseHolderCompanion();
    /**
     * A zero-length array can be shared freely because it has no elements to change.
     */
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final Object lazyValue;
    public final SQLiteDatabase database;

    static {
        // NONE means the lazies below have no synchronization. They must be first read from a
        // single thread, or concurrent first reads may each run the initializer.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        lazyValue = LazyFactory.lazy(mode, new LazyInitializer(6));
        LazyFactory.lazy(mode, new LazyInitializer(7));
    }

    public SqliteDatabaseHolder(SQLiteDatabase delegate) {
        this.database = delegate;
    }

    @Override
    public final void close() {
        this.database.close();
    }
}
