/*
 * Final BaseRatingFilter subclass; its static INSTANCE passes 11 upward unchanged.
 */
package app.filter;

public final class ScoreFilter extends BaseRatingFilter {
    public static final ScoreFilter INSTANCE = new ScoreFilter(11);

    public ScoreFilter(int i) {
        super(i);
    }
}
