/*
 * Abstract subclass of z0.d_2 that passes its int argument straight to the superclass.
 */
package app.filter;

public abstract class BaseRatingFilter extends z0.d_2 {
    public BaseRatingFilter(int i) {
        super(i);
    }
}
