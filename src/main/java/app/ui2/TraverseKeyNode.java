/*
 * Node that returns one shared static TraverseKeyHolder as its traverse key and carries a mutable
 * enabled flag.
 */
package app.ui2;

import T0.Traversable;

import app.race.RequestHolder;

public final class TraverseKeyNode extends RequestHolder implements Traversable {
    public static final int $stable = 8;
    public static final TraverseKeyHolder TraverseKey = new TraverseKeyHolder();
    /**
     * Every instance points at the same static object, so all nodes of this class report an
     * identical traverse key.
     */
    public final TraverseKeyHolder key = TraverseKey;
    public boolean enabled;

    public TraverseKeyNode(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object getTraverseKey() {
        return this.key;
    }
}
