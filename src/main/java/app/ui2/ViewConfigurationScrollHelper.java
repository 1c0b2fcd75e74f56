/*
 * Static accessors for the scaled horizontal and vertical scroll factors of a ViewConfiguration.
 * These ViewConfiguration methods exist only from API level 26.
 */
package app.ui2;

import android.view.ViewConfiguration;

public final class ViewConfigurationScrollHelper {
    public static final ViewConfigurationScrollHelper INSTANCE = new ViewConfigurationScrollHelper();

    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }
}
