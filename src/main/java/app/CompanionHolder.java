/*
 * Exposes one static HolderCompanion instance, created once when the class loads.
 */
package app;

public abstract class CompanionHolder {

    public static final HolderCompanion Companion = new HolderCompanion();
}
