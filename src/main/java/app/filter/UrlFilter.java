/*
 * Final BaseTextFilter subclass; its INSTANCE passes argument 11 unchanged upward.
 */
package app.filter;

public final class UrlFilter extends BaseTextFilter {
    public static final UrlFilter INSTANCE = new UrlFilter(11);

    public UrlFilter(int i) {
        super(i);
    }
}
