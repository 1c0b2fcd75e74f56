/*
 * Implements SupportOpenHelper by keeping the open parameters (context, database name, callback
 * and in-memory flag) together with a lazily created delegate. The delegate is produced through a
 * TaskDispatcher that receives this object, so it is only built on first access.
 */
package app.sqlite;

import kotlin.Lazy;

import android.content.Context;

import app.tasks2.TaskDispatcher;

import app.math.LazyFactory;

import x2.OpenHelperCallback;
import x2.SupportOpenHelper;

public final class DatabaseHelperConfig implements SupportOpenHelper {

    public static final DatabaseHelperConfigCompanion Companion = new DatabaseHelperConfigCompanion();
    public final Context appContext;
    public final OpenHelperCallback configuration;
    public final String databaseName;
    public final Lazy delegate;
    public final boolean inMemory;

    public DatabaseHelperConfig(Context context, String databaseName, OpenHelperCallback callback, boolean inMemory) {
        this.appContext = context;
        this.databaseName = databaseName;
        this.configuration = callback;
        this.inMemory = inMemory;
        this.delegate = LazyFactory.lazy(new TaskDispatcher(21, this));
    }

    @Override
    public final void close() {
        // isInitialized is checked first because getValue on an unbuilt Lazy would create the
        // delegate just to close it. Closing a helper that was never used therefore does nothing.
        if (this.delegate.isInitialized()) {
            ((OpenHelperDelegate) this.delegate.getValue()).close();
        }
    }
}
