/*
 * Singleton holding four static values named light, dark, lightHighContrast and darkHighContrast.
 * Each is built once at class load around a ScreenLambdas or L.b_2 instance.
 */
package theme;

import screens.ScreenLambdas;

public final class ThemeColors {
   public static final m0.e_2 dark = new m0.e_2(-750652439, false, new ScreenLambdas(4));
   public static final m0.e_2 darkHighContrast = new m0.e_2(11946798, false, new L.b_2(17));
   public static final ThemeColors INSTANCE = new ThemeColors();
   public static final m0.e_2 light = new m0.e_2(-1333839735, false, new ScreenLambdas(3));
   public static final m0.e_2 lightHighContrast = new m0.e_2(-2146030203, false, new L.b_2(16));
}
