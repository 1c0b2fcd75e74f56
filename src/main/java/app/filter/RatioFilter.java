/*
 * Final BaseRatingFilter subclass with one shared INSTANCE built from 11.
 */
package app.filter;

public final class RatioFilter extends BaseRatingFilter {
    public static final RatioFilter INSTANCE = new RatioFilter(11);

    public RatioFilter(int i) {
        super(i);
    }
}
