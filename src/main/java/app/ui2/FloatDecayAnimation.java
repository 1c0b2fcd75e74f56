/*
 * Single-method interface that maps one float to another.
 */
package app.ui2;

public interface FloatDecayAnimation {
    float map(float value);
}
