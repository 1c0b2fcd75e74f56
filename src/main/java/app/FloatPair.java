package app;

/**
 * Holds a float value together with a callback.
 */
public final class FloatPair {

    public final Float value;
    public final callback.Callback extra;

    public FloatPair(Float value, callback.Callback extra) {
        this.value = value;
        this.extra = extra;
    }
}
