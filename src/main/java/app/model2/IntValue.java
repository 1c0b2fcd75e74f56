/*
 * Immutable holder for one int, assigned once in the constructor.
 */
package app.model2;

public final class IntValue {    public final int value;
        public IntValue(int value) { this.value = value; }}
