/*
 * Final BaseNumericFilter subclass; INSTANCE is built with argument 11, forwarded unchanged.
 */
package app.filter;

public final class NumericFilter extends BaseNumericFilter {
    public static final NumericFilter INSTANCE = new NumericFilter(11);

    public NumericFilter(int i) {
        super(i);
    }
}
