/*
 * Shared single-argument function that returns null for every input, reached through INSTANCE.
 */
package app.changelog;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction implements Function1 {
    public static final NullResultFunction INSTANCE = new NullResultFunction();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
