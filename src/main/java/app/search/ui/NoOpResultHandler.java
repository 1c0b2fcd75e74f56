package app.search.ui;

/**
 * Handler that ignores its argument and returns null. It is a single shared instance with no
 * state.
 */
public final class NoOpResultHandler implements T4.l_2 {

    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
