package app.ui;

public final class SharedStateHolder {
    public static final SharedStateHolder INSTANCE = new SharedStateHolder();
    public static final W3.e_2 sharedState;
    public static final int $stable;

    static {
        // The holder is built once and shared by the whole process.
        W3.e_2 holder = new W3.e_2(10, false);
        // When the U1.k.d() check is false, the holder's value stays null, so readers must handle
        // null.
        holder.b = U1.k.d() ? holder.y() : null;
        sharedState = holder;
        $stable = 8;
    }
}
