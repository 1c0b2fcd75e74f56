/*
 * Coroutine context element implementing MotionScale whose scaleFactor is fixed at 1.0f. fold,
 * get, minusKey and plus all delegate to ContextElementDefaults, so it combines with other
 * contexts like any single element.
 */
package app.ui2;

import D4.ContextElementDefaults;

import H4.CoroutineContext;
import H4.CoroutineContextElement;
import H4.CoroutineContextKey;

import kotlin.jvm.functions.Function2;

import app.race.MotionScale;

public final class ScaleElement implements MotionScale {
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return ContextElementDefaults.fold(this, initial, operation);
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return ContextElementDefaults.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        return ContextElementDefaults.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextElementDefaults.plus(context, this);
    }

    @Override
    public final float scaleFactor() {
        // A factor of 1.0 leaves whatever it multiplies unchanged, e.g. 300 times 1.0 stays 300.
        return 1.0f;
    }
}
