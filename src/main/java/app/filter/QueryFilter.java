/*
 * Final BaseTextFilter subclass holding a shared INSTANCE created with 11.
 */
package app.filter;

public final class QueryFilter extends BaseTextFilter {
    public static final QueryFilter INSTANCE = new QueryFilter(11);

    public QueryFilter(int i) {
        super(i);
    }
}
