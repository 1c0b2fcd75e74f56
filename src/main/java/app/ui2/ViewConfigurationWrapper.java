/*
 * Holds a single ViewConfiguration in a final field, with a $stable marker of 8.
 */
package app.ui2;

import android.view.ViewConfiguration;

public final class ViewConfigurationWrapper {
    public static final int $stable = 8;
    public final ViewConfiguration configuration;

    public ViewConfigurationWrapper(ViewConfiguration viewConfiguration) {
        this.configuration = viewConfiguration;
    }
}
