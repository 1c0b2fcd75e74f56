/*
 * Abstract type that exposes only a shared RegistryCompanion through its static Companion field.
 */
package app.collect;

public abstract class Registry {
    public static final RegistryCompanion Companion = new RegistryCompanion();
}
