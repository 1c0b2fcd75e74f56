/*
 * Final BaseTextFilter subclass; INSTANCE forwards 11 through the BaseTextFilter constructor.
 */
package app.filter;

public final class TagFilter extends BaseTextFilter {
    public static final TagFilter INSTANCE = new TagFilter(11);

    public TagFilter(int i) {
        super(i);
    }
}
