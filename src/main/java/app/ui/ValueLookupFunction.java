/*
 * Deferred lookup: each invoke casts the stored Brush to A0.E0_2 and calls b with the stored long
 * key, so a Brush of any other type throws ClassCastException.
 */
package app.ui;

import A0.E0_2;

import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.functions.Function0;

public final class ValueLookupFunction implements Function0 {
    public final Brush cache;
    public final long key;

    public ValueLookupFunction(Brush cache, long key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        return ((E0_2) this.cache).b(this.key);
    }
}
