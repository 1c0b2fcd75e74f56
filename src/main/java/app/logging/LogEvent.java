/*
 * Holds the level and marker of one logging call queued by QueueLogger.
 */
package app.logging;

import c6.h_2;

import org.slf4j.event.Level;

public final class LogEvent {
    public Level level;

    public h_2 marker;
}
