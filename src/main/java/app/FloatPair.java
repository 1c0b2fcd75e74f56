package app;

/**
 * Holds a float value together with a callback.
 */
public final class FloatPair {

    public final Float value;
    public final callback.Callback callback;

    public FloatPair(Float value, callback.Callback callback) {
        this.value = value;
        this.callback = callback;
    }
}
