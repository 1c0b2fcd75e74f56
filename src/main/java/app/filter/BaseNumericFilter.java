/*
 * Abstract subclass of z0.d_2 that forwards its int argument unchanged to the superclass.
 */
package app.filter;

public abstract class BaseNumericFilter extends z0.d_2 {
    public BaseNumericFilter(int i) {
        super(i);
    }
}
