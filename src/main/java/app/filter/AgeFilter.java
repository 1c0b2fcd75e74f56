/*
 * Final BaseRatingFilter subclass; INSTANCE is built with argument 11, passed unchanged upward.
 */
package app.filter;

public final class AgeFilter extends BaseRatingFilter {
    public static final AgeFilter INSTANCE = new AgeFilter(11);

    public AgeFilter(int i) {
        super(i);
    }
}
