package app.search.ui;

/**
 * Handler that ignores its argument and returns null. It is a single shared instance.
 */
public final class NullResultHandler implements T4.l_2 {

    public static final NullResultHandler INSTANCE = new NullResultHandler();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
