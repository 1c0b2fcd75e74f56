/*
 * Final direct z0.d_2 subclass whose shared INSTANCE uses argument 11.
 */
package app.filter;

public final class SizeFilter extends z0.d_2 {
    public static final SizeFilter INSTANCE = new SizeFilter(11);

    public SizeFilter(int i) {
        super(i);
    }
}
