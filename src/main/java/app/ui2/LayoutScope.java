/*
 * Interface that extends DensityScope and declares no members of its own.
 */
package app.ui2;

import q1.DensityScope;

public interface LayoutScope extends DensityScope {
}
