/*
 * A shared singleton callback that ignores its argument and returns null for every input, null
 * included.
 */
package app.search.ui;

import kotlin.jvm.functions.Function1;

public final class NoOpResultHandler implements Function1 {

    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
