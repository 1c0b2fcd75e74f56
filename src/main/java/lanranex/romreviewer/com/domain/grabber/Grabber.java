/*
 * Abstract base type for grabbers; it declares no members of its own.
 */
package lanranex.romreviewer.com.domain.grabber;

public abstract class Grabber {
}
