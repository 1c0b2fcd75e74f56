/*
 * A single shared instance whose invoke accepts any argument, null included, and always returns
 * null.
 */
package app.search.ui;

import kotlin.jvm.functions.Function1;

public final class NullResultHandler implements Function1 {

    public static final NullResultHandler INSTANCE = new NullResultHandler();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
