/*
 * Serializable interpolator that adds a per-frame s4.c_2 result, copying and a reversed flag.
 */
package app.model;

@k5.h_2(with = ValueSerializer.class)
public interface Interpolator extends ScaleInterpolator {

    ValueSerializerCompanion Companion = ValueSerializerCompanion.INSTANCE;

    s4.c_2 evaluateValue(a4.e_2 frame);

    Interpolator copy();

    void setReversed(boolean reversed);
}
