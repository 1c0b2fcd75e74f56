/*
 * Indexed interpolator that also exposes its list of values.
 */
package app.model;

import java.util.List;

public interface VectorInterpolator extends IndexedInterpolator {
    List getValues();
}
