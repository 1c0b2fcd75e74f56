package app.changelog;

public final class NullResultFunction implements T4.l_2 {
    public static final NullResultFunction INSTANCE = new NullResultFunction();

    @Override
    public final Object invoke(Object obj) {
        // Always returns null, whatever the argument.
        return null;
    }
}
