/*
 * Abstract subclass of z0.d_2 whose constructor only forwards its int argument upward.
 */
package app.filter;

public abstract class BaseTextFilter extends z0.d_2 {
    public BaseTextFilter(int i) {
        super(i);
    }
}
