/*
 * Creates one static C0_2 Companion and sets $stable to 0 at class load.
 */
package app.torrent.ui;

public abstract class CompanionHolder {
    public static final C0_2 Companion;
    public static final int $stable;

    static {
        Companion = new C0_2();
        $stable = 0;
    }
}
