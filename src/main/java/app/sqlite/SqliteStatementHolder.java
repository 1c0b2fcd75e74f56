/*
 * Adapts an android SQLiteStatement to SupportStatement. It hands the statement to the
 * SqliteProgramHolder base and also keeps it typed as a statement in its own field.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import x2.SupportStatement;

public final class SqliteStatementHolder extends SqliteProgramHolder implements SupportStatement {
    public final SQLiteStatement statement;

    public SqliteStatementHolder(SQLiteStatement delegate) {
        super(delegate);
        this.statement = delegate;
    }
}
