/*
 * Builds once, in its static initializer, the content lambda ChangelogContent gives the close
 * button.
 */
package app.changelog;

public final class ComposableCache {
    public static final ComposableCache INSTANCE = new ComposableCache();
    public static final m0.e_2 closeButtonContent;

    static {
        L.b_2 body = new L.b_2(8);
        closeButtonContent = new m0.e_2(-613865502, false, body);
    }
}
