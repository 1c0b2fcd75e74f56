/*
 * Holds one AtomicInteger starting at zero, exposed as a public final field.
 */
package app.collect;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counter {
    public final AtomicInteger count = new AtomicInteger(0);
}
