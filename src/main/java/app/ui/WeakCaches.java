/*
 * Three separate WeakHashMaps per instance, whose entries drop once their keys are only weakly
 * reachable.
 */
package app.ui;

import java.util.WeakHashMap;

public final class WeakCaches {
    public static final int $stable = 8;
    public final WeakHashMap spanCache = new WeakHashMap();
    public final WeakHashMap layoutCache = new WeakHashMap();
    public final WeakHashMap paintCache = new WeakHashMap();
}
