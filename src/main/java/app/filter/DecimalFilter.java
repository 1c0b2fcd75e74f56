/*
 * Final BaseNumericFilter subclass; its shared INSTANCE is created with argument 11.
 */
package app.filter;

public final class DecimalFilter extends BaseNumericFilter {
    public static final DecimalFilter INSTANCE = new DecimalFilter(11);

    public DecimalFilter(int i) {
        super(i);
    }
}
