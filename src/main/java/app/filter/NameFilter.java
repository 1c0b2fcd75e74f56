/*
 * Final BaseTextFilter subclass exposing one shared INSTANCE built with 11.
 */
package app.filter;

public final class NameFilter extends BaseTextFilter {
    public static final NameFilter INSTANCE = new NameFilter(11);

    public NameFilter(int i) {
        super(i);
    }
}
