package lanranex.romreviewer.com.common.billing;

import android.app.Activity;

/**
 * Whether the user owns the ad-free version. Purchases are not part of this build, so it answers
 * not ad-free; only a test in this package may set {@link #adFree}.
 */
public final class AdFreeChecker {
    /**
     * Package-private and false by default; nothing outside this package can set it.
     */
    static boolean adFree;

    public static boolean isAdFree(Activity activity) {
        return adFree;
    }
}
