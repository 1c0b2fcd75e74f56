/*
 * Final BaseRatingFilter subclass; INSTANCE forwards argument 11 to BaseRatingFilter unchanged.
 */
package app.filter;

public final class RatingFilter extends BaseRatingFilter {
    public static final RatingFilter INSTANCE = new RatingFilter(11);

    public RatingFilter(int i) {
        super(i);
    }
}
