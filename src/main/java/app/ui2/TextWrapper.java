/*
 * C.WrappedValue subclass for a String, which is passed unchanged to the base constructor, with a
 * $stable marker of 8.
 */
package app.ui2;

public final class TextWrapper extends C.WrappedValue {
    public static final int $stable = 8;

    public TextWrapper(String str) {
        super(str);
    }
}
