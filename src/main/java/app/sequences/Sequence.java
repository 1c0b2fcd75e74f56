/*
 * Minimal contract for anything that can hand out an Iterator over its elements.
 */
package app.sequences;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
