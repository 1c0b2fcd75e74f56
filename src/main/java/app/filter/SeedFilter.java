/*
 * Final direct subclass of z0.d_2; INSTANCE is built with argument 11.
 */
package app.filter;

public final class SeedFilter extends z0.d_2 {
    public static final SeedFilter INSTANCE = new SeedFilter(11);

    public SeedFilter(int i) {
        super(i);
    }
}
