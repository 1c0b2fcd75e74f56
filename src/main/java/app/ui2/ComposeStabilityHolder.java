/*
 * Abstract class holding only a $stable value of 0, the stability marker that Compose reads.
 */
package app.ui2;

public abstract class ComposeStabilityHolder {
    public static final int $stable = 0;
}
