/*
 * Callback taking a ScrollingScope and a float. It may suspend through the given continuation and
 * returns its result as an Object.
 */
package app.ui2;

import H4.Continuation;

public interface SuspendFloatAction {
    Object animate(ScrollingScope scope, float value, Continuation continuation);
}
