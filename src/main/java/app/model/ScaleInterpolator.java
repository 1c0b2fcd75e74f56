/*
 * Indexed interpolator that also yields a scale for each frame.
 */
package app.model;

public interface ScaleInterpolator extends IndexedInterpolator {
    Object scaleFor(a4.e_2 frame);
}
