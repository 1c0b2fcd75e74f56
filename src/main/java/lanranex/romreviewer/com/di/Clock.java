/*
 * Abstracts reading the current time as a long epoch-millisecond value.
 */
package lanranex.romreviewer.com.di;

public interface Clock {
   long nowEpochMs();
}
