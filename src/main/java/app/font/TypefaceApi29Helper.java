/*
 * Static wrappers over the platform font builders. A FontFamily.Builder is created from one Font
 * and a Typeface.CustomFallbackBuilder from a FontFamily. Further fallback families and a system
 * fallback family name are then added to that builder.
 */
package app.font;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;

public abstract class TypefaceApi29Helper {
    public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(FontFamily fontFamily) {
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }

    public static FontFamily.Builder createFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static void initSupport() {
    }

    /**
     * Families added here are consulted in the order they are added, after the family given to the
     * builder's constructor.
     */
    public static void addCustomFallback(Typeface.CustomFallbackBuilder customFallbackBuilder, FontFamily fontFamily) {
        customFallbackBuilder.addCustomFallback(fontFamily);
    }

    public static void setSystemFallbackName(Typeface.CustomFallbackBuilder customFallbackBuilder, String familyName) {
        customFallbackBuilder.setSystemFallback(familyName);
    }

    public static void releaseSupport() {
    }
}
