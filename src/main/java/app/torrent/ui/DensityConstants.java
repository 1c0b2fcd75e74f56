/*
 * Holds one float constant, defaultSpacing, fixed at 2.
 */
package app.torrent.ui;

public abstract class DensityConstants {
    public static final float defaultSpacing = 2;
}
