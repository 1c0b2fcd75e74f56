/*
 * Maps ThemeMode ordinals to case numbers: SYSTEM is 1, LIGHT is 2 and DARK is 3. All other slots
 * stay 0.
 */
package theme;

// Switch indices for ThemeMode constants.
public abstract class ThemeModeMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ThemeMode.values().length];
      // Each store is guarded on its own, so a constant missing at run time leaves only its own
      // slot at 0.
      try {
         mapping[ThemeMode.SYSTEM.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeMode.LIGHT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeMode.DARK.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
