package app.sequences;

/**
 * Turns an input into a result for the requested output type.
 */
public abstract class Converter extends java.lang.Object {
    public abstract I4.a_2 convert(final java.lang.Object input, final H4.d_2 outputType);
}
