/*
 * Singleton with a $stable marker of 0 and no other state.
 */
package app.ui2;

public final class EmptyModifierHolder {
    public static final int $stable = 0;
    public static final EmptyModifierHolder INSTANCE = new EmptyModifierHolder();
}
