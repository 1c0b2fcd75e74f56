/*
 * Final BaseTextFilter subclass; its INSTANCE hands 11 to the superclass.
 */
package app.filter;

public final class PortFilter extends BaseTextFilter {
    public static final PortFilter INSTANCE = new PortFilter(11);

    public PortFilter(int i) {
        super(i);
    }
}
