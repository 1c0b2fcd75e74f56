/*
 * Final BaseTextFilter subclass exposing a shared INSTANCE constructed with 11.
 */
package app.filter;

public final class TitleFilter extends BaseTextFilter {
    public static final TitleFilter INSTANCE = new TitleFilter(11);

    public TitleFilter(int i) {
        super(i);
    }
}
