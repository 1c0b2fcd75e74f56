/*
 * Final BaseTextFilter subclass; INSTANCE passes 11 through the BaseTextFilter constructor.
 */
package app.filter;

public final class HostFilter extends BaseTextFilter {
    public static final HostFilter INSTANCE = new HostFilter(11);

    public HostFilter(int i) {
        super(i);
    }
}
