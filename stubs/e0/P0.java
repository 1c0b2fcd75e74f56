package e0;

/** Stand-in for Compose's ProvidedValue stability flag (build name e0.P0.$stable). */
public final class P0 {
    public static final int $stable = 0;
}
