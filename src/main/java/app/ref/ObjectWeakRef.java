/*
 * WeakReference subclass adding nothing beyond its constructor and a $stable constant.
 */
package app.ref;

import java.lang.ref.WeakReference;

public final class ObjectWeakRef extends WeakReference {
    public static final int $stable = 8;

    public ObjectWeakRef(Object obj) {
        super(obj);
    }
}
