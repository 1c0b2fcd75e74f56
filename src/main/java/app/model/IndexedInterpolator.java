/*
 * Evaluates a value for a frame and reports an Integer index.
 */
package app.model;

public interface IndexedInterpolator {
    Object evaluate(a4.e_2 frame);

    Integer getIndex();
}
