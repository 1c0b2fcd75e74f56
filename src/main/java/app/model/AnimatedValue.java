/*
 * Read contract for a keyframe: start, end, duration and current value.
 */
package app.model;

public interface AnimatedValue {
    Object getStartValue();

    float getDuration();

    Object getEndValue();

    Object getValue();
}
