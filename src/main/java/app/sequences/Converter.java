/*
 * Abstract type whose single convert method returns a CoroutineSingletons value.
 */
package app.sequences;

public abstract class Converter extends java.lang.Object {
    public abstract kotlin.coroutines.intrinsics.CoroutineSingletons convert(final java.lang.Object input, final H4.d_2 outputType);
}
