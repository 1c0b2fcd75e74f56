/*
 * Final BaseTextFilter subclass whose static INSTANCE uses constructor argument 11.
 */
package app.filter;

public final class PathFilter extends BaseTextFilter {
    public static final PathFilter INSTANCE = new PathFilter(11);

    public PathFilter(int i) {
        super(i);
    }
}
