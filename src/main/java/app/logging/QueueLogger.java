/*
 * Logger that turns each logging call into a LogEvent and appends it to the events queue. Only the
 * level and the current marker are kept. The level is fixed by which method was called, and every
 * message or throwable argument is dropped. The events field must be assigned before the first
 * logging call, since enqueue adds to it directly.
 */
package app.logging;

import a6.b_2;
import c6.h_2;

import java.io.Serializable;
import java.util.Queue;

import org.slf4j.event.Level;

public final class QueueLogger implements b_2, Serializable {
    public Queue events;

    public String name;

    public h_2 marker;

    /**
     * Builds a new event per call so queued entries never share state. The marker is copied by
     * reference as it stands at call time, so reassigning the marker field later does not change
     * events already queued.
     */
    public final void enqueue(final Level level) {
        final LogEvent event = new LogEvent();
        // timestamp and thread name are read but not stored
        System.currentTimeMillis();
        event.level = level;
        event.marker = marker;
        Thread.currentThread().getName();
        events.add(event);
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Returns true unconditionally, as do b, d, e and g below.
     */
    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final boolean e() {
        return true;
    }

    @Override
    public final boolean g() {
        return true;
    }

    @Override
    public final void l(final String message) {
        enqueue(Level.TRACE);
    }

    @Override
    public final void f(final String message) {
        enqueue(Level.DEBUG);
    }

    /**
     * The throwable is ignored; the call is queued at DEBUG, the same as f.
     */
    @Override
    public final void h(final Throwable throwable) {
        enqueue(Level.DEBUG);
    }

    @Override
    public final void j(final String message) {
        enqueue(Level.INFO);
    }

    @Override
    public final void k(final String message) {
        enqueue(Level.WARN);
    }

    /**
     * Message and throwable are both dropped; only the ERROR level is recorded.
     */
    @Override
    public final void c(final String message, final Throwable throwable) {
        enqueue(Level.ERROR);
    }
}
