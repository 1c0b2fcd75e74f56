/*
 * Builds one shared M5.l_2 value from a fixed hex string when the class loads.
 */
package app.compression;

public abstract class HexConstants {
    public static final M5.l_2 mask;
    static {
        M5.l_2.Companion.getClass();
        mask = M5.k.a("000000ffff");
    }
}
