/*
 * FloatDecayAnimation that returns its input unchanged, e.g. map(3.5f) gives 3.5f.
 */
package app.ui2;

public final class IdentityFloatMapper implements FloatDecayAnimation {
    @Override
    public final float map(float value) {
        return value;
    }
}
